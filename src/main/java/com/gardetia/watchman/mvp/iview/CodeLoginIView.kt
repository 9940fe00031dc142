/*
 * View contract for code login: reports the send-code result, then the login result, and each
 * failure carries an error code and an optional message.
 */
package com.gardetia.watchman.mvp.iview

import com.gardetia.watchman.bean.UserInfoBean
import com.dorromex.baselib.base.mvp.mosby.MvpView

interface CodeLoginIView : MvpView {

    /**
     * 发送验证码成功
     */
    fun sendCodeSuccess(data: String)

    /**
     * 发送验证码失败
     */
    fun sendCodeError(errorCode: Int, errorMsg: String?)

    /**
     * 登录成功
     */
    fun onCodeLoginSuccess(user: UserInfoBean)

    /**
     * 登录失败
     */
    fun onCodeLoginError(errorCode: Int, errorMsg: String?)
}
