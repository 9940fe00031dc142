/*
 * Callback contract through which an implementer supplies an item count.
 */
package app.chart.callback

interface CountProvider {
  fun getCount(): Int
}
