/*
 * Lets the user pick several weekdays in a centered dialog and hands the picks to onConfirm. A
 * weekday in weeks can be tapped only when its currentWeek is in noControlweek. Tapping toggles
 * the day in selectedWeeks, which drives both the highlight and whether Confirm is enabled. On
 * confirm the chosen days are removed from noControlweek, added to bean and passed on, and then
 * the dialog closes.
 */
package com.gardetia.watchman.ui.main.home.popup

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.gardetia.watchman.bean.SettingTimeWeekBean
import com.gardetia.watchman.databinding.ItemPopupSettingWeekBinding
import com.gardetia.watchman.databinding.PopupSettingWeekBinding
import com.gardetia.watchman.weigets.GridDividerItemDecoration
import com.dorromex.watchman.R
import app.common.core.util.StringResUtil
import lib.util.dpToPxWithAppContext

class SettingWeekPopView(
    context: Context,
    val title: String = StringResUtil.getString(R.string.enact_time_setting_week_pop_title, context),
    val confirm: String = StringResUtil.getString(R.string.app_confirm, context),
    val weeks: List<SettingTimeWeekBean>,
    private val bean: SettingTimeWeekBean?,
    private val noControlweek: ArrayList<Int>,
    private val onCancel: (() -> Unit)? = null,
    private val onConfirm: ((List<SettingTimeWeekBean>) -> Unit)? = null
) : CenterPopupView(context) {

    lateinit var binding: PopupSettingWeekBinding
    /**
     * Days ticked in this dialog, compared by the bean's equality. The list starts empty for each
     * new popup.
     */
    private val selectedWeeks = ArrayList<SettingTimeWeekBean>()
    override fun getImplLayoutId(): Int {
        return R.layout.popup_setting_week
    }

    private val adapter =
        object : BaseQuickAdapter<SettingTimeWeekBean, BaseViewHolder>(R.layout.item_popup_setting_week) {
            override fun convert(holder: BaseViewHolder, item: SettingTimeWeekBean) {
                val itemBinding = ItemPopupSettingWeekBinding.bind(holder.itemView)
                itemBinding.weekText.text = item.getWeekStr()
                // A day is enabled only when its number is in noControlweek. For example, with [1,
                // 3], day 2 gets the "no" background and its disabled row ignores taps.
                val isEnable = noControlweek.contains(item.currentWeek)
                itemBinding.weekText.background = if (isEnable) {
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.selector_item_pop_week_bg)
                } else {
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.selector_item_pop_week_no_bg)
                }
                holder.itemView.isEnabled = isEnable
                itemBinding.weekText.isSelected = selectedWeeks.contains(item)
            }
        }

    override fun onCreate() {
        super.onCreate()
        binding = PopupSettingWeekBinding.bind(contentView)
        binding.titleText.text = title
        // The confirm text is grey while disabled and blue while enabled. The negated
        // state_enabled entry must come first because the first matching state wins.
        binding.confirmText.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_enabled)
                ), intArrayOf(
                    ContextCompat.getColor(context, R.color.text3),
                    ContextCompat.getColor(context, R.color.color_2F80ED)
                )
            )
        )
        binding.confirmText.text = confirm
        binding.weekRecycler.addItemDecoration(
            GridDividerItemDecoration(
                context,
                dpToPxWithAppContext(10),
                ContextCompat.getColor(context, R.color.transparent)
            )
        )
        binding.weekRecycler.adapter = adapter
        adapter.setList(weeks)
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            if (item is SettingTimeWeekBean) {
                if (selectedWeeks.contains(item)) {
                    selectedWeeks.remove(item)
                } else {
                    selectedWeeks.add(item)
                }
                // Confirm is enabled only while at least one day is picked, and only the tapped
                // row is redrawn.
                binding.confirmText.isEnabled = selectedWeeks.isNotEmpty()
                adapter.notifyItemChanged(position)
            }
        }
        binding.cancelText.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }
        binding.confirmText.setOnClickListener {
            if (selectedWeeks.isNotEmpty()) {
                // The map collects each picked day's number and, as a side effect, removes that
                // number from noControlweek.
                val ids = selectedWeeks.map {
                    noControlweek.remove(it.currentWeek)
                    it.currentWeek
                }
                bean?.addSyncWeekDays(ids)
            }
            // onConfirm receives the live selectedWeeks list in tap order, and it is called even
            // when nothing is picked.
            onConfirm?.invoke(selectedWeeks)
            dismiss()
        }
    }

}
