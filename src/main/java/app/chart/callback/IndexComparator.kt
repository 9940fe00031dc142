/*
 * Callback contract reporting whether two indexes, start and end, compare equal.
 */
package app.chart.callback

interface IndexComparator {
  fun isEqual(start: Int, end: Int): Boolean
}
