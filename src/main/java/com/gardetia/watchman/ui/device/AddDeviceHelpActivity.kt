/*
 * Shows a device-binding help page in a web view on a toolbar screen, with a button that opens the
 * QR-code scanner. assignViews inflates the binding, sets it as the content view and calls
 * initWebView only after the binding exists, since getWebContainer reads the web frame from that
 * binding.
 */
package com.gardetia.watchman.ui.device

import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.gardetia.watchman.databinding.ActivityBindDeviceHelpBinding
import com.dorromex.baselib.base.web.BaseAgentWebViewActivity
import com.dorromex.watchman.R
import app.user.StatusBarUtils
import lib.util.navigateWithCallback
import app.common.base.util.ColorUtils
import kotlin.properties.Delegates

@Route(path = "/activity/addDeviceHelp")
class AddDeviceHelpActivity : BaseAgentWebViewActivity() {

    /**
     * Delegates.notNull throws IllegalStateException if binding is read before assignViews assigns
     * it, so getWebContainer and registerEvents depend on that order.
     */
    private var binding: ActivityBindDeviceHelpBinding by Delegates.notNull()

    /**
     * 打开扫码
     */
    fun openQrCode(view: View) {
        navigateWithCallback(
            "/activity/qrCode",
            this,
            requestCode = 1000
        )
    }

    /**
     * 结束页面
     */
    fun finishOnClick(view: View) {
        finish()
    }

    override fun assignViews() {
        // 初始化 ViewBinding
        binding = ActivityBindDeviceHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置工具栏
        binding.helpTitleLayout.toolBar.setTitle(ColorUtils.getString(R.string.home_device_computer_bind_title))

        // 设置状态栏
        StatusBarUtils.fitStatusBar(this, binding.helpTitleLayout.appBarLayout)

        // 设置返回点击
        setSupportActionBar(binding.helpTitleLayout.toolBar)
        // The toolbar's back arrow closes the page rather than navigating up.
        binding.helpTitleLayout.toolBar.setNavigationOnClickListener(::finishOnClick)

        // 初始化 WebView
        initWebView()
    }

    override fun getWebContainer(): ViewGroup {
        return binding.frameWeb
    }

    override fun getUrl(): String {
        return "https://www.help.example/help/device"
    }

    override fun registerEvents() {
        binding.btnScan.setOnClickListener(::openQrCode)
    }
}
