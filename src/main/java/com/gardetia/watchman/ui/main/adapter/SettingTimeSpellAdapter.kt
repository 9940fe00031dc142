/*
 * Shows a list of mixed items as spell cells. A SettingTimeUsableBean shows its time text in the
 * configured color, and any other item shows the add view instead. The two setters pad the list
 * differently: one appends a trailing item that becomes an add cell, and the other inserts a zero
 * span when the input is empty.
 */
package com.gardetia.watchman.ui.main.adapter

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardetia.watchman.bean.SettingTimeWeekBean
import com.gardetia.watchman.databinding.ItemPreventIndulgeSpellBinding
import com.dorromex.watchman.R

class SettingTimeSpellAdapter(@ColorRes private val textColorRes: Int = R.color.primaryColor): BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_prevent_indulge_spell) {

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun setDataWithBlankFooter(data: Collection<Any>?) {
        val mutableCollection: MutableList<Any> = ArrayList()
        mutableCollection.addAll((data ?: listOf()))
        // The appended string is not a SettingTimeUsableBean, so it binds as the add cell.
        mutableCollection.add("")
        super.setList(mutableCollection)
    }

    fun setUsableData(data: Collection<Any>?) {
        val udata = ArrayList<Any>()
        udata.addAll(data ?: listOf())
        // Null and empty input both yield one zero span, so the grid never renders empty.
        if(udata.isEmpty()) udata.add(SettingTimeWeekBean.SettingTimeUsableBean(0,0))
        super.setList(udata)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val binding = ItemPreventIndulgeSpellBinding.bind(holder.itemView)
        if(item is SettingTimeWeekBean.SettingTimeUsableBean) {
            binding.hourNum.visibility = View.VISIBLE
            binding.hourAdd.visibility = View.GONE
            binding.hourNum.setTextColor(ContextCompat.getColor(context, textColorRes))
            binding.hourNum.text = item.convertTimeStr()
        } else {
            binding.hourNum.visibility = View.GONE
            binding.hourAdd.visibility = View.VISIBLE
        }
    }
}
