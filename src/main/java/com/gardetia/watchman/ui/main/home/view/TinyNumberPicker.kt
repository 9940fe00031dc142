package com.gardetia.watchman.ui.main.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import base.watch.app.ui.main.home.picker.PickerItem

/**
 * A NumberPicker over PickerItems: minValue..maxValue index the items, which it shows by text
 * and hands to its listener.
 */
class TinyNumberPicker(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs) {
    private var items: List<PickerItem> = emptyList()

    /** The item at the current index. */
    val currentValue: PickerItem
        get() = items[value]

    fun setDisplayedValues(items: List<PickerItem>) {
        this.items = items
        displayedValues = items.map { it.toString() }.toTypedArray()
    }

    fun setOnValueChangedListener(listener: (TinyNumberPicker, PickerItem, PickerItem) -> Unit) {
        super.setOnValueChangedListener(OnValueChangeListener { _, oldVal, newVal -> listener(this, items[oldVal], items[newVal]) })
    }
}
