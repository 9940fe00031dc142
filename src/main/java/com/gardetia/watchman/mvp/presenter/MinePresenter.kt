/*
 * Loads the user's info, saves the token and user to UserSession when they arrive, and shows the
 * user. A failed request and an unconvertible body both show null.
 */
package com.gardetia.watchman.mvp.presenter

import app.request.AppRequest
import app.user.UserSession
import com.gardetia.watchman.bean.UserInfoBean
import com.gardetia.watchman.mvp.iview.MineIView
import com.dorromex.baselib.base.mvp.mosby.MvpBasePresenter
import com.dorromex.baselib.http2.model.BaseResponse
import lib.http.HttpClient

class MinePresenter : MvpBasePresenter<MineIView>() {

    private fun refreshUserImpl(response: BaseResponse?){
        val user = response?.convert(UserInfoBean::class.java)
        user?.let {
            // A blank or missing token is not saved, so the stored token is replaced only by a
            // non-blank one.
            if (!user.token.isNullOrBlank()) {
                UserSession.saveToken(user.token)
            }
            UserSession.saveUser(user.user)
            ifViewAttached {
                it.showUser(user.user)
            }
        } ?: ifViewAttached {
            it.showUser(null)
        }
    }
    /**
     * 刷新用户信息
     */
    fun refreshUser() {
        AppRequest.getInstance().getUserInfo(object : HttpClient.RequestCallback() {
            override fun onSuccess(response: BaseResponse?) {
                refreshUserImpl(response)
            }

            override fun onFailure(code: Int, msg: String?) {
                refreshUserImpl(null)
            }

        })
    }

}
