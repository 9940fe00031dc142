package com.gardetia.watchman.mvp.iview

import com.gardetia.watchman.bean.UserInfoBean
import com.dorromex.baselib.base.mvp.mosby.MvpView

/**
 *用户信息接口
 */
interface UserInfoIView : MvpView {

    /**
     * 展示用户
     */
    fun showUser(user: UserInfoBean.User?)

    /**
     * 更新用户信息失败
     */
    fun updateUserFailed(message: String)

    /**
     * 更新用户头像失败
     */
    fun updateAvatarFailed(message: String)
    /**退出登录成功*/
    fun onExitLoginSuccess(message: String?)
    /**退出登录失败*/
    fun onExitLoginFailed(message: String?)
}
