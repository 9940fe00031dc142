package app.common.core.chart.marker

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Labels every whole x in the axis range, that is one label under each bar (x 1..7 for the days
 * of the week), whatever label count the axis has.
 */
class CustomXAxisRenderer(
  viewPortHandler: ViewPortHandler,
  xAxis: XAxis,
  trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans) {
  override fun computeAxis() {
    val first = ceil(mXAxis.axisMinimum).toInt()
    val last = floor(mXAxis.axisMaximum).toInt()
    mXAxis.mEntries = FloatArray(maxOf(0, last - first + 1)) { (first + it).toFloat() }
  }
}
