package app.chart.marker

import com.github.mikephil.charting.formatter.ValueFormatter

class AverageAxisFormatter() : ValueFormatter() {
  override fun getFormattedValue(value: Float): String {
    // Only zero keeps a number. Every other value reads 平均.
    if (value == 0f) return "0"
    return "平均"
  }
}
