/*
 * Wraps a single integer status in a BaseBean subclass data class.
 */
package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

data class OrderStatusBean(
    val status: Int
) : BaseBean()
