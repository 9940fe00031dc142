package com.gardetia.watchman.bean.rxBusBean

import com.dorromex.baselib.base.bean.BaseBean

/**
 * 文件（类名）：AppManagerEvent
 * 功能描述：应用管理事件通知
 */
data class AppManagerEvent(
    //编辑模式状态
    val state: Int,
    //批量操作时的状态，默认 -1
    val batchState: Int = -1
) : BaseBean()
