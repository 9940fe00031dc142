/*
 * Holds a start and end position pair as an immutable data bean.
 */
package com.gardetia.watchman.bean.weight

import com.dorromex.baselib.base.bean.BaseBean

data class MulticolorTextBean(
    val start: Int,
    val end: Int
) : BaseBean() {
}
