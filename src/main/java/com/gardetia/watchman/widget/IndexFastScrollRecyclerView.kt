package com.gardetia.watchman.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SectionIndexer
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorromex.watchman.R

/**
 * A list with an index bar down its right edge showing the sections of its adapter (a
 * [SectionIndexer]); touching a letter scrolls that section to the top.
 */
class IndexFastScrollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val density = resources.displayMetrics.density
    private val barWidth = 20 * density
    private val rowHeight = 16 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 11 * density
        textAlign = Paint.Align.CENTER
        color = ContextCompat.getColor(context, R.color.primaryColor)
    }
    private var sections: Array<Any> = emptyArray()
    private var indexing = false

    /** Reads the sections again, once the adapter holds new data. */
    fun onDataLoaded() {
        sections = (adapter as? SectionIndexer)?.sections ?: emptyArray()
        invalidate()
    }

    private fun step() = minOf(rowHeight, height.toFloat() / sections.size)

    private fun barTop() = (height - step() * sections.size) / 2

    override fun draw(c: Canvas) {
        super.draw(c)
        val x = width - barWidth / 2
        sections.forEachIndexed { i, section ->
            c.drawText(section.toString(), x, barTop() + step() * (i + 0.75f), paint)
        }
    }

    private fun onBar(e: MotionEvent) = sections.isNotEmpty() && e.x >= width - barWidth

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean =
        (e.actionMasked == MotionEvent.ACTION_DOWN && onBar(e)) || super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) indexing = onBar(e)
        if (!indexing) return super.onTouchEvent(e)
        val section = ((e.y - barTop()) / step()).toInt().coerceIn(0, sections.size - 1)
        val position = (adapter as SectionIndexer).getPositionForSection(section)
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0) ?: scrollToPosition(position)
        if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) indexing = false
        return true
    }
}
