/*
 * Maps a JSON object keyed "1" to "7" onto seven named day records, and flattens them Monday first
 * so callers can iterate or average them.
 */
package com.gardetia.watchman.bean

import com.google.gson.annotations.SerializedName
import com.dorromex.baselib.base.bean.BaseBean

data class UseTimeListDataBean(
    @SerializedName("1")
    val mon: UseTimeDayBean,
    @SerializedName("2")
    val tues: UseTimeDayBean,
    @SerializedName("3")
    val wed: UseTimeDayBean,
    @SerializedName("4")
    val thur: UseTimeDayBean,
    @SerializedName("5")
    val fri: UseTimeDayBean,
    @SerializedName("6")
    val sat: UseTimeDayBean,
    @SerializedName("7")
    val sun: UseTimeDayBean
) : BaseBean() {
    /**
     * The average of the seven days in whole minutes, dropping leftover seconds.
     */
    fun getAvgMinute(): Long = toList().sumOf { it.time } / 7 / 60

    /**
     * Builds a new list on each call, so changing it leaves the fields untouched; the divide by 7
     * in getAvgMinute relies on this fixed length of seven.
     */
    fun toList(): MutableList<UseTimeDayBean> {
        return mutableListOf(
            mon,
            tues,
            wed,
            thur,
            fri,
            sat,
            sun
        )
    }
}
