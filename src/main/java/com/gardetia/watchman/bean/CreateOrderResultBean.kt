package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

/**
 * 创建订单返回结果
 */
data class CreateOrderResultBean(
    val payment: PaymentResultBean,
    val type:String
) : BaseBean()
