/*
 * Lists the user's bound computers and offers help and QR-scan entry points for binding a new one.
 * assignViews wires the click handlers and attaches ComputerAdapter before filling it from
 * DeviceManager. The same refresh runs again whenever a RefreshEvent arrives on BusHub. The scan
 * path asks for the camera permission through RxPermissions and navigates to the QR-code screen
 * only once it is granted. The BusHub subscription made in registerEvents is removed in onDestroy.
 */
package com.gardetia.watchman.ui.device

import android.Manifest
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gardetia.watchman.bean.rxBusBean.QrCodeEvent
import com.gardetia.watchman.databinding.ActivityDeviceAddBinding
import com.dorromex.baselib.base.mvp.bind.BaseBindActivity
import com.dorromex.watchman.R
import app.device.DeviceManager
import app.user.StatusBarUtils
import app.watch.core.model.event.RefreshEvent
import lib.util.navigate
import lib.util.navigateWithCallback
import com.tbruyelle.rxpermissions3.RxPermissions
import app.base.bus.BusHub
import app.common.base.util.ColorUtils

@Route(path = "/activity/addDevice")
class AddDeviceActivity : BaseBindActivity<ActivityDeviceAddBinding>() {
    private val computerAdapter = ComputerAdapter()


    /**
     * 帮助点击回调
     */
    fun onHelpClick(view: View) {
        navigate("/activity/addDeviceHelp")
    }

    /**
     * 扫描按钮点击回调 - 请求相机权限
     */
    fun onScanClick(view: View) {
        requestCameraPermission()
    }

    /**
     * 刷新事件订阅回调
     */
    fun onRefreshEvent(event: RefreshEvent) {
        updateComputerList()
    }

    /**
     * 权限申请结果回调
     */
    fun onCameraPermissionResult(granted: Boolean) {
        // A denied camera permission leaves the user on this screen with no message.
        if (!granted) return
        // 跳转到扫码页面
        navigateWithCallback(
            "/activity/qrCode",
            this,
            requestCode = 1000
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun assignViews() {
        setTitle(ColorUtils.getString(R.string.home_device_bind_title))

        StatusBarUtils.fitStatusBar(this, binding.addDeviceTitleLayout.root)

        // 设置帮助点击
        binding.tvDeviceComputerHelp.setOnClickListener(::onHelpClick)

        // 设置扫码点击
        binding.ivDeviceComputerAdd.setOnClickListener(::onScanClick)

        // 配置 RecyclerView
        binding.recyclerDeviceComputer.adapter = computerAdapter
        
        // 更新计算机列表
        updateComputerList()
    }

    override fun bindView(): ActivityDeviceAddBinding {
        return ActivityDeviceAddBinding.inflate(layoutInflater)
    }

    /**
     * 更新设备列表
     */
    private fun updateComputerList() {
        computerAdapter.setList(DeviceManager.getDevices())
        
        // 根据设备列表是否为空，显示/隐藏 RecyclerView 和分隔线
        val devices = DeviceManager.getDevices()
        // A null or empty device list hides both the RecyclerView and its divider line, so no
        // empty section shows. Any device makes both visible again.
        if (devices.isNullOrEmpty()) {
            binding.recyclerDeviceComputer.visibility = View.GONE
            binding.vDeviceComputerLine.visibility = View.GONE
        } else {
            binding.recyclerDeviceComputer.visibility = View.VISIBLE
            binding.vDeviceComputerLine.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Unsubscribes before super.onDestroy so RefreshEvent callbacks stop reaching this
        // activity while its views are going away.
        BusHub.getInstance().unsubscribe(this)
        super.onDestroy()
    }

    override fun registerEvents() {
        // 订阅刷新事件
        BusHub.getInstance().subscribe(this, RefreshEvent::class.java) { event: RefreshEvent ->
            onRefreshEvent(event)
        }
        // 订阅扫码事件
        rxBusSubscribe(QrCodeEvent::class.java) { onQrCodeEvent(it) }
    }

    /**
     * 二维码扫描事件回调（暂不处理）
     */
    fun onQrCodeEvent(event: QrCodeEvent) {
    }

    /**
     * 请求相机权限
     */
    private fun requestCameraPermission() {
        // RxPermissions is bound to this activity. Its request emits true only when CAMERA is
        // granted, and that Boolean goes to onCameraPermissionResult.
        val requester = RxPermissions(this)
        requester.request(Manifest.permission.CAMERA).subscribe { granted ->
            onCameraPermissionResult(granted)
        }
    }
}
