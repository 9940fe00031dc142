package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

/**
 * One usable period of the day on the home page, in minutes of the day.
 */
data class HomeTimeItemBean(
    val start: Long,
    val end: Long
) : BaseBean()
