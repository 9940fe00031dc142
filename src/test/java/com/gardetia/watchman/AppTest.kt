/*
 * Checks what starting the application sets up. `App` must be the Application and
 * `BaseApplication`'s instance, and any `SmartRefreshLayout` must get `FlowerHeader` as its
 * header. The SDKs must start only once the privacy agreement is recorded, which also sets the
 * channel.
 */
package com.gardetia.watchman

import android.app.Activity
import app.base.BaseApplication
import app.user.UserSession
import com.gardetia.watchman.widget.FlowerHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun startSetsUpRefreshDefaultsAndWaitsForTheAgreement() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertTrue(BaseApplication.getInstance() === app)

        // A plain activity suffices, as the header comes from defaults set when the application
        // started, not from any screen.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val refresh = SmartRefreshLayout(activity)
        activity.setContentView(refresh)
        assertTrue(refresh.refreshHeader is FlowerHeader)

        // Not agreed yet: the SDKs (crash report with the channel) were not started.
        assertTrue(!UserSession.isPrivacyAgreed())
        assertNull((app as App).channel)
        UserSession.agreePrivacy()
        // Called by hand after agreeing; the channel being set shows the SDKs started only now.
        app.initSdksIfAllowed()
        assertEquals("watch_test", app.channel)
        // The crash reporter's handler would end the tests' JVM on a later error: put the JVM's back.
        Thread.setDefaultUncaughtExceptionHandler(null)
    }
}
