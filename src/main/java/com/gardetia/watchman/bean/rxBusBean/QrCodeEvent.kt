package com.gardetia.watchman.bean.rxBusBean

import com.dorromex.baselib.base.bean.BaseBean

/**
 * 文件（类名）：QrCodeEvent
 * 功能描述：二维码扫码事件通知
 */
data class QrCodeEvent(
    //二维码结果内容
    val number: String,
    //二维码数据类型
    val type: String
) : BaseBean()
