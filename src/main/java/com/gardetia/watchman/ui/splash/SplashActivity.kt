package com.gardetia.watchman.ui.splash

import androidx.appcompat.app.AlertDialog
import app.base.BaseApplication
import app.base.dialog.agreement.AgreementDialog
import app.user.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindActivity
import com.dorromex.watchman.R
import com.gardetia.watchman.databinding.ActivitySplashBinding
import com.gardetia.watchman.mvp.iview.SplashIView
import com.gardetia.watchman.mvp.presenter.SplashPresenter
import lib.util.navigate

/**
 * 闪屏：首次启动先同意隐私协议，再看一次权限说明，然后进入首页（已登录或游客）或登录页
 */
@Route(path = "/activity/splash")
class SplashActivity :
    BaseMVPBindActivity<SplashIView, SplashPresenter, ActivitySplashBinding>(),
    SplashIView {

    override fun bindView(): ActivitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)

    override fun assignViews() {
        presenter.next()
    }

    override fun registerEvents() {
    }

    override fun showPrivacyDialog() {
        val dialog = AgreementDialog(
            this,
            getString(R.string.splash_agreement_title),
            getString(R.string.splash_agreement_content),
            null
        )
        dialog.setCallback(object : AgreementDialog.AgreementCallback {
            override fun onConfirm() {
                UserSession.agreePrivacy()
                BaseApplication.getInstance().initSdksIfAllowed()
                presenter.next()
            }

            // Without the agreement the app closes.
            override fun onCancel() {
                finish()
            }
        })
        dialog.show()
    }

    override fun showPermissionDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.splash_permission_title)
            .setMessage(R.string.splash_permission_content)
            .setCancelable(false)
            .setPositiveButton(R.string.splash_permission_confirm) { _, _ ->
                UserSession.markPermissionShown()
                presenter.next()
            }
            .show()
    }

    /**
     * No ad is shown: the splash goes straight on.
     */
    override fun requestSplashAd() {
        if (UserSession.isLoggedIn() || UserSession.isTourist()) {
            navigate("/activity/main", this)
        } else {
            navigate("/activity/loginHome", this)
        }
        finish()
    }
}
