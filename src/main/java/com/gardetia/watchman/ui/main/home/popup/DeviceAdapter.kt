/*
 * Binds each UserDeviceBean to a listitem_home_device row. The row shows the device name, a check
 * mark for the device whose id DeviceManager has saved, and a start or stop label chosen by
 * isWatchOpen().
 */
package com.gardetia.watchman.ui.main.home.popup

import app.device.DeviceManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardetia.watchman.bean.UserDeviceBean
import com.dorromex.watchman.R

class DeviceAdapter : BaseQuickAdapter<UserDeviceBean, BaseViewHolder>(R.layout.listitem_home_device) {

    override fun convert(holder: BaseViewHolder, item: UserDeviceBean) {
        holder.setText(R.id.tv_device_name, item.name)

        // Read on every bind, so notifyDataSetChanged() after a new saveDeviceId() moves the mark.
        // With no saved id, no row is checked.
        val deviceId = DeviceManager.getDeviceId()
        if (deviceId == null || item.id != deviceId) {
            holder.setVisible(R.id.iv_device_checked, false)
        } else {
            holder.setVisible(R.id.iv_device_checked, true)
        }

        holder.setText(
            R.id.tv_device_unbind,
            if (item.isWatchOpen()) R.string.home_device_stop_watch else R.string.home_device_start_watch
        )
        holder.setVisible(R.id.tv_device_unbind, true)
    }
}
