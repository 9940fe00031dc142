/*
 * Keeps a list of per-day time settings and a mutable usableTime total. upUsableTime rebuilds the
 * total from the days, and setControlData adds to it. Days are addressed by zero-based index,
 * except syncWeekDays, which count from 1.
 */
package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

/**
 * 文件（类名）：WeekUsableTimeBean
 * 功能描述：周使用时间列表和每个孩子生效的日期
 */

data class WeekUsableTimeBean(
    var usableTime: Long,
    val weeks: List<SettingTimeWeekBean>
) : BaseBean() {

    /**
     * 更新总使用时间，参数为 0 时先清零
     */
    fun upUsableTime(seconds: Int = 0): Long {
        // A nonzero argument keeps the old total, so the day sums add onto it; e.g. a total of 100
        // with days of 30 and 40 gives 170.
        if (seconds == 0) usableTime = 0

        weeks.forEach {
            usableTime += it.usableTime
        }
        return usableTime
    }

    /**
     * 获取某天的时间设定数据
     */
    fun getCurrentWeekDay(week: Int): SettingTimeWeekBean? {
        // Out-of-range indices, including negatives or any index on an empty list, return null
        // instead of throwing.
        if (week in 0..weeks.size - 1) return weeks[week]

        return null
    }

    /**
     * 本周没有设置时间限制的日期 [SettingTimeWeekBean.getCurrentWeek]
     */
    fun getNotControls(): List<Int> {
        val weekDays = arrayListOf<Int>()

        weeks.forEach {
            if (!it.isDayControl()) {
                weekDays.add(it.currentWeek)
            }
        }
        return weekDays
    }

    /**
     * 标识本周哪天已经设定过时间了
     * @param index 在 weeks 中的下标
     */
    fun initWeekDayControls(index: Int) {
        if (index in 0..weeks.size - 1) {
            weeks[index].setDayControl()
        }
    }

    /**
     * 批量设定其它日子的时间控制
     * @param controlBean 要合并的控制数据
     */
    fun setControlData(controlBean: SettingTimeWeekBean) {
        controlBean.syncWeekDays?.forEach {
            // 同步日期从 1 开始，转为列表下标
            val index = it - 1
            if (index in 0..weeks.size - 1) {
                // 批量合并时间控制
                val controlWeek = weeks[index].mergeNewControlData(controlBean)

                usableTime += controlWeek.usableTime
            }
        }
    }

    /**
     * 周平均数据
     */
    fun weekAverage(): Long {
        // Integer division truncates, so a total of 100 gives 14.
        return (usableTime / 7)
    }
}
