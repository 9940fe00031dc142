/*
 * Shows a bottom sheet listing the user's devices from DeviceManager in a DeviceAdapter. Tapping a
 * row saves that device as the selected one and rebinds the list so the check mark moves. Tapping
 * a row's tv_device_unbind child asks DeviceManager to change that device's status. Both paths
 * close the popup 500 ms later. onCreate() binds the view, fills the list and subscribes to
 * RefreshEvent, and onDestroy() clears the binding and unsubscribes.
 */
package com.gardetia.watchman.ui.main.home.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.base.bus.BusHub
import app.device.DeviceManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.gardetia.watchman.databinding.PopupHomeBottomDeviceBinding
import com.dorromex.watchman.R
import app.watch.core.model.event.RefreshEvent

class BottomDevicePopup(context: Context) : BottomPopupView(context) {

    private val deviceAdapter = DeviceAdapter()

    /**
     * Nullable so that onDestroy() can drop it; it is set in onCreate().
     */
    private var binding: PopupHomeBottomDeviceBinding? = null

    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * Only tv_device_unbind reaches here, because onCreate() registers just that id for child
     * clicks. The popup closes 500 ms after DeviceManager invokes the callback.
     */
    private fun onUnbindClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_device_unbind -> {
                val userDeviceBean = deviceAdapter.getItem(position)
                DeviceManager.changeDeviceStatus(userDeviceBean.id){
                    delayDismiss(500)
                }
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val userDeviceBean = deviceAdapter.getItem(position)
        DeviceManager.saveDeviceId(userDeviceBean.id)
        // Rebinds every row so DeviceAdapter.convert() re-reads the saved id and moves the check
        // mark to the tapped device.
        deviceAdapter.notifyDataSetChanged()

        delayDismiss(500)
    }

    private fun onDeviceEvent(event: RefreshEvent){
        if (isActivated){

        }
    }

    override fun onDestroy() {
        binding = null
        // Pairs with the register in onCreate(), so RefreshEvent no longer reaches onDeviceEvent after
        // destroy.
        BusHub.getInstance().unsubscribe(this)

        super.onDestroy()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupHomeBottomDeviceBinding.bind(popupImplView)

        binding?.run {
            recyclerDevice.adapter = deviceAdapter
            recyclerDevice.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
            deviceAdapter.setList(DeviceManager.getDevices())
            cancelText.setOnClickListener(::onCloseClick)
        }

        deviceAdapter.addChildClickViewIds(R.id.tv_device_unbind)
        deviceAdapter.setOnItemChildClickListener(::onUnbindClick)
        deviceAdapter.setOnItemClickListener(::onItemClick)

        // 注册事件监听，销毁时注销
        BusHub.getInstance().subscribe(this, RefreshEvent::class.java) { onDeviceEvent(it) }
    }

    override fun getImplLayoutId() = R.layout.popup_home_bottom_device
}
