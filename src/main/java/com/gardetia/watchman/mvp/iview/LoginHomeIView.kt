package com.gardetia.watchman.mvp.iview

import com.dorromex.baselib.base.mvp.mosby.MvpView

/**
 * 游客模式
 */
interface LoginHomeIView : MvpView {

    /**
     * 游客模式登录成功
     */
    fun visitorSuccess()

    /**
     * 游客模式登录失败
     */
    fun visitorFailed(message: String?)
}
