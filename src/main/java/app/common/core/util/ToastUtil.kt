package app.common.core.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/**
 * Short toasts; an empty message shows nothing. Without a context the application's is used.
 */
object ToastUtil {
    @JvmStatic
    @JvmOverloads
    fun show(message: String?, context: Context? = null) {
        if (!message.isNullOrEmpty()) Toast.makeText(context ?: Utils.getApp(), message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    @JvmOverloads
    fun show(@StringRes resId: Int, context: Context? = null) {
        val ctx = context ?: Utils.getApp()
        show(ctx.getString(resId), ctx)
    }
}
