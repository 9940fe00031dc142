/*
 * Holds a total use time and per-weekday entries, each able to label its week number in Chinese.
 */
package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

data class UseTimeRecordBean(val allUseTime: Long, val dayUseTimes: List<DayUseTime>) : BaseBean() {
    data class DayUseTime(val week: Int, val useTime: Long) : BaseBean() {
        /**
         * 1 to 7 run Monday to Sunday; any other value, 0 included, gives "无".
         */
        fun getWeekChinese() = when (week) {
            1 -> "周一"
            2 -> "周二"
            3 -> "周三"
            4 -> "周四"
            5 -> "周五"
            6 -> "周六"
            7 -> "周日"
            else -> "无"
        }
    }
}
