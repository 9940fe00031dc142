/*
 * Generic data class for one page of items, where T sets the element type of the non-null list.
 */
package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

data class PageBean<T>(
    val count: Int,  //总记录数
    val list: List<T>, // 列表
    val nowPage: Int, // 当前页
    val allPage: Int  // 总页数

) : BaseBean()
