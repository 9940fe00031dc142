/*
 * Tells whether an activity can still be used: non-null, not finishing, and on API 17+ also not
 * destroyed.
 */
package lib.util

import android.app.Activity

/**
 * 判断 Activity 是否仍可用（未 finishing 且未销毁）
 */
fun isActivityAlive(activity: Activity?): Boolean {
    if (activity == null) return false
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
        !activity.isFinishing && !activity.isDestroyed
    } else {
        !activity.isFinishing
    }
}
