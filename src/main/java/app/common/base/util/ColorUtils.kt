package app.common.base.util

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/**
 * Colour and string resources read with the application context.
 */
object ColorUtils {
    @JvmStatic
    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(Utils.getApp(), resId)

    @JvmStatic
    fun getString(@StringRes resId: Int): String = Utils.getApp().getString(resId)
}
