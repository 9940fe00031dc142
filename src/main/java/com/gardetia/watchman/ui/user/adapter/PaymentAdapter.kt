/*
 * Lists payment options with name and icon and marks one as chosen by its position, starting at
 * the first. getSelectedItem returns null when the list is empty or the position is out of range.
 */
package com.gardetia.watchman.ui.user.adapter

import android.widget.CheckedTextView
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardetia.watchman.bean.PaymentBean
import com.dorromex.watchman.R
import lib.common.base.ext.loadImage

class PaymentAdapter : BaseQuickAdapter<PaymentBean, BaseViewHolder>(R.layout.listitem_vip_payment) {
    var selectedPosition = 0
    set(value) {
        field = value
        // A full rebind is needed because both the old and the new checked rows change.
        notifyDataSetChanged()
    }
    fun getSelectedItem() = getItemOrNull(selectedPosition)

    override fun convert(holder: BaseViewHolder, item: PaymentBean) {
        val nameView = holder.getView<CheckedTextView>(R.id.tv_payment_name)
        val iconView = holder.getView<ImageView>(R.id.iv_payment_icon)
        nameView.text = item.text
        iconView.loadImage(item.img)
        nameView.isChecked = selectedPosition == holder.bindingAdapterPosition
    }
}
