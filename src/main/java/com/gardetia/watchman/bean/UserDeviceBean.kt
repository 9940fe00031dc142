/*
 * Describes a user's device; both status checks count only the value 1 as on.
 */
package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

data class UserDeviceBean(val id: Int, val number: String, val type: String, val name: String, val deviceStatus: Int, val blackUrlStatus: Int) : BaseBean() {
    fun isBlackOpen() = blackUrlStatus == 1
    fun isWatchOpen() = deviceStatus == 1
}
