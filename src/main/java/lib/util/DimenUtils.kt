package lib.util

import android.content.Context
import app.base.BaseApplication

/**
 * dp→px
 */
fun dpToPx(dp: Float, context: Context): Float =
    dp * context.resources.displayMetrics.density + 0.5f

/** dp(Int)→px，默认使用应用 Context */
fun dpToPxInt(dp: Int, context: Context = BaseApplication.getInstance()): Float = dpToPx(dp.toFloat(), context)

/** 基于应用 Context 的 dp→px，结果取整 */
fun dpToPxWithAppContext(dp: Int): Int =
    dpToPxInt(dp).toInt()
