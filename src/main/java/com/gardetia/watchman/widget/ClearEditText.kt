package com.gardetia.watchman.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.dorromex.watchman.R

/**
 * EditText that shows a clear icon at the end while it has text. Tapping that area empties the
 * field.
 */
class ClearEditText : AppCompatEditText {
    private var clearIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_clear)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches in the icon area, while the icon shows, are consumed here and never reach the
        // normal editing touch handling.
        if (!text.isNullOrEmpty() && isTouchOnClearIcon(event)) {
            handleClearTouch(event)
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (text?.isNotEmpty() == true) {
            showClearIcon()
        } else {
            hideClearIcon()
        }
    }

    /**
     * The hit zone is the icon's intrinsic width inside the end padding. Under RTL the end is on
     * the left, so the zone is measured from paddingEnd.
     */
    private fun isTouchOnClearIcon(event: MotionEvent): Boolean {
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            if (event.x < (paddingEnd + (clearIcon?.intrinsicWidth ?: 0))) {
                return true
            }
        } else {
            if (event.x > (width - (clearIcon?.intrinsicWidth ?: 0) - paddingEnd)) {
                return true
            }
        }
        return false
    }

    private fun handleClearTouch(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                showClearIcon() // 显示清除图标
            }
            // Clearing happens on release, not on press.
            MotionEvent.ACTION_UP -> {
                text?.clear() // 清空文本
                hideClearIcon() // 隐藏清除图标
            }
        }
    }

    private fun showClearIcon() {
        // Replaces all four relative compound drawables, so any start/top/bottom drawable set
        // elsewhere is dropped.
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, clearIcon, null)
    }

    private fun hideClearIcon() {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }
}
