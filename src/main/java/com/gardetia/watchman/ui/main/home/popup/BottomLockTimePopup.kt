/*
 * Lets the user pick an hour and a minute in a bottom sheet and reports them through onTimeSet.
 * onCreate() builds 24 hour items and 12 minute items in steps of five, sizes each picker to its
 * list and attaches the lists. The confirm button then reads the pickers' current items, calls
 * onTimeSet and closes. The value-change listeners are attached but do nothing, so no state is
 * kept between picks.
 */
package com.gardetia.watchman.ui.main.home.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.gardetia.watchman.databinding.PopupHomeSetLocktimeBinding
import com.gardetia.watchman.ui.main.home.view.TinyNumberPicker
import com.dorromex.watchman.R
import base.watch.app.ui.main.home.picker.PickerItem

class BottomLockTimePopup(context: Context, private val onTimeSet: ((hour: Int, minute: Int) -> Unit)?) : BottomPopupView(context){

    /**
     * Set in onCreate(). The click handlers that read it are attached there after the bind, so
     * they never run before it exists.
     */
    lateinit var binding: PopupHomeSetLocktimeBinding

    private fun onHourChanged(picker: TinyNumberPicker, oldValue: PickerItem, newValue: PickerItem) {
        // 这里不需要处理，因为我们在确定按钮中直接读取值
    }

    private fun onMinuteChanged(picker: TinyNumberPicker, oldValue: PickerItem, newValue: PickerItem) {
        // 这里不需要处理，因为我们在确定按钮中直接读取值
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * Takes the value stored in each item, not the picker index: the hour index equals the hour,
     * and minute index 6 holds 30, so confirming on 07 and 30 calls onTimeSet(7, 30).
     */
    private fun onConfirmClick(v: View) {
        val hour = binding.hourPicker.currentValue.value()
        val minute = binding.minutePicker.currentValue.value()
        // With no onTimeSet nothing is reported, but dismiss() still runs.
        onTimeSet?.invoke(hour, minute)
        dismiss()
    }

    /**
     * Silences the lint check that compares getString format arguments with the resource's
     * placeholders.
     */
    @SuppressLint("StringFormatMatches")
    override fun onCreate() {
        super.onCreate()
        binding = PopupHomeSetLocktimeBinding.bind(popupImplView)
        
        // 设置数值变化监听
        binding.hourPicker.setOnValueChangedListener(::onHourChanged)
        binding.minutePicker.setOnValueChangedListener(::onMinuteChanged)
        
        // 创建小时显示值列表
        val hourDisplayValues = ArrayList<PickerItem>(24).apply {
            for (i in 0 until 24) {
                add(PickerItem(resources.getString(R.string.lock_screen_hour_format, i), i))
            }
        }
        
        // 创建分钟显示值列表
        val minuteDisplayValues = ArrayList<PickerItem>(12).apply {
            for (i in 0 until 12) {
                add(PickerItem(resources.getString(R.string.lock_screen_minute_format, i * 5), i * 5))
            }
        }
        
        // 配置NumberPicker范围
        binding.hourPicker.minValue = 0
        // maxValue is size - 1, so picker indices 0..23 and 0..11 match the list entries one to
        // one.
        binding.hourPicker.maxValue = hourDisplayValues.size - 1
        binding.minutePicker.minValue = 0
        binding.minutePicker.maxValue = minuteDisplayValues.size - 1
        
        // 设置显示值
        binding.hourPicker.setDisplayedValues(hourDisplayValues)
        binding.minutePicker.setDisplayedValues(minuteDisplayValues)
        
        binding.cancelText.setOnClickListener(::onCloseClick)
        binding.lockSetText.setOnClickListener(::onConfirmClick)
    }

    override fun getImplLayoutId() = R.layout.popup_home_set_locktime
}
