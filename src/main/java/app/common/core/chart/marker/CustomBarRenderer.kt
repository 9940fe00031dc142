package app.common.core.chart.marker

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws each bar in its data set's colour with a rounded top (half the bar's width, or its
 * height if lower) and a square foot on the x axis.
 */
class CustomBarRenderer(
  chart: BarChart,
  animator: ChartAnimator,
  viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {
  override fun drawDataSet(c: Canvas, dataSet: BarDataSet, index: Int) {
    mRenderPaint.color = dataSet.color
    for (i in 0 until getVisibleCount(dataSet)) {
      val bar = getBarRect(dataSet.getEntryForIndex(i))
      val radius = minOf(bar.width() / 2f, bar.height())
      c.drawRoundRect(bar, radius, radius, mRenderPaint)
      c.drawRect(bar.left, bar.top + radius, bar.right, bar.bottom, mRenderPaint)
    }
  }
}
