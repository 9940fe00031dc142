/*
 * Groups nullable lists of ProductItemBean and PaymentBean with nullable service text.
 */
package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

data class ProductBean(
    val product: List<ProductItemBean>?,
    val payment: List<PaymentBean>?,
    val service: String?
) : BaseBean()
