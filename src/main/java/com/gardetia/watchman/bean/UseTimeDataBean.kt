/*
 * Pairs seven daily records with an average that avgToHour turns into hours.
 */
package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean
import java.math.BigDecimal

data class UseTimeDataBean(val list: UseTimeListDataBean, val avg: Long) : BaseBean() {
    /**
     * Divides by 3600 to two decimals, rounding up, so 3601 gives 1.01.
     */
    fun avgToHour(): Float = if (avg == 0L) 0f
    else BigDecimal(avg).divide(BigDecimal(3600), 2, BigDecimal.ROUND_UP).toFloat()
}
