/*
 * Shows the given strings in a centered dialog as a grid of text cells. GridMarginDecoration adds
 * 20 dp of horizontal and 14 dp of vertical spacing, and the dialog closes when the close icon is
 * tapped.
 */
package com.gardetia.watchman.ui.main.home.popup

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.gardetia.watchman.databinding.PopupHomeTimePeriodBinding
import com.gardetia.watchman.widget.decorator.GridMarginDecoration
import com.dorromex.watchman.R
import lib.util.dpToPxWithAppContext
import app.chart.callback.CountProvider

class TimePeriodPopup(
    context: Context,
    val list: List<String>
) :
    CenterPopupView(context) {
    lateinit var binding: PopupHomeTimePeriodBinding

    /**
     * Each string is written into the row layout's android.R.id.text1 view, and the adapter is
     * filled once from list in onCreate.
     */
    val adapter: BaseQuickAdapter<String, BaseViewHolder> =
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.griditem_home_time_period) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(android.R.id.text1, item)
            }
        }

    override fun onCreate() {
        super.onCreate()
        binding = PopupHomeTimePeriodBinding.bind(contentView)
        binding.timePeriodRecycler.adapter = adapter
        binding.timePeriodRecycler.addItemDecoration(
            GridMarginDecoration(
                horizontal = dpToPxWithAppContext(20),
                vertical = dpToPxWithAppContext(14),
                spanCountProvider = SpanCountProvider()
            )
        )
        adapter.setList(list)
        binding.closeIcon.setOnClickListener { dismiss() }
    }


    /**
     * Hands GridMarginDecoration a fixed count of 2 through CountProvider, no matter how many
     * strings are shown.
     */
    class SpanCountProvider : CountProvider {
        override fun getCount(): Int = 2 // 所有Item 占用位置数
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_home_time_period
    }
}
