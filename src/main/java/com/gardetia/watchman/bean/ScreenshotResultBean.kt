package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

/**
 * Describe ：截图结果Bean
 */
data class ScreenshotResultBean(
    //截图编号
    val no: String
) : BaseBean()
