/*
 * Application subclass that fills the base application's hooks with this app's settings. HTTP
 * requests get an AuthInterceptor, the system bars get a transparent, dark-font style, and the
 * privacy-agreement check is read from UserSession. initPlugins first installs the companion's
 * header and footer factories as SmartRefreshLayout's global defaults, then registers the route
 * root tables. Because the factories sit in the companion, the static creators can call them
 * without an App instance.
 */
package com.gardetia.watchman

import android.app.Activity
import android.content.Context
import app.base.BaseApplication
import app.request.AuthInterceptor
import app.user.UserSession
import com.alibaba.android.arouter.launcher.RouteRegistry
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.R
import com.gardetia.watchman.widget.FlowerHeader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import okhttp3.Interceptor

class App : BaseApplication() {
    companion object {
        /**
         * Returns a new FlowerHeader on every call, with no XML attributes and style 0.
         */
        fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            return FlowerHeader(context, null, 0)
        }

        fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            val footer = ClassicsFooter(context)
            // FixedFront keeps the footer fixed and drawn over the content rather than moving with
            // it.
            footer.setSpinnerStyle(SpinnerStyle.FixedFront)
            return footer
        }
    }

    override fun onCreate() {
        super.onCreate()
    }

    fun initRefreshLayout() {
        // These creators are static and global, so they apply only to refresh layouts built after
        // this runs.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            createRefreshHeader(
                context, layout
            )
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            createRefreshFooter(
                context, layout
            )
        }
    }

    override fun getHttpInterceptors(): MutableList<Interceptor> {
        // Returns a new list on each call, holding one new AuthInterceptor.
        return mutableListOf(AuthInterceptor())
    }

    override fun initSdks() {
        initNoop()
    }

    override fun initPlugins() {
        initRefreshLayout()
        // Registers the generated route roots of the app and arouterapi modules.
        RouteRegistry.register(`ARouter$$Root$$app`(), `ARouter$$Root$$arouterapi`())
    }

    override fun getImmersionBar(activity: Activity): ImmersionBar {
        return ImmersionBar.with(activity)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .statusBarColor(com.dorromex.watchman.R.color.transparent)
            .navigationBarColor(com.just.agentweb.R.color.white)
            .statusBarDarkFont(true)
    }

    override fun getDefaultChannel(): String {
        return "watch_test"
    }

    override fun isAgreementAccepted(): Boolean {
        return UserSession.isPrivacyAgreed()
    }

    override fun getPrimaryColor(): Int = 10000
    override fun getAppKey(): String = "1.0.0"

    fun initNoop() {
    }
}
