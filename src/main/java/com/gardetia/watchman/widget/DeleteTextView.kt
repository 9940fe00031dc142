/*
 * Text view that draws a 1dp line across its text, from near the top left to near the bottom
 * right, 3dp in from the top and bottom edges.
 */
package com.gardetia.watchman.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils

class DeleteTextView : AppCompatTextView{
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The text paint is copied, so the line takes the text color without changing the paint
        // used for the text.
        val linePaint = Paint(paint)
        linePaint.strokeWidth = SizeUtils.dp2px(1f).toFloat()

        val margin = SizeUtils.dp2px(3f).toFloat()
        canvas?.drawLine(0f, margin, width.toFloat(), height-margin, linePaint)
    }
}
