package com.gardetia.watchman.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorromex.watchman.R

/**
 * A thin line in the divider colour under each row of a vertical list; under the last row only
 * when [drawLast] is set.
 */
class ColorDividerDecoration(context: Context, private val drawLast: Boolean) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.color_EAEAEA) }
    private val height = maxOf(1, (context.resources.displayMetrics.density / 2).toInt())

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.childCount
        for (i in 0 until count) {
            val child = parent.getChildAt(i)
            val last = parent.getChildAdapterPosition(child) == state.itemCount - 1
            if (last && !drawLast) continue
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + height, paint)
        }
    }
}
