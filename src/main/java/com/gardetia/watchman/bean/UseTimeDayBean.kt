/*
 * Holds one day's time plus an Int named default; timeToHour converts time to hours.
 */
package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean
import java.math.BigDecimal

data class UseTimeDayBean(val time: Long, val default: Int) : BaseBean() {
    /**
     * Two decimals, rounded away from zero: 5400 gives 1.50, 3601 gives 1.01.
     */
    fun timeToHour(): Float =
        if (time == 0L) 0f else BigDecimal(time).divide(BigDecimal(3600), 2, BigDecimal.ROUND_UP)
            .toFloat()
}
