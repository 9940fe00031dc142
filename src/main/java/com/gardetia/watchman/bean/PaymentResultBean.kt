/*
 * Pairs a param string with an order_no string in a BaseBean data class.
 */
package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

data class PaymentResultBean(
    val param: String,
    val order_no: String
) : BaseBean()
