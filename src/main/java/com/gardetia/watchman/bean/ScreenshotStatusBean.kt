package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

/**
 * Describe ：历史截图 状态
 */
data class ScreenshotStatusBean(
    val status: Int,
    //截图地址
    val image: String?,
) : BaseBean()
