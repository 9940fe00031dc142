package app.common.core.chart.marker

import android.graphics.Canvas
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Labels the right axis only at its minimum and at each limit line (the average), through the
 * axis formatter, so the chart reads "0" at the foot and "平均" beside the average line.
 */
class RightYAxisRenderer(
  viewPortHandler: ViewPortHandler,
  yAxis: YAxis,
  trans: Transformer
) : YAxisRenderer(viewPortHandler, yAxis, trans) {
  override fun renderAxisLabels(c: Canvas) {
    if (!mYAxis.isEnabled || !mYAxis.isDrawLabelsEnabled) return
    drawLabel(c, mYAxis.axisMinimum)
    mYAxis.limitLines.forEach { drawLabel(c, it.limit) }
  }
}
