/*
 * Pairs an integer id with a non-null image string in a BaseBean data class.
 */
package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

data class ScreenshotItemBean(
    val id: Int,
    val image: String
) : BaseBean()
