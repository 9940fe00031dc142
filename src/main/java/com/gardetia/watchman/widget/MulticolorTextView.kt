package com.gardetia.watchman.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.gardetia.watchman.bean.weight.MulticolorTextBean
import com.dorromex.watchman.R

/**
 * A text view that paints ranges of a total (minutes 0..60 of an hour cell) as strips across its
 * width, under its text.
 */
class MulticolorTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private val paint = Paint().apply {
        color = ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.primaryColor), 0x4D)
    }
    private var ranges: List<MulticolorTextBean> = emptyList()
    private var total = 60

    fun setColorRanges(ranges: List<MulticolorTextBean>, total: Int = 60) {
        this.ranges = ranges
        this.total = total
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val unit = width.toFloat() / total
        ranges.forEach { canvas.drawRect(it.start * unit, 0f, it.end * unit, height.toFloat(), paint) }
        super.onDraw(canvas)
    }
}
