/*
 * Tracks the activity in the foreground through lifecycle callbacks. A resume records it weakly, a
 * pause clears it if it is still the one recorded, and `getCurrent` reads it back or returns null.
 */
package lib.tool.core.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Keeps the resumed activity; the application registers it for the activity callbacks. */
object ActivityHolder : Application.ActivityLifecycleCallbacks {
    /**
     * A weak reference, so holding the activity here does not keep it in memory after it is gone.
     */
    private var current: WeakReference<Activity>? = null

    @JvmStatic
    fun getCurrent(): Activity? = current?.get()

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // The identity check stops a pause from clearing the record when another activity was
        // already recorded after it.
        if (current?.get() === activity) current = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
