/*
 * Lists the user's devices from DeviceManager and offers two actions: opening the QR code screen
 * once the camera permission is granted, or unbinding a device through a bottom popup. assignViews
 * fills the list from DeviceManager's current devices and then asks DeviceManager to refresh.
 * registerEvents subscribes to RefreshEvent on BusHub, which refills the list each time one
 * arrives, and onDestroy removes that subscription. Unbinding opens UnbindDevicePopup, whose
 * selection calls DeviceManager.unbindDevice, and that call's callback shows a toast.
 */
package com.gardetia.watchman.ui.user

import android.Manifest
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.gardetia.watchman.bean.UserDeviceBean
import com.gardetia.watchman.databinding.ActivityChildManagerBinding
import com.gardetia.watchman.mvp.iview.ChildManagerIView
import com.gardetia.watchman.mvp.presenter.ChildManagerPresenter
import com.gardetia.watchman.widget.ColorDividerDecoration
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindActivity
import com.dorromex.watchman.R
import com.tbruyelle.rxpermissions3.RxPermissions
import app.base.bus.BusHub
import app.common.base.util.ColorUtils
import app.watch.core.model.event.RefreshEvent
import app.device.DeviceManager
import app.common.core.util.ToastUtil

@Route(path = "/activity/mine/childManager")
class ChildManagerActivity : BaseMVPBindActivity<ChildManagerIView, ChildManagerPresenter, ActivityChildManagerBinding>(),
    ChildManagerIView {

    /**
     * Each row shows the device name through the device_name_format string; the only clickable
     * child view in a row is registered in registerEvents.
     */
    private val adapter = object : BaseQuickAdapter<UserDeviceBean, BaseViewHolder>(R.layout.listitem_device_unbind) {
        override fun convert(holder: BaseViewHolder, item: UserDeviceBean) {
            holder.setText(
                android.R.id.text1,
                resources.getString(R.string.device_name_format, item.name)
            )
        }
    }
    override fun assignViews() {
        setToolbarTitle(R.string.device_manager_title)

        val binding = binding
        if (binding != null) {
            binding.recyclerDeviceComputer.adapter = adapter
            // The devices already held by DeviceManager appear at once; the result of
            // refreshDevices is not read here, so the list changes again only when a RefreshEvent
            // arrives.
            adapter.setList(DeviceManager.getDevices())
            binding.recyclerDeviceComputer.addItemDecoration(ColorDividerDecoration(this, false))
        }
        DeviceManager.refreshDevices()
    }

    override fun bindView(): ActivityChildManagerBinding {
        return ActivityChildManagerBinding.inflate(layoutInflater)
    }

    override fun registerEvents() {
        binding.computerLayout.setOnClickListener {
            requestCameraPermission()
        }
        adapter.addChildClickViewIds(R.id.iv_device_more)
        // The position indexes the adapter's data, so the bean is the device whose more icon was
        // tapped.
        adapter.setOnItemChildClickListener { _, _, position ->
            val bean = adapter.getItem(position)
            showUnbindPopup(bean)
        }
        BusHub.getInstance().subscribe(this, RefreshEvent::class.java) {
            adapter.setList(DeviceManager.getDevices())
        }
    }

    // Opens the QR code screen once the camera permission is granted
    fun requestCameraPermission() {
        RxPermissions(this@ChildManagerActivity)
            .request(Manifest.permission.CAMERA)
            .subscribe { granted ->
                if (granted) ARouter.getInstance().build("/activity/qrCode").navigation()
            }
    }

    fun showUnbindPopup(bean: UserDeviceBean) {
        val popup = XPopup.Builder(context).asCustom(
            UnbindDevicePopup(this) { _, _ ->
                DeviceManager.unbindDevice(bean.id) {
                    ToastUtil.show(ColorUtils.getString(R.string.device_unbind_message))
                }
            }
        )
        popup.show()
    }

    override fun onDestroy() {
        // Unsubscribing first stops later RefreshEvents from refilling this activity's adapter
        // after it is gone.
        BusHub.getInstance().unsubscribe(this)
        super.onDestroy()
    }

}
