package lib.util

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 调用入口
 */
fun navigate(path: String?, context: Context? = null): Any? =
    navigateWithCallback(path, context, null, false, null)

/**
 * 高级跳转入口
 *
 * @param path         路由地址，按 Uri 解析
 * @param context      启动用的 Context，可为 null
 * @param extras       跳转前往 Postcard 注入额外参数
 * @param finishOnArrival 到达目标后是否 finish 当前 Activity
 * @param requestCode  Activity 上启动并期望回 onActivityResult
 */
fun navigateWithCallback(
    path: String?,
    context: Context? = null,
    extras: ((Postcard) -> Unit)? = null,
    finishOnArrival: Boolean = false,
    requestCode: Int? = null
): Any? {
    // A null or blank path returns null without building a Postcard.
    if (path.isNullOrBlank()) return null
    val uri = Uri.parse(path)
    val card = ARouter.getInstance().build(uri)
    // extras runs before navigation, so whatever it sets travels with the request.
    extras?.invoke(card)

    val callback = object : NavigationCallback {
        override fun onArrival(postcard: Postcard) {
            // The caller is finished only after arrival, only with finishOnArrival set, and only if it is
            // still alive.
            if (finishOnArrival && context is Activity && isActivityAlive(context)) {
                context.finish()
            }
        }

        override fun onFound(postcard: Postcard) {
        }

        override fun onInterrupt(postcard: Postcard) {
        }

        override fun onLost(postcard: Postcard) {
        }
    }

    return when {
        // This form always yields null. requestCode is ignored unless context is an Activity.
        context is Activity && requestCode != null -> {
            card.navigation(context, requestCode, callback)
            null
        }
        context != null -> card.navigation(context, callback)
        else -> card.navigation()
    }
}
