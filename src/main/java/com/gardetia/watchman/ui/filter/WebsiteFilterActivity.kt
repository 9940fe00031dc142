/*
 * Screen for the website blacklist filter. A switch shows and changes whether the current device's
 * blacklist is on, and counters show intercepted-URL totals. The switch state is read from
 * DeviceManager's current device at start and again on every DeviceChangedEvent from BusHub. User
 * toggles go to DeviceManager.changeBlackUrlStatus. assignViews also asks the presenter for
 * intercept data, and showIntercept writes the weekly and total counts it is given.
 */
package com.gardetia.watchman.ui.filter

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gardetia.watchman.bean.UrlInterceptBean
import com.gardetia.watchman.databinding.ActivityWebsiteFilterBinding
import com.gardetia.watchman.mvp.iview.WebsiteFilterIView
import com.gardetia.watchman.mvp.presenter.WebsiteFilterPresenter
import com.gardetia.watchman.widget.SwitchButton
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindActivity
import app.device.DeviceManager
import app.user.StatusBarUtils
import app.watch.core.model.event.DeviceChangedEvent
import lib.util.navigate
import app.base.bus.BusHub

@Route(path = "/activity/websiteFilter")
class WebsiteFilterActivity
    : BaseMVPBindActivity<WebsiteFilterIView, WebsiteFilterPresenter, ActivityWebsiteFilterBinding>(), WebsiteFilterIView {

    override fun bindView(): ActivityWebsiteFilterBinding {
        return ActivityWebsiteFilterBinding.inflate(layoutInflater)
    }

    fun openBlacklist(view:View) {
        navigate("/activity/blacklist")
    }

    /**
     * Switch 状态变化回调
     */
    fun onSwitchChanged(button: SwitchButton, checked: Boolean) {
        // The empty lambda means nothing on this screen reacts to the call's completion.
        DeviceManager.changeBlackUrlStatus(checked) {}
    }

    /**
     * 设备变化事件回调
     */
    fun onDeviceChangedEvent(event: DeviceChangedEvent) {
        refreshSwitchState()
    }

    override fun assignViews() {
        activity?.let { StatusBarUtils.initStatusBar(it) }

        // 设置黑名单入口点击
        binding.addLayout.setOnClickListener(::openBlacklist)

        // 设置状态栏
        StatusBarUtils.fitStatusBar(this, binding.toolbar)

        // 更新 Switch 状态和提示文本
        refreshSwitchState()

        // 获取拦截数据
        presenter.getUrlIntercept()

    }

    /**
     * 刷新开关状态
     */
    private fun refreshSwitchState() {
        val currentDevice = DeviceManager.getCurrentDevice()
        // With no current device, or one whose isBlackOpen is false, the switch shows off.
        val isBlackOpen = currentDevice?.isBlackOpen() ?: false

        // The switch mirrors this state. When the blacklist is off, the hint below is INVISIBLE
        // rather than GONE, which keeps its space so nearby views don't shift.
        binding.switchButton.isChecked = isBlackOpen

        // 更新提示文本显示
        binding.filterStateText.visibility = if (isBlackOpen) View.VISIBLE else View.INVISIBLE
    }

    override fun registerEvents() {
        // 订阅 Switch 状态变化
        binding.switchButton.setOnCheckedChangeListener(::onSwitchChanged)

        // 订阅设备变化事件
        BusHub.getInstance().subscribe(this, DeviceChangedEvent::class.java) { event: DeviceChangedEvent ->
            onDeviceChangedEvent(event)
        }
    }

    override fun showIntercept(data: UrlInterceptBean) {
        // Week and all are shown as their plain toString text, so a count of 12 appears as "12".
        binding.let { binding ->
            binding.interceptWeekValue.setText(data.week.toString())
            binding.interceptCountValue.setText(data.all.toString())
        }
    }
}
