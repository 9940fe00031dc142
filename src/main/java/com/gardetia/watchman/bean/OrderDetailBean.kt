/*
 * Immutable data class of six non-null strings extending BaseBean; equality and copy cover all
 * six.
 */
package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

data class OrderDetailBean(
    val name: String,
    val paytime: String,
    val pay_type: String,
    val pay_money: String,
    val order_no: String,
    val status_text: String
) : BaseBean()
