package com.gardetia.watchman.widget.decorator

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import app.chart.callback.CountProvider

/**
 * Even gaps between the cells of a grid: [horizontal] between columns and [vertical] between
 * rows, none on the outer edges; [spanCountProvider] gives the number of columns.
 */
class GridMarginDecoration(
    @Px private val horizontal: Int,
    @Px private val vertical: Int,
    private val spanCountProvider: CountProvider
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val columns = spanCountProvider.getCount()
        val column = position % columns
        // Each cell gives up the same width: column c keeps c/n of the gap on its left.
        outRect.left = column * horizontal / columns
        outRect.right = horizontal - (column + 1) * horizontal / columns
        if (position >= columns) outRect.top = vertical
    }
}
