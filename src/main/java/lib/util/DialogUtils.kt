/*
 * Dismisses a showing dialog unless its base context is a dead activity; any exception, such as a
 * failed ContextWrapper cast, is printed and ignored.
 */
package lib.util

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper

/**
 * 安全关闭 Dialog：仅在 dialog 正在显示时关闭；base context 为 Activity 时还要求该 Activity 未销毁
 */
fun dismissSafely(dialog: Dialog?) {
    try {
        if (dialog == null || !dialog.isShowing) return
        val ctx = (dialog.context as ContextWrapper).baseContext
        if (ctx is Activity) {
            if (isActivityAlive(ctx)) dialog.dismiss()
        } else {
            dialog.dismiss()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
