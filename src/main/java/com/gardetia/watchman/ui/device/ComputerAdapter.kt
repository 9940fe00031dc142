/*
 * Fills each row of the device list with the device name, using the platform text1 id inside the
 * listitem_device_name layout.
 */
package com.gardetia.watchman.ui.device

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardetia.watchman.bean.UserDeviceBean
import com.dorromex.watchman.R

class ComputerAdapter : BaseQuickAdapter<UserDeviceBean, BaseViewHolder> (R.layout.listitem_device_name){
    override fun convert(holder: BaseViewHolder, item: UserDeviceBean) {
        holder.setText(android.R.id.text1, item.name)
    }
}
