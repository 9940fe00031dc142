package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

/**
 * title 标题
 * image url 图片地址
 * url 跳转地址
 * type 跳转类型
 */
data class HomeModuleBean(
    val title: String,
    val image: String?,
    val url: String?,
    val type: Int
) : BaseBean()
