/*
 * Holds an integer status plus a nullable list of HomeTimeItemBean entries.
 */
package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

data class HomeTimeBean(
    val status: Int,
    val list: List<HomeTimeItemBean>?
) : BaseBean()
