package com.gardetia.watchman.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.core.content.ContextCompat
import com.dorromex.watchman.R

/**
 * An on/off switch: a rounded track with a round thumb. A tap toggles it and tells the listener the
 * new value; setting isChecked in code only redraws it.
 */
class SwitchButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs), Checkable {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(view: SwitchButton, isChecked: Boolean)
    }

    private var checked = false
    private var listener: OnCheckedChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        isClickable = true
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        if (checked != this.checked) {
            this.checked = checked
            invalidate()
        }
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun performClick(): Boolean {
        toggle()
        listener?.onCheckedChanged(this, checked)
        return super.performClick()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val r = h / 2
        paint.color = ContextCompat.getColor(context, if (checked) R.color.primaryColor else R.color.color_EAEAEA)
        canvas.drawRoundRect(0f, 0f, w, h, r, r, paint)
        paint.color = ContextCompat.getColor(context, R.color.white)
        canvas.drawCircle(if (checked) w - r else r, r, r - h / 10, paint)
    }
}
