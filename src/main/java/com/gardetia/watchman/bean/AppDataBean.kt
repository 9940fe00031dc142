/*
 * One app entry; checked is a mutable selection flag, false unless set.
 */
package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

data class AppDataBean(
    val id: Int,
    val name: String,
    val icon: String?,
    val initial: String,
    val image: String?,
    var checked: Boolean = false
) : BaseBean()
