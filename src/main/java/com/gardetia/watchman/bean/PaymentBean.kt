/*
 * Data class of three non-null strings; equality compares all three fields.
 */
package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

data class PaymentBean(
    val type: String,
    val img: String,
    val text: String
) : BaseBean()
