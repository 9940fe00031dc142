/*
 * Shows the user's devices in a bottom sheet list, marks the one whose id equals checkedDeviceId,
 * and reports a tapped device through callback. The list is loaded from DeviceManager when the
 * popup is created. A tap updates checkedDeviceId first, then calls back, redraws the list and
 * closes after a short delay.
 */
package com.gardetia.watchman.ui.main.home.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.gardetia.watchman.bean.UserDeviceBean
import com.gardetia.watchman.databinding.PopupHomeBottomDeviceBinding
import com.dorromex.watchman.R
import app.device.DeviceManager

/**
 * The popup takes extra constructor arguments, so the lint check for the standard view
 * constructors is silenced.
 */
@SuppressLint("ViewConstructor")
class RecordDevicePopup(
    context: Context,
    private var checkedDeviceId: Int,
    private val callback: (UserDeviceBean) -> Unit
) : BottomPopupView(context) {

    lateinit var binding: PopupHomeBottomDeviceBinding

    private val deviceAdapter =
        object : BaseQuickAdapter<UserDeviceBean, BaseViewHolder>(R.layout.listitem_home_device) {
            override fun convert(holder: BaseViewHolder, item: UserDeviceBean) {
                holder.setText(R.id.tv_device_name, item.name)
                // Only the row whose id equals checkedDeviceId shows the check mark, and rows
                // redraw from this field, so it must change before the list is refreshed.
                holder.setVisible(R.id.iv_device_checked, item.id == checkedDeviceId)
                // The unbind label from the shared row layout is always hidden here.
                holder.setVisible(R.id.tv_device_unbind, false)
            }

        }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_home_bottom_device
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupHomeBottomDeviceBinding.bind(popupImplView)
        binding.recyclerDevice.adapter = deviceAdapter
        binding.recyclerDevice.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        deviceAdapter.setList(DeviceManager.getDevices())
        binding.cancelText.setOnClickListener { dismiss() }
        deviceAdapter.setOnItemClickListener { _, _, position ->
            checkedDeviceId = deviceAdapter.getItem(position).id
            callback.invoke(deviceAdapter.getItem(position))
            deviceAdapter.notifyDataSetChanged()
            // Closing waits 300 ms, which leaves time for the moved check mark to show.
            delayDismiss(300)
        }
    }
}
