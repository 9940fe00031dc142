package app.user

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间/日期工具
 */
object DateUtils {

    /**
     * 时间戳格式化
     * @param timestamp 毫秒时间戳
     * @param pattern 格式
     */
    fun formatTime(timestamp: Long, pattern: String): String =
        SimpleDateFormat(pattern).format(Date(timestamp))

    /**
     * 将日期转时间戳
     * @param year 年
     * @param month 月(1-12)
     * @param day 日(1-31)
     * @param hour 时(0-23)
     * @param minute 分(0-59)
     * @param second 秒(0-59)
     * @return 毫秒时间戳，解析失败时为当前时间
     */
    fun toTimestamp(
        year: Int,
        month: Int = 1,
        day: Int = 1,
        hour: Int = 0,
        minute: Int = 0,
        second: Int = 0
    ): Long {
        return try {
            // Fields are not zero-padded, so month 3 and day 5 give "-3-5 0:0:0". Numeric parsing
            // accepts single digits.
            val dateString = "$year-$month-$day $hour:$minute:$second"
            // Parsing is lenient by default, so month 13 rolls into the next year. The result uses
            // the device time zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            sdf.parse(dateString)?.time ?: System.currentTimeMillis()
        } catch (e: Exception) {
            System.currentTimeMillis()
        }
    }

    /**
     * 获取星期“数字”（周一为1，周日为7）
     * @return Int?，无法识别时为 null
     */
    fun getWeekdayNumber(): Int? {
        // The UK locale keeps the abbreviations in English whatever the device language, so the
        // match below works.
        val sdf = SimpleDateFormat("EE", Locale.UK)          // 英文简写
        return when (sdf.format(Date())) {
            "Mon" -> 1
            "Tue" -> 2
            "Wed" -> 3
            "Thu" -> 4
            "Fri" -> 5
            "Sat" -> 6
            "Sun" -> 7
            else -> null
        }
    }
}
