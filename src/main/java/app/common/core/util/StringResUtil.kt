package app.common.core.util

import android.content.Context
import androidx.annotation.StringRes

/**
 * Reads string resources.
 */
object StringResUtil {
    @JvmStatic
    fun getString(@StringRes resId: Int, context: Context): String = context.getString(resId)
}
