/*
 * Holds one weekday's time-control data: an hourly grid, a list of usable spans measured in
 * minutes of the day, and a running total usableTime that each mutator keeps in step with that
 * list. New or edited spans go through addUsableSpell, which folds every overlapping or touching
 * span into one and re-sorts the list by start. Deletions subtract the removed span's length from
 * the total. getWeeks and addSyncWeekDays keep the synced weekdays, where 1 is Monday and 7 is
 * Sunday, and render them as labels. The nested beans turn an hour into a one-hour span, and
 * format and overlap-test spans.
 */
package com.gardetia.watchman.bean

import app.common.utils.time.DateFormatUtil
import com.google.gson.annotations.SerializedName
import com.dorromex.baselib.base.bean.BaseBean

/**
 * 设置时间 周相关数据
 *
 * @param currentWeek 1-7
 * @param week 24小时的数据
 * @param usableTime 可用时间 if>0(显示可用时间)
 * @param usablelList 可用时间段集合
 */
data class SettingTimeWeekBean(
    //1-7
    val currentWeek: Int,
    val week: List<SettingTimeHourBean>,
    /** 可用时间 if > 0(显示可用时间) */
    var usableTime: Long = 0,
    private var usablelList: MutableList<SettingTimeUsableBean>?,
    private var isDayControl: Boolean = false,
    //生成时的时间
    private val defaultNumber: Long = System.currentTimeMillis()
):BaseBean() {

    //同步星期
    var syncWeekDays: java.util.ArrayList<Int>? = null
        /**
         * The value is null until getWeeks or addSyncWeekDays creates the list, and isWeeks
         * reports that case as null.
         */
        private set


    /**
     * 删除一个 可用时间段
     */
    fun deleteUsableSpell(index: Int): Boolean {
        // Removes the span at index and subtracts its length from usableTime. It returns false
        // when the list is null or empty, or the index is out of range.
        usablelList?.let {
            if (it.isNotEmpty() && index in 0 until usablelList!!.size) {
                val spell = it.removeAt(index)
                usableTime -= (spell.endTime - spell.startTime)
                return true
            }
        }
        return false
    }

    /**
     * 删除一个 可用时间段
     */
    fun deleteUsableSpell(spell: SettingTimeUsableBean?): Boolean = usablelList?.run {
        // Matching uses data-class equality, so any span with the same start and end is removed,
        // and usableTime drops only when a removal happened.
        if (spell == null || !this.remove(spell)) false else {
            usableTime -= (spell.endTime - spell.startTime)
            true
        }
    } ?: false

    /**
     * 设置/添加可用时间段
     */
    fun editOrAddUsableSpell(usable: SettingTimeUsableBean?, newSpell: SettingTimeUsableBean) {
        // Only newSpell's start and end are used; the newSpell object itself is never stored in
        // the list.
        addUsableSpell(usable, newSpell.startTime, newSpell.endTime)
    }

    /**
     * 设置/添加可用时间段
     */
    fun editOrAddUsableSpell(
        usable: SettingTimeUsableBean?,
        start: Long,
        end: Long
    ): Boolean = addUsableSpell(usable, start, end).run {
        // Returns true whatever the merge did.
        return true
    }

    /**
     * 设置/添加可用时间段
     */
    private fun addUsableSpell(usable: SettingTimeUsableBean?, start: Long, end: Long) {
        var startTime = start
        var endTime = end
        val usableList: MutableList<SettingTimeUsableBean> = usablelList()
        // An inverted or equal range collapses to an empty span at its end, so 600..540 becomes
        // 540..540.
        if (startTime >= endTime) {
            startTime = endTime
        }
        if (startTime > endTime) {
            endTime = startTime
        }
        // The range 0..0, reached directly or via an inverted 30..0, means the whole day: the list
        // becomes the single span 0..1440.
        if (startTime == 0L && endTime == 0L) {
            usableList.clear()
            usableTime = 24 * 60
            usableList.add(SettingTimeUsableBean(
                0,
                24 * 60
            ))
            return
        }
        // The total is rebuilt while walking the list, so every span's length is added once,
        // including spans that are removed afterwards.
        usableTime = 0
        var delIndexes = arrayListOf<Int>()
        usableList.let {
            it.forEachIndexed { index, usableBean ->
                if (usable != null && usable.startTime == usableBean.startTime && usable.endTime == usableBean.endTime) {
                    // The span being edited is found by value and overwritten with the new range.
                    delIndexes.add(index)
                    usableBean.editTime(startTime, endTime)
                    usableTime += (usableBean.endTime - usableBean.startTime)
                } else if (usableBean.comparisonTime(startTime, endTime)) {
                    // An overlapping span widens the new range to cover it, so the range grows as
                    // later spans are visited. For example, new 60..120 over 90..180 becomes
                    // 60..180. Because the range only grows, the last collected span ends up
                    // holding the widest result.
                    if (startTime >= usableBean.startTime) {
                        startTime = usableBean.startTime
                    }
                    if (endTime <= usableBean.endTime) {
                        endTime = usableBean.endTime
                    }
                    delIndexes.add(index)
                    usableBean.editTime(startTime, endTime)
                    usableTime += (usableBean.endTime - usableBean.startTime)
                } else {
                    usableTime += (usableBean.endTime - usableBean.startTime)
                }
            }

            // All but the last collected index are removed, highest first so the indexes still
            // hold, and their lengths subtracted, so one edited span keeps the merged range.
            if (delIndexes.isNotEmpty()) {
                if (delIndexes.size - 1 > 0) {
                    repeat(delIndexes.size - 1) {
                        // With collected indexes [1, 3, 4], this visits 3 and then 1, and keeps 4.
                        val index = delIndexes[delIndexes.size - 2 - it]
                        if (index >= 0) {
                            if (index >= 0 && index < usableList.size) {
                                val usableBean =
                                    usableList.removeAt(index)
                                usableTime -= (usableBean.endTime - usableBean.startTime)
                            }
                        }
                    }
                }
            } else {
                // No span matched or overlapped, so the range is appended as a new span.
                usableList.add(SettingTimeUsableBean(startTime, endTime))
                usableTime += (endTime - startTime)
            }
            // Keeping spans ordered by start makes getUsableSpell positions follow the time of
            // day.
            usableList.sortWith { o1, o2 -> (o1.startTime - o2.startTime).toInt() }
        }
    }

    /**
     * 可用时间转换字符串
     */
    fun convertStr(): String {
        var text: String
        // usableTime is in minutes: 150 gives 2小时30分钟, 120 gives 2小时, and 45 gives 45分钟.
        val h = usableTime / 60
        if (h > 0) {
            val m = usableTime.minus(h * 60L)
            text = if (m == 0L) "${h}小时" else "${h}小时${m}分钟"
        } else {
            text = "${usableTime}分钟"
        }
        return text
    }


    /**
     * 获取星期
     */
    fun getWeekStr(): String {
        return convert(currentWeek)
    }

    /**
     * 获取周控
     */
    fun getWeeks(): String {
        val builder = StringBuffer()
        if (syncWeekDays == null) {
            syncWeekDays = arrayListOf()
        }
        syncWeekDays?.let {
            // A day with no sync days gets its own weekday added, so it shows a single label. This
            // call also makes isWeeks true afterwards.
            if (it.isEmpty() && currentWeek in 1..7) {
                it.add(currentWeek)
            }
            it.forEach { daysInt ->
                if (builder.isNotBlank()) {
                    builder.append('/')
                }
                builder.append(convert(daysInt))
            }
        }

        return builder.toString().trim()
    }

    /**
     * 是否为周控
     */
    fun isWeeks(): Boolean? {
        // Returns null before any sync list exists, and false for an empty one.
        return syncWeekDays?.isNotEmpty()
    }

    /**
     * 根据index  设置同步星天期
     */
    fun addSyncWeekDays(list: List<Int>) {
        if (syncWeekDays == null) {
            syncWeekDays = arrayListOf()
        }
        syncWeekDays?.let {
            // Duplicates are kept, so adding the same day twice shows it twice in getWeeks.
            it.addAll(list)
            it.sort()
        }
    }

    /**
     * 根据index 来判断当前是否为本周天
     */
    fun isCurrentWeek(index: Int): Boolean {
        // index is zero-based, while currentWeek runs 1..7.
        return (index + 1) == currentWeek
    }

    fun isDayControl(): Boolean {
        return isDayControl
    }

    fun setDayControl() {
        this.isDayControl = true
    }

    fun delDayControl() {
        // Spans and total are cleared together so they stay consistent.
        this.isDayControl = false
        this.usableTime = 0
        this.usablelList?.clear()
    }

    fun mergeNewControlData(newBean: SettingTimeWeekBean): SettingTimeWeekBean {
        // Takes newBean's list object itself, so both beans then share one span list.
        this.usableTime = newBean.usableTime
        this.usablelList = newBean.usablelList()
        setDayControl()
        return this
    }

    /**
     * 可用时间段
     */
    fun getUsableSpell(position: Int): SettingTimeUsableBean? {
        var usable: SettingTimeUsableBean? = null
        usablelList?.let {
            if (it.isNotEmpty() && position in 0 until it.size) {
                usable = it[position]
            }
        }
        return usable
    }

    /**
     * 设置可用时间段
     */
    fun setUsablelList(list: List<SettingTimeUsableBean>?) {
        list?.let {
            // The total is recomputed from the given spans, and the existing list object is
            // refilled in place. Day control is switched on even when list is null.
            usableTime = 0
            it.forEach { usable ->
                usableTime += (usable.endTime - usable.startTime)
            }
            val usableList = usablelList()
            usableList.clear()
            usableList.addAll(it)
        }
        setDayControl()
    }

    /**
     * 可用时间段
     */
    fun usablelList(): MutableList<SettingTimeUsableBean> {
        // The list is created lazily, so callers of this method never see null.
        if (usablelList == null) {
            usablelList = mutableListOf()
        }
        return usablelList!!
    }

    /**
     * 转换 星期
     */
    private fun convert(daysInt: Int): String = when (daysInt) {
        1 -> "周一"
        2 -> "周二"
        3 -> "周三"
        4 -> "周四"
        5 -> "周五"
        6 -> "周六"
        7 -> "周日"
        else -> ""
    }

    /**
     * 用来生成24小时bean
     */
    data class SettingTimeHourBean(val hour: Int):BaseBean() {
        private var usableIndexs: java.util.ArrayList<Int>? = null

        /**
         * 设置可用的Index
         */
        fun setUsableIndex(index: Int) {
            if (usableIndexs != null && usableIndexs!!.isEmpty()) {
                usableIndexs!!.clear()
            }
            if (usableIndexs == null) {
                usableIndexs = arrayListOf()
            }
            // Indexes accumulate, and only the first one is read back.
            usableIndexs!!.add(index)
        }

        /**
         * 获取可用的Index
         */
        fun getUsableFirstIndex(): Int {
            // Returns -1 when no index was ever set, or after resetUsableIndexs.
            return usableIndexs?.run {
                if (isEmpty()) {
                    return@run -1
                }
                return@run this.first()
            } ?: -1
        }

        /**
         * 重置可用Index数组
         */
        fun resetUsableIndexs() {
            usableIndexs?.let {
                it.clear()
            }
        }

        /**
         * 创建可用的时间段
         */
        fun createUsableBean(): SettingTimeUsableBean {
            // Hour 9 gives the span 540..600.
            val startTime = hour * 60L
            return SettingTimeUsableBean(startTime, startTime + 60)
        }
    }

    /**
     * 可用时间段
     */
    data class SettingTimeUsableBean(
        @SerializedName("start")
        var startTime: Long,
        @SerializedName("end")
        var endTime: Long
    ):BaseBean() {

        fun editTime(startTime: Long, endTime: Long) {
            this.startTime = startTime
            this.endTime = endTime
        }

        fun convertTimeStr(): String {
            val startTimeArray = DateFormatUtil.toHourMinute(startTime)
            val endTimeArray = DateFormatUtil.toHourMinute(endTime)
            return "${convertZeroize(startTimeArray[0])}:${convertZeroize(startTimeArray[1])}-${convertZeroize(endTimeArray[0])}:${convertZeroize(endTimeArray[1])}"
        }

        /**
         * 格式化 00:00
         */
        private fun convertZeroize(hm: Int): String {
            // Pads single digits, so 5 becomes 05 and 12 stays 12.
            return if (hm > 9) "$hm" else "0$hm"
        }

        /**
         * 与可用时间是相交
         */
        fun comparisonTime(start: Long, end: Long): Boolean {
            // True when this span starts inside start..end, ends inside it, or contains start or
            // end. Touching spans count as overlapping: 60..120 and 120..180 match in either
            // order, so addUsableSpell merges adjacent spans.
            return if (start <= startTime && startTime < end) {
                true
            } else if (start <= endTime && endTime < end) {
                true
            } else if (start < endTime && startTime <= start) {
                true
            } else if (end < endTime && startTime <= end) {
                true
            } else {
                false
            }
        }

        fun comparisonTimeSize(start: Long, end: Long): Boolean {
            // Applies exactly the same four overlap cases as comparisonTime.
            return if (start <= startTime && startTime < end) {
                true
            } else if (start <= endTime && endTime < end) {
                true
            } else if (start < endTime && startTime <= start) {
                true
            } else if (end < endTime && startTime <= end) {
                true
            } else {
                false
            }
        }


    }
}
