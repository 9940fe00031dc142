/*
 * One page of managed entries: total count, this page's list, current page and page total.
 */
package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

data class AppManagerBean(
    val count: Int,
    val list: List<SubManagerBean>,
    val nowPage: Int,
    val allPage: Int,
) : BaseBean() {
    data class SubManagerBean(
        val id: Int,
        val name: String,
        val value: String,
        val status: Int,
        val image: String?
    ) : BaseBean()
}
