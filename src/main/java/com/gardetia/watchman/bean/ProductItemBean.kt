/*
 * Flat record of one product entry; only days_text and discounts_info may be null.
 */
package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

data class ProductItemBean(
    val id: Int,
    val name: String,
    val days_text: String?,
    val days: Int,
    val discounts: Int,
    val discounts_info: String?,
    val original_price: String,
    val present_price: String,
    val weigh: Int,
    val createtime: String,
    val status: String
) : BaseBean()
