/*
 * Carries a logout notice; USER_INFO_BUTTON_EXIT is the exitState key for a tap on the exit
 * button.
 */
package com.gardetia.watchman.bean.rxBusBean

import com.dorromex.baselib.base.bean.BaseBean

/**
 * 文件（类名）：ExitLoginEvent
 * 功能描述：退出登录事件通知
 */
data class ExitLoginEvent(
    //用户点击退出登录按钮  KEY = user-info-button-exit
    val exitState: String
) : BaseBean() {

    companion object {
        const val USER_INFO_BUTTON_EXIT = "user-info-button-exit"
    }
}
