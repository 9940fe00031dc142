/*
 * Covers the app's start. A first start goes from the launcher through the agreement, the
 * permission notice and tourist sign-in to the main screen with three tabs. The bottom bar and the
 * pager stay in step, and the back key needs two presses to exit. The update dialog is forced only
 * when the server marks the newer version a must. `opens`, shared with the other tests, waits for
 * the next started activity and launches it.
 */
package com.gardetia.watchman

import TestServer
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import app.base.dialog.agreement.AgreementDialog
import app.base.dialog.update.UpdateDialog
import app.user.UserSession
import com.blankj.utilcode.util.SPUtils
import com.gardetia.watchman.ui.MainActivity
import com.gardetia.watchman.ui.login.LoginHomeActivity
import com.gardetia.watchman.ui.main.home.HomeFragment
import com.gardetia.watchman.ui.main.mine.MineFragment
import com.gardetia.watchman.ui.main.record.RecordFragment
import com.gardetia.watchman.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import com.ashokvarma.bottomnavigation.R as BarR

/** The next activity the app started, checked to be [cls], then launched with its intent. */
fun <T : Activity> opens(cls: Class<T>): T {
    // Polls because an activity may be started only after a reply, such as the sign-in request's.
    // Reading the queue also removes the intent, so each call sees the next one.
    val intent: Intent = TestServer.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
    assertEquals(cls.name, intent.component!!.className)
    // The launched activity must not finish itself during setup, which catches a screen that moves
    // straight on.
    return Robolectric.buildActivity(cls, intent).setup().get().also { assertFalse(it.isFinishing) }
}

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** Agreeing starts the crash reporter; its handler would end the tests' JVM on a later error. */
    @After
    fun restoreUncaughtHandler() = Thread.setDefaultUncaughtExceptionHandler(null)

    /**
     * The bar's item views from the bottom navigation library's container, one per tab in bar
     * order.
     */
    private fun tabs(main: MainActivity) = main.findViewById<ViewGroup>(BarR.id.bottom_navigation_bar_item_container).children.toList()

    @Test
    fun firstStartAgreesThenTouristSignInShowsMainWithThreeTabs() {
        // Clearing the app's preferences and logging out makes this a first start, so the
        // agreement dialog shows.
        SPUtils.getInstance("app_watchman").clear()
        UserSession.logout("test")
        TestServer.server
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The test builds the splash from this intent, so the launcher must name it.
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        (ShadowDialog.getLatestDialog() as AgreementDialog).agreeButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        opens(LoginHomeActivity::class.java).binding.touristLogin.performClick()
        val main = opens(MainActivity::class.java)
        assertEquals(listOf("首页", "记录", "我的"), tabs(main).map { it.findViewById<TextView>(BarR.id.fixed_bottom_navigation_title).text.toString() })
        assertEquals(3, main.binding.viewPager.adapter!!.count)
        assertEquals(listOf(HomeFragment::class.java, RecordFragment::class.java, MineFragment::class.java), main.fragments.map { it.javaClass })
    }

    @Test
    fun tabsAndPagerMoveTogetherAndBackTwiceExits() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Clicking the third tab moves the pager; setting the pager then moves the bar, so both
        // directions are checked.
        tabs(main)[2].performClick()
        assertEquals(2, main.binding.viewPager.currentItem)
        main.binding.viewPager.currentItem = 1
        assertEquals(1, main.binding.bottomNavigation.currentSelectedPosition)

        // Each back press is sent as a down and an up event, as a real key press arrives.
        fun back() = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { main.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        back()
        // The first press only shows the toast; the second, right after it, finishes the activity.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        back()
        assertTrue(main.isFinishing)
    }

    @Test
    fun mainOffersANewerVersionOnlyForcedWhenItIsAMust() {
        TestServer.server
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Nothing is expected here, so `await` cannot be used: 50 rounds of 20 ms, about one
        // second, give a reply time to arrive before checking that no dialog showed.
        repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertNull(ShadowDialog.getLatestDialog())

        // Marks 9.0.0 as a must on the stub server; the finally block puts 1.0.0 back so later
        // tests see no forced update.
        TestServer.server.setLatestVersion("9.0.0", true)
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            val dialog = TestServer.await { ShadowDialog.getLatestDialog() as? UpdateDialog }
            assertTrue(dialog.isShowing)
            // A forced update hides the normal buttons and offers only the forced ones.
            assertEquals(View.GONE, dialog.normalButtons.visibility)
            assertEquals(View.VISIBLE, dialog.forceButtons.visibility)
        } finally {
            TestServer.server.setLatestVersion("1.0.0", false)
        }
    }
}
