/*
 * Computes RecyclerView item offsets for a linear list. Along the scrolling axis, the outer edge
 * of the first and last items gets the full margin, but only when includeStart or includeEnd
 * allows it. Every inner edge gets half, so two neighbouring halves add up to one full gap. On the
 * cross axis the margins apply in full to every item. reverseLayout swaps which physical side
 * counts as the start, and getItemOffsets picks the vertical or horizontal routine, both of which
 * share marginIfIncluded.
 */
package com.gardetia.watchman.widget.decorator

import android.graphics.Rect
import android.view.View

import androidx.annotation.Px
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

import app.chart.callback.IndexComparator

class LinearMarginDecoration(
    @Px
    var marginLeft: Int = 0,
    @Px
    var marginTop: Int = 0,
    @Px
    var marginRight: Int = 0,
    @Px
    var marginBottom: Int = 0,

    //垂直 纵向,水平 横向   1 垂直
    var orientation: Int = OrientationHelper.VERTICAL,
    //是否反向  false 又上到下
    var reverseLayout: Boolean = false,
    //		分割线是否包含头部
//			默认为true。
    //如果整体全部反向，则该参数作用于最后一个分割线
    var includeStart: Boolean = true,
    //同上
    var includeEnd: Boolean = true,
    comparator : IndexComparator? = null
) : AbstractMarginDecoration(comparator ) {

    /**
     * Gives the margin, or 0 when that outer edge is excluded.
     */
    fun marginIfIncluded(include: Boolean, margin: Int): Int {

        return if (include) margin else 0
    }


    override fun getItemOffsets(
        outRect: Rect, view: View, position: Int, parent: RecyclerView, state: RecyclerView.State,
        layoutManager: RecyclerView.LayoutManager
    ) {
        // The count comes from the layout manager passed in, not from the adapter.
        val itemCount = layoutManager.itemCount

        // Any orientation other than VERTICAL takes the horizontal path.
        if (orientation == OrientationHelper.VERTICAL) {
            applyVerticalOffsets(outRect, position, itemCount)
        } else {
            applyHorizontalOffsets(outRect, position, itemCount)
        }
    }


    fun applyHorizontalOffsets(outRect: Rect, position: Int, itemCount: Int) {
        // Position 0 is checked before the last position, so a single-item list is handled here
        // with both outer edges.
        if (position == 0) {
            if (!reverseLayout) {
                //pos = 0  分割线在左
                //情况1:如果当前的item是最后一条,则在右侧也需要刻度线
                if (position == itemCount - 1) {// 情况2:如果只有一条数据,则两侧都需要刻度线
                    outRect.right = marginIfIncluded(includeEnd, marginRight)
                } else {
                    //  最后一个才有右侧刻度线
                    outRect.right = marginRight / 2
                }
                //                    不配置不展示
                //  左侧刻度线
                outRect.left = marginIfIncluded(includeStart, marginLeft)
            } else {
                //pos = 0  分割线在右
                if (position == itemCount - 1) {// 情况2:如果只有一条数据,则两侧都需要刻度线
                    //        左侧比例
                    outRect.left = marginIfIncluded(includeEnd, marginLeft)
                } else {
                    // Reversed, position 0 sits on the right, so its inner edge is the left one.
                    outRect.left = marginLeft / 2
                }
                //                    不配置不展示
                //  右侧刻度线
                outRect.right = marginIfIncluded(includeStart, marginRight)

            }

        } else if (position == itemCount - 1) {
            if (!reverseLayout) {
                //pos = 最后一个 分割线在右
                //情况1:如果当前的item不是第一条,则在左侧也需要刻度线
                //情况2:第一条的时候不会执行这里
                //        左侧比例
                outRect.left = marginLeft / 2

                //        右侧刻度线
                outRect.right = marginIfIncluded(includeEnd, marginRight)
            } else {
                //pos = 最后一个 分割线在左
                //情况2:第一条的时候不会执行这里
                outRect.right = marginRight / 2
                // Reversed, the last item sits at the left end, so its left edge is the outer one.
                outRect.left = marginIfIncluded(includeEnd, marginLeft)

            }

        } else {
            //  两侧比例
            outRect.left = marginLeft / 2
            // Integer division: an odd margin such as 15 gives 7 per side, so inner gaps are 14
            // rather than 15.
            outRect.right = marginRight / 2
        }
        // Cross-axis margins apply in full to every item, whatever its position.
        outRect.top = marginTop
        outRect.bottom = marginBottom

    }

    fun applyVerticalOffsets(outRect: Rect, position: Int, itemCount: Int) {

        // Example, not reversed, with three items, marginTop and marginBottom 20, and both
        // includes true: item 0 gets top 20 and bottom 10, item 1 gets 10 and 10, and item 2 gets
        // 10 and 20, so each gap between items is 20.
        if (position == 0) {

            if (!reverseLayout) {
                //pos = 0  分割线在上

                //情况1:如果当前的item是最后一条,则在底部也需要刻度线
                if (position == itemCount - 1) {// 情况2:如果只有一条数据,则两侧都需要刻度线
                    outRect.bottom = marginIfIncluded(includeEnd, marginBottom)
                } else {
                    //  最后一个才有下面的刻度线
                    outRect.bottom = marginBottom / 2
                }
                //                    不配置不展示
                //  上面的刻度线
                outRect.top = marginIfIncluded(includeStart, marginTop)
            } else {
                //pos = 0  分割线在下
                if (position == itemCount - 1) {// 情况2:如果只有一条数据,则两侧都需要刻度线
                    // For a reversed single item the top is the far end, so it follows includeEnd
                    // while the bottom follows includeStart.
                    outRect.top = marginIfIncluded(includeEnd, marginTop)
                } else {
                    outRect.top = marginTop / 2
                }
                //                    不配置不展示
                //  下面的刻度线
                outRect.bottom = marginIfIncluded(includeStart, marginBottom)
            }


        } else if (position == itemCount - 1) {

            if (!reverseLayout) {
                //pos = 最后一个  分割线在下
                //情况1:如果当前的item不是第一条,则在上侧也需要刻度线
                //情况2:第一条的时候不会执行这里
                //          上侧比例
                outRect.top = marginTop / 2
                //        下侧
                outRect.bottom = marginIfIncluded(includeEnd, marginBottom)
            } else {
                //pos = 最后一个  分割线在上
                //情况2:第一条的时候不会执行这里
                outRect.bottom = marginBottom / 2
                outRect.top = marginIfIncluded(includeEnd, marginTop)
            }

        } else {
            //  两侧比例
            outRect.top = marginTop / 2
            outRect.bottom = marginBottom / 2

        }
        outRect.left = marginLeft
        outRect.right = marginRight
    }

}
