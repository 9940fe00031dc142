package app.chart.marker

import android.graphics.Color
import com.github.mikephil.charting.components.LimitLine
import g.f.a.c.q

/**
 * A LimitLine with a dashed stroke and its label drawn at the right top.
 */
class ValueMarker(value: Float, label: String) : LimitLine(value, label) {
  init {
    s(Color.parseColor("#2F80ED"))
    h(Color.parseColor("#FF909090"))
    i(12f)
    enableDashedLine(q.a(3f), q.a(2f), 0f)
    setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP)
  }
}
