/*
 * Holds integer status and type with nullable image and url strings; the empty body adds no
 * members.
 */
package com.gardetia.watchman.bean

import com.dorromex.baselib.base.bean.BaseBean

data class RewardBean(
    val status: Int,
    val image: String?,
    val type: Int,
    val url: String?

) : BaseBean() {

}
