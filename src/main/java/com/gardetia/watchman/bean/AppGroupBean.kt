/*
 * Groups app entries under a header; the JSON key list fills items.
 */
package com.gardetia.watchman.bean

import com.google.gson.annotations.SerializedName
import com.dorromex.baselib.base.bean.BaseBean

data class AppGroupBean(
    val header: String,
    @SerializedName("list")
    val items: List<AppDataBean>,
) : BaseBean()
