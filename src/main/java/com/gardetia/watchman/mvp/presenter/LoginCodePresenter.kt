/*
 * Requests an SMS code for a phone number and logs in with that number and code, passing results,
 * or the server's error codes and messages, to the view.
 */
package com.gardetia.watchman.mvp.presenter

import app.request.AppRequest
import com.gardetia.watchman.bean.UserInfoBean
import com.gardetia.watchman.mvp.iview.CodeLoginIView
import com.dorromex.baselib.base.mvp.mosby.MvpBasePresenter
import com.dorromex.baselib.http2.model.BaseResponse
import lib.http.HttpClient

class LoginCodePresenter : MvpBasePresenter<CodeLoginIView>() {

    /**
     * 获取验证码
     * @param phone 手机号
     */
    fun sendCode(phone: String) {
        AppRequest.getInstance().sendSms(mapOf("mobile" to phone), object : HttpClient.RequestCallback(){
            override fun onSuccess(response: BaseResponse?) {
                // Success always reports a fixed message to the view; the response body isn't
                // read.
                ifViewAttached { view ->
                    view.sendCodeSuccess("发送成功")
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                ifViewAttached {
                    it.sendCodeError(code, msg)
                }
            }
        })
    }

    /**
     * 登录
     * @param phone 手机号
     * @param code 验证码
     */
    fun codeLogin(phone: String, code: String) {
        AppRequest.getInstance().loginByCode(mapOf("mobile" to phone, "code" to code), object : HttpClient.RequestCallback(){
            override fun onSuccess(response: BaseResponse?) {
                val userBean = response?.convert(UserInfoBean::class.java)
                // A body that doesn't convert to UserInfoBean goes through onFailure with code
                // -100, so the view gets onCodeLoginError rather than a success with no user.
                userBean?.let {
                    ifViewAttached {
                        it.onCodeLoginSuccess(userBean)
                    }
                } ?: onFailure(-100, "用户数据解析异常")
            }

            override fun onFailure(code: Int, msg: String?) {
                ifViewAttached {
                    it.onCodeLoginError(code, msg)
                }
            }

        })
    }

}
