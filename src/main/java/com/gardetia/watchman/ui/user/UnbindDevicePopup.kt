/*
 * Shows a bottom sheet with a single list entry and a cancel row. Tapping the entry passes its
 * position and text to the OnSelectListener and then dismisses. The list is filled only in
 * onCreate, so the adapter stays empty until the popup is created.
 */
package com.gardetia.watchman.ui.user

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.gardetia.watchman.databinding.ViewRecordDevicePopupBottomBinding
import com.dorromex.watchman.R

class UnbindDevicePopup(
    context: Context,
    private val selectListener: OnSelectListener
) : BottomPopupView(context) {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewRecordDevicePopupBottomBinding
    val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.listitem_device_unbind_popup) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(
                android.R.id.text1, item
            )
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.view_record_device_popup_bottom
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the layout inflated from getImplLayoutId.
        binding = ViewRecordDevicePopupBottomBinding.bind(popupImplView)
        binding.recyclerView.adapter = adapter
        adapter.setList(mutableListOf("解绑设备"))
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        adapter.setOnItemClickListener { _, _, position ->
            selectListener.onSelect(position, adapter.getItem(position))
            dismiss()
        }
    }
}
