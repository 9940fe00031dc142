package com.gardetia.watchman.mvp.iview

import com.dorromex.baselib.base.mvp.mosby.MvpView

/**
 * 闪屏接口
 */
interface SplashIView : MvpView {

    /**
     * 显示隐私协议框
     */
    fun showPrivacyDialog()

    /**
     * 显示权限框
     */
    fun showPermissionDialog()
    /**请求广告*/
    fun requestSplashAd()
}
