/*
 * Image view that implements Checkable and adds the system checked state to its drawable state, so
 * state-list drawables follow setChecked and toggle.
 */
package com.gardetia.watchman.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class CheckableImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {
    private var checked: Boolean = false
    override fun setChecked(checked: Boolean) {
        // Only a real change refreshes the drawable state.
        if (checked != this.checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun isChecked(): Boolean {
        return this.checked
    }

    override fun toggle() {
        setChecked(!checked)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so that state_checked fits when it is merged in.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked)
            ImageView.mergeDrawableStates(
                drawableState,
                intArrayOf(android.R.attr.state_checked)
            )
        return drawableState
    }
}
