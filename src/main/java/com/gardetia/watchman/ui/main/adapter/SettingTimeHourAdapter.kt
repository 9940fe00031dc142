/*
 * Binds each hour as a cell whose number is colored over the part of the hour covered by
 * usableTimes, and turns item clicks into single or double clicks. For each bound hour, convert
 * records every usable span that overlaps it and the range that span covers.
 * setDoubleClickListener delays the single-click callback on the shared handler, so a quick second
 * click can cancel it.
 */
package com.gardetia.watchman.ui.main.adapter

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardetia.watchman.bean.SettingTimeWeekBean
import com.gardetia.watchman.bean.weight.MulticolorTextBean
import com.gardetia.watchman.databinding.ItemPreventIndulgeSelectTimeBinding
import com.dorromex.watchman.R
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.common.utils.time.DateFormatUtil

class SettingTimeHourAdapter(): BaseQuickAdapter<SettingTimeWeekBean.SettingTimeHourBean, BaseViewHolder>(R.layout.item_prevent_indulge_select_time) {

    /**
     * Milliseconds within which a second click counts as a double click; the single click waits
     * one millisecond longer.
     */
    private val doubleClickInterval = 350L
    private var lastClickTime = 0L
    private var handler: Handler? = null
    /**
     * Spans checked against each hour when rows bind; a null list leaves every hour uncolored.
     */
    var usableTimes: MutableList<SettingTimeWeekBean.SettingTimeUsableBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // One handler is shared by every row; it is made with the first holder and kept, so a
        // row's pending single click survives other rows being made, bound or recycled.
        if (handler == null) handler = Handler()
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: SettingTimeWeekBean.SettingTimeHourBean) {
        item.resetUsableIndexs()
        val binding = ItemPreventIndulgeSelectTimeBinding.bind(holder.itemView)
        binding.hourNum.text = "${item.hour}"
        var usableMinutes = 0
        val colorTextMutable = ArrayList<MulticolorTextBean>()

        val currentHourTime = DateFormatUtil.getHourRange(item.hour)
        val currentHourStart = currentHourTime[0]
        val currentHourEnd = currentHourTime[1]
        usableTimes?.forEachIndexed { index, usable ->
            if (usable.comparisonTime(currentHourStart.toLong(), currentHourEnd.toLong())) {
                // The covered range starts at 0 when the hour start falls inside the span, or at
                // the second element of splitTime(startTime) when the span starts later; otherwise
                // the span is skipped.
                val start = if(currentHourStart.toLong() >= usable.startTime && currentHourStart.toLong() < usable.endTime) {
                    0
                }else if(currentHourStart.toLong() < usable.startTime) {
                    DateFormatUtil.splitTime(usable.startTime)[1]
                } else return@forEachIndexed
                // The end is 60 when the hour end falls inside the span, or the second element of
                // splitTime(endTime) when the span ends first; start 20 and end 60 add 40 minutes.
                val end = if(currentHourEnd.toLong() > usable.startTime && currentHourEnd.toLong() <= usable.endTime) {
                    60
                }else if(currentHourEnd.toLong() > usable.endTime) {
                    DateFormatUtil.splitTime(usable.endTime)[1]
                } else return@forEachIndexed
                usableMinutes += (end - start)
                item.setUsableIndex(index)
                colorTextMutable.add(
                    MulticolorTextBean(start, end)
                )
            }
        }
        // Selected only when more than 30 of the 60 minutes are covered; exactly 30 is not
        // selected.
        binding.hourNum.isSelected = usableMinutes > 30
        binding.hourNum.setColorRanges(colorTextMutable, 60)

    }

    fun resetHandler() {
        // Drops any pending single click before the handler is replaced.
        handler?.removeCallbacksAndMessages(null)
        handler = Handler()
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
    }

    fun setDoubleClickListener(itemDoubleClickListener: DoubleClickListener?) {
        setOnItemClickListener { adapter, view, position ->
            if (itemDoubleClickListener != null) {
                // the single click fires after the interval unless a second click cancels it
                handler?.postDelayed({
                    itemDoubleClickListener.onItemClick(adapter, view, position)
                }, doubleClickInterval + 1)
                // A click within 350 ms of the last recorded click removes every pending callback,
                // including the single click just posted, so only onDoubleClick fires; the row
                // then ignores taps for 800 ms.
                if(lastClickTime != 0L && (System.currentTimeMillis() - lastClickTime) <= doubleClickInterval) {
                    handler?.removeCallbacksAndMessages(null)
                    view.isEnabled = false
                    view.postDelayed({
                        view.isEnabled = true
                    }, 800)
                    itemDoubleClickListener.onDoubleClick(adapter,view, position)
                }else {
                    // Only a click that does not complete a double click updates lastClickTime.
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * The inherited onItemClick is the delayed single-click callback, and onDoubleClick is the
     * immediate one.
     */
    interface DoubleClickListener
        :OnItemClickListener
         {
        fun onDoubleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    }

}
