/*
 * Shows products in a grid and keeps one selected position, pushing each change to an optional
 * listener. Loading a new list selects the first product, or none when the list is empty. Tapping
 * a product selects it.
 */
package com.gardetia.watchman.ui.user.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardetia.watchman.bean.ProductItemBean
import com.dorromex.watchman.R

class  ProductAdapter: BaseQuickAdapter<ProductItemBean, BaseViewHolder>(R.layout.griditem_product) {
    /**
     * -1 means no product is selected. getSelectedItem is passed getItemOrNull(-1) in that case.
     */
    var selectedPosition = -1
        set(value) {
            field = value
            notifyDataSetChanged()
            // The listener fires on every assignment, even an unchanged one, after the rebind.
            // With three products loaded it gets the first one; with an empty list it gets null.
            listener?.onItemSelected(getSelectedItem())
        }

    init {
        setOnItemClickListener { baseQuickAdapter, view, i ->
            onItemClick(baseQuickAdapter, view, i)
        }
    }

    override fun setList(collection: Collection<ProductItemBean>?) {
        super.setList(collection)
        selectedPosition = if (collection.isNullOrEmpty().not()) 0 else -1
    }

    private fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        selectedPosition = i
    }

    fun getSelectedItem() = getItemOrNull(selectedPosition)

    override fun convert(holder: BaseViewHolder, item: ProductItemBean) {
        // Every cell is rebound on each selection change, so this both clears the old selection
        // and marks the new one.
        holder.itemView.isSelected = holder.bindingAdapterPosition == selectedPosition
        holder.setText(R.id.tv_product_time, item.name)
            .setText(R.id.tv_product_price, item.present_price)
            .setText(R.id.tv_product_origin, item.original_price)
            .setText(R.id.tv_product_extra, item.discounts_info)
        holder.setVisible(R.id.tv_product_extra, item.discounts == 1)

    }

    interface OnItemSelectListener {
        fun onItemSelected(item: ProductItemBean?)
    }

    var listener: OnItemSelectListener? = null
}
