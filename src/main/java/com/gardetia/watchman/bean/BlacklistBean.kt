package com.gardetia.watchman.bean

import android.os.Parcelable
import com.dorromex.baselib.base.bean.BaseBean
import kotlinx.parcelize.Parcelize

/**
 * 黑名单 bean
 */
@Parcelize
data class BlacklistBean(
    val id: Int?,
    val name: String,
    val url: String,
) : BaseBean(), Parcelable
