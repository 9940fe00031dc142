package app.common.base.track

import android.util.Log

/**
 * Records the user's actions by name (page views, clicks) in the log.
 */
object EventTracker {
    @JvmStatic
    fun track(event: String) {
        Log.i("EventTracker", event)
    }
}
