/*
 * Edits a start and end time in a bottom sheet with four pickers: a new slot when timeSlot is
 * null, an existing one otherwise. Each picker's change listener copies the chosen hour or minute
 * into a field. For an existing slot, onCreate() also seeds the fields and pickers from the slot's
 * stored times. Confirm turns the fields into minutes since midnight, adjusts the end, checks it
 * against the start and reports through TimeSelectListener. The delete icon is shown only for an
 * existing slot and reports through onDelete; cancel only closes.
 */
package com.gardetia.watchman.ui.main.home.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.gardetia.watchman.bean.SettingTimeWeekBean
import com.gardetia.watchman.databinding.PopupSetTimeSpellBinding
import com.gardetia.watchman.ui.main.home.view.TinyNumberPicker
import com.dorromex.watchman.R
import app.common.utils.time.DateFormatUtil
import app.common.core.util.ToastUtil
import base.watch.app.ui.main.home.picker.PickerItem

class BottomSetTimePopup(
    context: Context,
    private val timeSlot: SettingTimeWeekBean.SettingTimeUsableBean?,
    private val listener: TimeSelectListener?
) : BottomPopupView(context) {

    /**
     * Times passed to both methods are minutes since midnight, hour * 60 + minute. onConfirm gets
     * timeSlot as given, so it is null for a new slot.
     */
    interface TimeSelectListener {
        fun onDelete(timeSlot: SettingTimeWeekBean.SettingTimeUsableBean?,startTime: Int, endTime: Int)
        fun onConfirm(timeSlot: SettingTimeWeekBean.SettingTimeUsableBean?,startTime: Int, endTime: Int)
    }

    lateinit var binding: PopupSetTimeSpellBinding

    /**
     * The picker listeners keep these in step. A picker never moved keeps the value set in onCreate(), or
     * 0 for a new slot, so a new slot confirmed untouched sends 0–0.
     */
    private var startHour = 0
    private var startMinute = 0
    private var endHour = 0
    private var endMinute = 0

    private fun onStartHourChanged(picker: TinyNumberPicker, oldValue: PickerItem, newValue: PickerItem) {
        startHour = newValue.value()
    }

    private fun onStartMinuteChanged(picker: TinyNumberPicker, oldValue: PickerItem, newValue: PickerItem) {
        startMinute = newValue.value()
    }

    private fun onEndHourChanged(picker: TinyNumberPicker, oldValue: PickerItem, newValue: PickerItem) {
        endHour = newValue.value()
    }

    private fun onEndMinuteChanged(picker: TinyNumberPicker, oldValue: PickerItem, newValue: PickerItem) {
        endMinute = newValue.value()
    }

    private fun onDeleteClick(v: View) {
        // Only an existing slot notifies onDelete, and it passes the current picker times rather
        // than the slot's stored ones. dismiss() runs either way.
        if (timeSlot != null) {
            val startTime = startHour * 60 + startMinute
            val endTime = endHour * 60 + endMinute
            listener?.onDelete(timeSlot, startTime, endTime)
        }
        dismiss()
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        // Minutes since midnight, e.g. 08:30 gives 510 and 23:55 gives 1435.
        val startTime = startHour * 60 + startMinute
        val endTime = endHour * 60 + endMinute
        // An end of 00:00 after a later start becomes 1440, so a slot running to midnight passes
        // the check below: 22:00–00:00 gives 1320 and 1440. With a start of 00:00 the end stays 0.
        val correctedEndTime = when {
            startTime > 0 && endTime == 0 -> 24 * 60
            endHour == 24 * 60 && endMinute > 0 -> endMinute
            endTime > 24 * 60 && endTime > 24 * 60 -> endTime - endHour * 60
            else -> endTime
        }
        // An end at or before the start gets a toast and dismiss() is not called. 00:00–00:00 is the
        // only equal pair accepted.
        if (startTime < correctedEndTime || (startTime == 0 && correctedEndTime == 0)) {
            listener?.onConfirm(timeSlot, startTime, correctedEndTime)
            dismiss()
        } else {
            ToastUtil.show("请选择有效时间", context)
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupSetTimeSpellBinding.bind(popupImplView)
        
        // 设置NumberPicker的监听器
        binding.startHourPicker.setOnValueChangedListener(::onStartHourChanged)
        binding.startMinutePicker.setOnValueChangedListener(::onStartMinuteChanged)
        binding.endHourPicker.setOnValueChangedListener(::onEndHourChanged)
        binding.endMinutePicker.setOnValueChangedListener(::onEndMinuteChanged)

        // 设置删除按钮和标题
        if (timeSlot != null) {
            binding.deleteIcon.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
        } else {
            binding.deleteIcon.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
        }
        // Attached in both cases. For a new slot the icon is gone, and onDeleteClick() also skips
        // the listener.
        binding.deleteIcon.setOnClickListener(::onDeleteClick)

        // 设置取消和确认按钮点击监听器
        binding.cancelText.setOnClickListener(::onCancelClick)
        binding.confirmText.setOnClickListener(::onConfirmClick)

        // 创建小时显示值列表
        val hourDisplayValues = ArrayList<PickerItem>(24).apply {
            for (i in 0 until 24) {
                // Hour labels are two digits, e.g. 7 shows as 07, followed by the hour suffix.
                val hourText = String.format("%02d时", i)
                add(PickerItem(hourText, i))
            }
        }
        
        // 创建分钟显示值列表（0,5,10,15...55）
        val minuteDisplayValues = ArrayList<PickerItem>(12).apply {
            // Minute items hold multiples of five, so an item's index is minute / 5; the
            // conversion below depends on this.
            for (i in 0 until 12) {
                val minuteText = String.format("%02d分", i * 5)
                add(PickerItem(minuteText, i * 5))
            }
        }
        
        // 配置NumberPicker范围
        binding.startHourPicker.minValue = 0
        binding.startHourPicker.maxValue = hourDisplayValues.size - 1
        binding.startMinutePicker.minValue = 0
        binding.startMinutePicker.maxValue = minuteDisplayValues.size - 1
        binding.endHourPicker.minValue = 0
        binding.endHourPicker.maxValue = hourDisplayValues.size - 1
        binding.endMinutePicker.minValue = 0
        binding.endMinutePicker.maxValue = minuteDisplayValues.size - 1
        
        // 设置显示值
        binding.startHourPicker.setDisplayedValues(hourDisplayValues)
        binding.startMinutePicker.setDisplayedValues(minuteDisplayValues)
        binding.endHourPicker.setDisplayedValues(hourDisplayValues)
        binding.endMinutePicker.setDisplayedValues(minuteDisplayValues)

        // 初始化时间选择
        if (timeSlot != null) {
            val (parsedStartHour, parsedStartMinute) = DateFormatUtil.splitTime(timeSlot.startTime)
            startHour = parsedStartHour
            // The hour list's index equals the hour, so the hour is used as the index unchanged.
            binding.startHourPicker.value = startHour
            startMinute = parsedStartMinute
            // Integer division: 30 gives index 6. A stored 32 also shows index 6 (30), while
            // startMinute keeps 32 until the picker moves.
            binding.startMinutePicker.value = startMinute / 5  // 转换为索引
            
            val (parsedEndHour, parsedEndMinute) = DateFormatUtil.splitTime(timeSlot.endTime)
            endHour = parsedEndHour
            endMinute = parsedEndMinute
            binding.endHourPicker.value = endHour
            binding.endMinutePicker.value = endMinute / 5  // 转换为索引
        }
    }

    override fun getImplLayoutId() = R.layout.popup_set_time_spell
}
