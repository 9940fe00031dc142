package com.gardetia.watchman.mvp.presenter

import app.user.UserSession
import com.dorromex.baselib.base.mvp.mosby.MvpBasePresenter
import com.gardetia.watchman.mvp.iview.SplashIView

/**
 * The splash's next step: the privacy agreement until it is agreed, then the permission notice
 * once, then the splash ad.
 */
class SplashPresenter : MvpBasePresenter<SplashIView>() {

    fun next() {
        ifViewAttached {
            when {
                !UserSession.isPrivacyAgreed() -> it.showPrivacyDialog()
                !UserSession.isPermissionShown() -> it.showPermissionDialog()
                else -> it.requestSplashAd()
            }
        }
    }
}
