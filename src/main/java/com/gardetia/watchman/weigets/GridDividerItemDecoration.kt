/*
 * Item decoration for grid lists that reserves equal gaps between columns and below every row but
 * the last, then paints those gaps in one solid color. getItemOffsets reads the span count from
 * the layout manager on each call and stores it in spanCount. It then uses isFirstRow and
 * isLastRow to decide the top and bottom edges. onDraw paints a strip under and to the right of
 * each attached child. The row checks only work for GridLayoutManager and return false for a
 * staggered grid.
 */
package com.gardetia.watchman.weigets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridDividerItemDecoration : RecyclerView.ItemDecoration {
    private var spacing = 0
    private var edgeSpacing = 0
    private var dividerPaint: Paint? = null
    private var includeLeftEdge = false
    private var includeBottomEdge = false
    /**
     * Overwritten from the layout manager on every getItemOffsets call, and set to -1 when the
     * manager is neither grid type.
     */
    private var spanCount = 0

    constructor(
        context: Context,
        spacing: Int,
        @ColorInt color: Int
    ) : super() {
        // The only constructor fixes edgeSpacing at 0 and both edge flags at false. With it, the
        // first row gets no top offset and the left offset is 0.
        init(context, spacing, 0, includeLeftEdge = false, includeBottomEdge = false, color)
    }

    private fun init(
        context: Context,
        spacing: Int,
        edgeSpacing: Int,
        includeLeftEdge: Boolean,
        includeBottomEdge: Boolean,
        color: Int
    ) {
        this.spacing = spacing
        this.includeLeftEdge = includeLeftEdge
        this.includeBottomEdge = includeBottomEdge
        this.edgeSpacing = edgeSpacing
        dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dividerPaint?.color = color
        dividerPaint?.style = Paint.Style.FILL
    }

    private fun getSpanCount(view: RecyclerView): Int {
        val manager: RecyclerView.LayoutManager? = view.layoutManager
        if (manager is GridLayoutManager) {
            return manager.spanCount
        } else if (manager is StaggeredGridLayoutManager) {
            return manager.spanCount
        }
        return -1
    }

    private fun isFirstRow(
        parent: RecyclerView,
        itemPosition: Int,
        spanCount: Int,
        childCount: Int
    ): Boolean {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            // True when the position is below spanCount; with 3 spans, for example, positions 0 to
            // 2.
            return itemPosition / spanCount + 1 == 1
        } else if (layoutManager is StaggeredGridLayoutManager) {
        }
        return false
    }

    private fun isLastRow(
        parent: RecyclerView,
        itemPosition: Int,
        spanCount: Int,
        childCount: Int
    ): Boolean {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            // The row count is the item count divided by spanCount, rounded up. For example, 7
            // items in 3 spans give 3 rows, so positions 6 and up are in the last row. childCount
            // here is the adapter's item count, not the number of attached children.
            var rowCount: Int = childCount
            rowCount = if (rowCount % spanCount == 0)
                rowCount / spanCount
            else
                rowCount / spanCount + 1
            return rowCount == itemPosition / spanCount + 1
        } else if (layoutManager is StaggeredGridLayoutManager) {
        }
        return false
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        spanCount = getSpanCount(parent)
        // Each cell gives up cellWidth in total, so all columns keep equal width. With spacing 10,
        // 3 spans and no left edge: the total is 20, cellWidth is 6 and spacingWidth is 10. Left
        // offsets are then 0, 4 and 8, and right offsets are 6, 2 and -2, so each pair of
        // neighbours adds up to 10.
        val totalHorizontal = spacing * (spanCount - 1)
        val params = view.layoutParams as RecyclerView.LayoutParams
        val position = params.viewLayoutPosition
        val childCount: Int = parent.adapter!!.itemCount
        // 左右坐标
        val leftOffset = if (includeLeftEdge) spacing else 0
        val cellWidth = totalHorizontal / spanCount
        val spacingWidth = (totalHorizontal - leftOffset * 2) / (spanCount - 1)
        var leftSpace = 0;
        leftSpace += leftOffset
        leftSpace += (spacingWidth - cellWidth) * (position % spanCount)
        val top = if (edgeSpacing > 0 && isFirstRow(parent, position, spanCount, childCount))
            edgeSpacing
        else
            0
        val right = cellWidth - leftSpace
        // Every row but the last gets spacing below it, and includeBottomEdge adds it to the last
        // row as well.
        val bottom = if (includeBottomEdge || !isLastRow(
                parent,
                position,
                spanCount,
                childCount
            )
        ) spacing else 0
        outRect.set(
            leftSpace,
            top,
            right,
            bottom
        )
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        drawDividers(c, parent)
    }

    /**
     * Both strips are spacing thick and are drawn for every attached child, including the last row
     * and last column. The right strip runs spacing past the child's bottom so it fills the corner
     * where it meets the bottom strip.
     */
    private fun drawDividers(c: Canvas, parent: RecyclerView) {
        val childCount: Int = parent.childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                val child = parent.getChildAt(index)
                val params = child.layoutParams as RecyclerView.LayoutParams

                // 绘制下分割线
                var left = child.left
                var right = child.right
                var top = child.bottom + params.bottomMargin
                var bottom = top + spacing;
                dividerPaint?.let {
                    c.drawRect(
                        left.toFloat(),
                        top.toFloat(),
                        right.toFloat(),
                        bottom.toFloat(),
                        it
                    )
                }

                // 绘制右分割线
                top = child.top
                bottom = child.bottom + spacing
                left = child.right + params.rightMargin
                right = left + spacing

                dividerPaint?.let {
                    c.drawRect(
                        left.toFloat(),
                        top.toFloat(),
                        right.toFloat(),
                        bottom.toFloat(),
                        it
                    )
                }
            }
        }
    }

}
