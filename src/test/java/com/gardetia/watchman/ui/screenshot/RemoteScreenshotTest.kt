/*
 * Robolectric test of the remote screenshot screen for a signed-in user with a bound PC. A
 * requested screenshot is previewed, joins today's empty grid, opens at full width, and drops out
 * of view when yesterday is picked. A screenshot requested just before the activity is destroyed
 * never reaches the server. Popups are found as children of the window's decor view, and loads are
 * awaited with TestServer.await.
 */
package com.gardetia.watchman.ui.screenshot

import TestServer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.request.AppRequest
import app.user.DateUtils
import com.gardetia.watchman.bean.PageBean
import com.dorromex.watchman.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import request
import signInAndBind

@RunWith(RobolectricTestRunner::class)
class RemoteScreenshotTest {

    /**
     * Takes the last matching child, the last one added when several are attached; gives null when
     * none is shown.
     */
    private inline fun <reified T : View> RemoteScreenShotActivity.popup(): T? =
        (window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }
            .filterIsInstance<T>().lastOrNull()

    @Test
    fun screenshotJoinsTodaysGridAndOpensFullSize() {
        signInAndBind("13900001401", "PC-SHOT")

        val controller = Robolectric.buildActivity(RemoteScreenShotActivity::class.java).setup()
        val activity = controller.get()
        val binding = activity.binding
        val recycler = binding.recyclerPhotos
        TestServer.await { recycler.findViewById<View>(android.R.id.empty)?.takeIf { it.isShown } }

        binding.btnScreenshot.performClick()
        // The animation view shows at once on the click, and it is hidden again only after the
        // preview is closed.
        assertEquals(View.VISIBLE, binding.lavScreenshot.visibility)
        val shown = TestServer.await { activity.popup<ImageViewerPopup>() }
        shown.findViewById<View>(R.id.btn_close).performClick()
        assertFalse(shown.isShow)
        assertEquals(View.GONE, binding.lavScreenshot.visibility)
        // One item and no empty view means the new screenshot joined today's list.
        TestServer.await { recycler.adapter!!.itemCount.takeIf { it == 1 && recycler.findViewById<View>(android.R.id.empty) == null } }

        // Idling the main looper runs posted layout work, so the row's view holder can be found.
        shadowOf(Looper.getMainLooper()).idle()
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val viewer = activity.popup<ImageViewerPopup>()!!
        assertTrue(viewer.isShow)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.window.decorView.width, viewer.width)
        viewer.dismiss()

        binding.tvScreenshotDate.performClick()
        val dates = activity.popup<DateAttachPopup>()!!
        shadowOf(Looper.getMainLooper()).idle()
        // Position 1 of the date list is expected to read 昨天, and that day has no screenshots.
        dates.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("昨天", binding.tvScreenshotDate.text)
        TestServer.await { recycler.findViewById<View>(android.R.id.empty)?.takeIf { it.isShown } }

        // Leaving the screen stops asking after a requested screenshot, so none is made.
        binding.btnScreenshot.performClick()
        controller.pause().stop().destroy()
        // For 2.5 s the looper is idled every 20 ms, so any delayed work left by the destroyed
        // screen would run. After that the server must still hold only the first screenshot of
        // today.
        val end = System.currentTimeMillis() + 2500
        while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(20) }
        val today = DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")
        val shots = request { AppRequest.getService().getScreenshotList(mapOf("date" to today, "page" to "1", "pagesize" to "10"), it) }
        assertEquals(1, shots.convert(PageBean::class.java)!!.list.size)
    }
}
