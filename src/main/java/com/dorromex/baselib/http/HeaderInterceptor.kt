package com.dorromex.baselib.http

import android.content.pm.PackageManager
import app.base.BaseApplication
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every request carries: the platform, the app's version and its channel.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val app = BaseApplication.getInstance()
        val version = try {
            app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        return chain.proceed(
            chain.request().newBuilder()
                .header("platform", "android")
                .header("version", version)
                .header("channel", app.channel ?: app.defaultChannel)
                .build()
        )
    }
}
