/*
 * Binds each weekly time setting as a row showing its day and weeks text, a three-column grid of
 * its usable time spans, and a delete button. The inner grid gets a new SettingTimeSpellAdapter on
 * every bind, while the divider decoration is added only once per row view. Delete clicks go to
 * listener; the button is hidden for the week matching currentWeekIndex.
 */
package com.gardetia.watchman.ui.main.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardetia.watchman.bean.SettingTimeWeekBean
import com.gardetia.watchman.databinding.ItemDataEnactTimeBinding
import com.gardetia.watchman.weigets.GridDividerItemDecoration
import com.dorromex.watchman.R
import lib.util.dpToPxWithAppContext

class EnactTimeWeekAdapter(enactTimeDay: MutableList<SettingTimeWeekBean>, var currentWeekIndex: Int = 0): BaseQuickAdapter<SettingTimeWeekBean, BaseViewHolder>(R.layout.item_data_enact_time,enactTimeDay) {

    interface ItemClickListener {
        fun onItemClick(position:Int, item: SettingTimeWeekBean)
    }

    var listener: ItemClickListener? = null

    fun setItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: SettingTimeWeekBean) {
        val binding = ItemDataEnactTimeBinding.bind(helper.itemView)
        val timeDayAdapter = SettingTimeSpellAdapter(R.color.text)
        // Recycled row views keep their decorations, so this check stops dividers from stacking on
        // each rebind.
        if(binding.enactTimeSpellRecycler.itemDecorationCount <= 0) {
            binding.enactTimeSpellRecycler.addItemDecoration(
                GridDividerItemDecoration(context, dpToPxWithAppContext(10), ContextCompat.getColor(
                    context,
                    R.color.transparent
                )))
        }
        // An empty or null usable list still shows one SettingTimeUsableBean(0,0) cell.
        timeDayAdapter.setUsableData(item.usablelList())
        binding.enactTimeSpellRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.enactTimeSpellRecycler.adapter = timeDayAdapter
        binding.enactTimeEveryday.text = item.convertStr()
        binding.enactTimeWatchday.text = item.getWeeks()
        binding.enactTimeWatchdayDelete.setOnClickListener {
            // The position is looked up from the item at click time rather than captured at bind.
            listener?.onItemClick(getItemPosition(item), item)
        }

        // Changing currentWeekIndex affects only rows bound afterwards.
        binding.enactTimeWatchdayDelete.visibility = if(item.isCurrentWeek(currentWeekIndex)) View.GONE else View.VISIBLE
    }
}
