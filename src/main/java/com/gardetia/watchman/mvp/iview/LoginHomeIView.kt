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
     * Overload of visitorSuccess that also receives a data string.
     */
    fun visitorSuccess(data: String?)
}
