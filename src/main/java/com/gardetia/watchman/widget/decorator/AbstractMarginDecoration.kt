package com.gardetia.watchman.widget.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chart.callback.IndexComparator

/**
 * Base of the margin decorations: finds the item's adapter position and lets the subclass set its
 * offsets, for every item or, with a comparator, for those whose position and the item count it
 * accepts.
 */
abstract class AbstractMarginDecoration(private val comparator: IndexComparator?) : RecyclerView.ItemDecoration() {

    final override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager ?: return
        if (position == RecyclerView.NO_POSITION) return
        if (comparator == null || comparator.isEqual(position, layoutManager.itemCount)) {
            getItemOffsets(outRect, view, position, parent, state, layoutManager)
        }
    }

    abstract fun getItemOffsets(
        outRect: Rect, view: View, position: Int, parent: RecyclerView, state: RecyclerView.State,
        layoutManager: RecyclerView.LayoutManager
    )
}
