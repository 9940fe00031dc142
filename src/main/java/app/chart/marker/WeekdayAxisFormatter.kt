/*
 * Axis formatter mapping values 1 to 7 to weekday labels, with todayIndex taking precedence; other
 * values print empty, and toInt truncates, so 2.9 reads as day 2.
 */
package app.chart.marker

import com.github.mikephil.charting.formatter.ValueFormatter

class WeekdayAxisFormatter(val todayIndex: Int) : ValueFormatter() {
  override fun getFormattedValue(value: Float): String {
    val dayOfWeek = value.toInt()
    if (dayOfWeek == todayIndex) return "今日"
    return when (dayOfWeek) {
      1 -> "周一"
      2 -> "周二"
      3 -> "周三"
      4 -> "周四"
      5 -> "周五"
      6 -> "周六"
      7 -> "周日"
      else -> ""
    }
  }
}
