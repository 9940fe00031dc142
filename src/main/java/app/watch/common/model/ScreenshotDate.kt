package app.watch.common.model

/**
 * The days the screenshot list can show, by how many days before today each one is.
 */
enum class ScreenshotDate(val title: String, val daysAgo: Int) {
    TODAY("今天", 0),
    YESTERDAY("昨天", 1),
    BEFORE_YESTERDAY("前天", 2)
}
