/*
 * Robolectric tests of the home fragment, hosted in a plain AppCompatActivity. They cover the
 * bound device's header, the feature grid, the temporary lock, stopping watching and today's
 * usable periods. home signs in, attaches the fragment, waits for its own first loads and only
 * then binds the device, so each test starts from Home reacting to a new binding. Popups are taken
 * as the last decor-view child of the wanted type, so one opened later wins over an older one
 * still attached. Each test uses its own account and device so server state stays separate.
 */
package com.gardetia.watchman.ui.main.home

import TestServer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.bus.BusHub
import app.device.DeviceManager
import app.request.AppRequest
import app.watch.core.model.event.UsableTimeChangedEvent
import bind
import com.dorromex.watchman.R
import com.gardetia.watchman.ui.main.home.popup.AlertPopupView
import com.gardetia.watchman.ui.main.home.popup.BottomDevicePopup
import com.gardetia.watchman.ui.main.home.popup.BottomLockTimePopup
import com.gardetia.watchman.ui.main.home.popup.TimePeriodPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import request
import signIn
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * Set by home; popup reads this activity's window, so home must run first.
     */
    private lateinit var activity: AppCompatActivity

    /** Signs in as [mobile], opens Home and binds the device [number]; returns Home's view. */
    private fun home(mobile: String, number: String): View {
        signIn(mobile)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its views can be found right after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment()).commitNow()
        // Home's own first loads (the empty device list, then the config it triggers) land before the bind.
        val grid = activity.findViewById<RecyclerView>(R.id.recycler_function)
        TestServer.await { grid.childCount.takeIf { it == 5 } }
        bind(number)
        // Returns the content frame, so ids are looked up across everything the fragment put in
        // it.
        return activity.findViewById(android.R.id.content)
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private inline fun <reified T : View> popup(): T =
        TestServer.await { (activity.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map(d::getChildAt).lastOrNull { it is T } as T? } }

    @Test
    fun boundDeviceShowsItsNameWatchingStateTimeAndTheServedGrid() {
        val root = home("13900000501", "HOME-1")
        // The name ends with the device number once the bound device has loaded.
        TestServer.await { text(root, R.id.tv_home_device_name).takeIf { it.endsWith("HOME-1") } }
        assertEquals("守护中", text(root, R.id.tv_home_add_device))
        // No schedule is stored: the whole day is usable.
        TestServer.await { text(root, R.id.tv_home_time_period).takeIf { it == "全天可用" } }
        val grid = root.findViewById<RecyclerView>(R.id.recycler_function)
        TestServer.await { grid.childCount.takeIf { it == 5 } }
        assertEquals(listOf("应用管理", "网址过滤", "远程截屏", "防沉迷", "更多记录"),
            (0 until 5).map { (grid.getChildAt(it).findViewById<TextView>(R.id.home_function_name)).text.toString() })
    }

    @Test
    fun lockingForHalfAnHourShowsTheMinutesLeftAndUnlockingClearsIt() {
        val root = home("13900000502", "HOME-2")
        TestServer.await { text(root, R.id.tv_home_device_name).takeIf { it.endsWith("HOME-2") } }
        root.findViewById<View>(R.id.ll_home_locktime).performClick()
        val sheet = popup<BottomLockTimePopup>()
        sheet.binding.hourPicker.value = 0
        // Hour 0 with minute index 6 ends as 00:30 left, as checked below.
        sheet.binding.minutePicker.value = 6
        sheet.binding.lockSetText.performClick()
        TestServer.await { text(root, R.id.tv_home_lock_big).takeIf { it == "00:30" } }
        // The small label shows only while a lock is on.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tv_home_lock_small).visibility)

        // With a lock set, the same button offers to unlock.
        root.findViewById<View>(R.id.ll_home_locktime).performClick()
        val alert = popup<AlertPopupView>()
        assertEquals("确定解除临时锁屏吗？", alert.binding.message.text.toString())
        alert.binding.btnConfirm.performClick()
        // Unlocking puts the button's plain label back and hides the small one.
        TestServer.await { text(root, R.id.tv_home_lock_big).takeIf { it == "临时锁屏" } }
        assertEquals(View.GONE, root.findViewById<View>(R.id.tv_home_lock_small).visibility)
    }

    @Test
    fun stoppingWatchingInTheDeviceSheetChangesTheLabel() {
        val root = home("13900000503", "HOME-3")
        TestServer.await { text(root, R.id.tv_home_add_device).takeIf { it == "守护中" } }
        root.findViewById<View>(R.id.tv_home_device_name).performClick()
        val sheet = popup<BottomDevicePopup>()
        // Idles so the sheet's device list lays out its first row.
        shadowOf(Looper.getMainLooper()).idle()
        val button = sheet.findViewById<RecyclerView>(R.id.recycler_device).getChildAt(0).findViewById<TextView>(R.id.tv_device_unbind)
        assertEquals("停止守护", button.text.toString())
        button.performClick()
        TestServer.await { text(root, R.id.tv_home_add_device).takeIf { it == "绑定设备" } }
        // The label changes and the current device's status becomes 0.
        assertTrue(DeviceManager.getCurrentDevice()!!.deviceStatus == 0)
    }

    @Test
    fun todaysPeriodsAreShownAndListedInThePopup() {
        val root = home("13900000504", "HOME-4")
        TestServer.await { text(root, R.id.tv_home_add_device).takeIf { it == "守护中" } }
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday; the same number is the key of
        // the schedule map.
        val today = LocalDate.now().dayOfWeek.value.toString()
        // Times are minutes from midnight: 480–600 is 08:00–10:00 and 840–900 is 14:00–15:00.
        request { AppRequest.getInstance().setTime(mapOf(today to listOf(mapOf("start" to 480, "end" to 600), mapOf("start" to 840, "end" to 900))), it) }
        // Posting the event makes Home reload the periods that were just set through the request.
        BusHub.getInstance().post(UsableTimeChangedEvent())
        // The period line lists each start time, joined by "/", and the big label shows the first
        // one.
        TestServer.await { text(root, R.id.tv_home_time_period).takeIf { it == "可用时段：08:00/14:00" } }
        assertEquals("08:00", text(root, R.id.tv_home_wallow_big))
        root.findViewById<View>(R.id.tv_home_time_period).performClick()
        assertEquals(listOf("08:00-10:00", "14:00-15:00"), popup<TimePeriodPopup>().adapter.data)
    }
}
