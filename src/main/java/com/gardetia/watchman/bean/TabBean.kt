/*
 * Describes one navigation tab: selected and unselected icons, an optional large icon, title,
 * colours, and a route url that createFragment turns into a Fragment.
 */
package com.gardetia.watchman.bean

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.dorromex.baselib.base.bean.BaseBean
import lib.util.navigate

data class TabBean(
    val icon: String,
    val unIcon: String,
    //选中时的icon
    @DrawableRes
    val iconRes: Int,
    //未选中时的icon
    @DrawableRes
    val unIconRes: Int,
    //点中时的大icon
    @DrawableRes
    val bigIconRes: Int?,
    val title: String,
    val url: String,
    val selectColor: String,
    val unselectColor: String,
    val showBigIcon: Boolean = false
) : BaseBean() {
    /**
     * Any exception from navigate, including a result that fails the Fragment cast, yields null
     * instead of propagating.
     */
    fun createFragment(context: Context) = try {
        navigate(url, context) as Fragment
    } catch (e: Exception) {
        null
    }
}
