package com.gardetia.watchman.mvp.presenter

import app.request.AppRequest
import com.gardetia.watchman.bean.UserInfoBean
import com.gardetia.watchman.mvp.iview.UserInfoIView
import com.dorromex.baselib.base.mvp.mosby.MvpBasePresenter
import com.dorromex.baselib.http2.model.BaseResponse
import lib.http.HttpClient

/**
 * Loads the user and sends the nickname and avatar changes; each answer carries the user, which
 * the view then shows.
 */
class UserInfoPresenter : MvpBasePresenter<UserInfoIView>() {

    fun refreshUser() {
        AppRequest.getInstance().getUserInfo(object : HttpClient.RequestCallback() {
            override fun onSuccess(response: BaseResponse?) {
                val user = response?.convert(UserInfoBean::class.java)?.user
                ifViewAttached { it.showUser(user) }
            }

            override fun onFailure(code: Int, msg: String?) {
                ifViewAttached { it.showUser(null) }
            }
        })
    }

    fun updateName(params: Map<String, String>) {
        AppRequest.getInstance().updateName(params, object : HttpClient.RequestCallback() {
            override fun onSuccess(response: BaseResponse?) {
                val user = response?.convert(UserInfoBean.User::class.java)
                ifViewAttached { it.showUser(user) }
            }

            override fun onFailure(code: Int, msg: String?) {
                ifViewAttached { it.updateUserFailed(msg ?: "修改失败") }
            }
        })
    }

    fun updateAvatar(path: String) {
        AppRequest.getInstance().updateAvatar(path, object : HttpClient.RequestCallback() {
            override fun onSuccess(response: BaseResponse?) {
                val user = response?.convert(UserInfoBean.User::class.java)
                ifViewAttached { it.showUser(user) }
            }

            override fun onFailure(code: Int, msg: String?) {
                ifViewAttached { it.updateAvatarFailed(msg ?: "上传失败") }
            }
        })
    }

    /** The server keeps no session to end, so signing out is the app's own: the view does it. */
    fun exitLogin() {
        ifViewAttached { it.onExitLoginSuccess(null) }
    }
}
