/*
 * Chart limit line that styles itself once in its constructor: colors, text size, dashing and
 * label position.
 */
package app.chart.marker

import android.graphics.Color
import com.github.mikephil.charting.components.LimitLine
import com.blankj.utilcode.util.SizeUtils

class ValueMarker(value: Float, label: String) : LimitLine(value, label) {
  init {
    setLineColor(Color.parseColor("#2F80ED"))
    setTextColor(Color.parseColor("#FF909090"))
    setTextSize(12f)
    // Dashes are 3 dp long with 2 dp gaps, converted to pixels, with phase 0.
    enableDashedLine(SizeUtils.dp2px(3f).toFloat(), SizeUtils.dp2px(2f).toFloat(), 0f)
    setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP)
  }
}
