package com.gardetia.watchman.widget

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list over a [SectioningAdapter] whose top section keeps its header pinned at the top
 * while its items scroll under it; the next section's header pushes it out.
 */
class StickyHeaderLayoutManager : LinearLayoutManager(null) {

    private val pinned = object : RecyclerView.ItemDecoration() {
        private var header: SectioningAdapter.HeaderViewHolder? = null

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val adapter = parent.adapter as? SectioningAdapter ?: return
            val first = getChildAt(0) ?: return
            val section = adapter.getSectionForAdapterPosition(parent.getChildAdapterPosition(first))
            if (section < 0 || !adapter.hasHeader(section)) return
            val holder = header ?: (adapter.createViewHolder(parent, SectioningAdapter.TYPE_HEADER)
                    as SectioningAdapter.HeaderViewHolder).also { header = it }
            adapter.onBindHeaderViewHolder(holder, section, SectioningAdapter.TYPE_HEADER)
            val view = holder.itemView
            val height = view.layoutParams?.height ?: 0
            view.measure(
                View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                if (height > 0) View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            // The next header below pushes the pinned one up as it reaches it.
            var top = 0
            for (i in 1 until childCount) {
                val child = getChildAt(i) ?: break
                if (parent.getChildViewHolder(child) is SectioningAdapter.HeaderViewHolder) {
                    top = minOf(0, child.top - view.measuredHeight)
                    break
                }
            }
            c.save()
            c.translate(0f, top.toFloat())
            view.draw(c)
            c.restore()
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        view.addItemDecoration(pinned)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeItemDecoration(pinned)
        super.onDetachedFromWindow(view, recycler)
    }
}
