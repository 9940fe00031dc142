package app.common.utils.time

/**
 * Formats times of day and durations that are kept in minutes.
 */
object DateFormatUtil {

    /** Minute of the day → [hour, minute]; 1440 gives [24, 0]. */
    fun toHourMinute(minutes: Long): IntArray = intArrayOf((minutes / 60).toInt(), (minutes % 60).toInt())

    fun splitTime(minutes: Long): IntArray = toHourMinute(minutes)

    /** The hour's span in minutes of the day: [start, end). */
    fun getHourRange(hour: Int): IntArray = intArrayOf(hour * 60, hour * 60 + 60)

    /** 90 → "1小时30分钟", 120 → "2小时", 45 → "45分钟"; null counts as 0. */
    fun formatDuration(minutes: Long?): String {
        val total = minutes ?: 0L
        val h = total / 60
        val m = total % 60
        return when {
            h == 0L -> "${m}分钟"
            m == 0L -> "${h}小时"
            else -> "${h}小时${m}分钟"
        }
    }

    fun formatMinute(minutes: Long): String = formatDuration(minutes)

    /** Minute of the day → "HH:mm": 510 → "08:30". */
    fun formatTime(minutes: Long): String = "%02d:%02d".format(minutes / 60, minutes % 60)
}
