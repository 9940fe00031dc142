/*
 * Logs in as a visitor, stores the returned user in UserSession and then tells the view. Any
 * failure reaches visitorFailed with the server's message.
 */
package com.gardetia.watchman.mvp.presenter

import app.request.AppRequest
import app.user.UserSession
import com.gardetia.watchman.bean.UserInfoBean
import com.gardetia.watchman.mvp.iview.LoginHomeIView
import com.dorromex.baselib.base.mvp.mosby.MvpBasePresenter
import com.dorromex.baselib.http2.model.BaseResponse
import lib.http.HttpClient

class LoginHomePresenter : MvpBasePresenter<LoginHomeIView>() {

    /**
     * 游客登录
     */
    fun touristLogin() {
        AppRequest.getInstance().visitorLogin(object : HttpClient.RequestCallback() {

            override fun onSuccess(response: BaseResponse?) {
                // The user is saved before the view is told. A body that doesn't convert goes
                // through onFailure with code -100.
                response?.convert(UserInfoBean::class.java)?.let {
                    UserSession.saveUser(it.user)
                    ifViewAttached {
                        it.visitorSuccess()
                    }
                } ?: onFailure(-100, "用户数据解析异常")
            }

            override fun onFailure(code: Int, msg: String?) {
                ifViewAttached {
                    it.visitorFailed(msg)
                }
            }

        })
    }

}
