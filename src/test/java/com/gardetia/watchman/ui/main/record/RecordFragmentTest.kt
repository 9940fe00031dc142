/*
 * Robolectric tests of the record tab: each hosts RecordFragment in a bare AppCompatActivity,
 * signs in with its own number, binds devices and reports usage on TestServer, then reads the
 * screen-time chart through the timer layout's binding. Loads are asynchronous, so awaitDeviceData
 * and awaitBars poll TestServer.await before anything is asserted. The last test opens
 * MoreRecordActivity alone, without signing in.
 */
package com.gardetia.watchman.ui.main.record

import TestServer
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.base.ViewIds
import app.base.bus.BusHub
import app.device.DeviceManager
import app.request.AppRequest
import app.watch.core.model.event.DeviceChangedEvent
import bind
import com.dorromex.watchman.R
import com.gardetia.watchman.databinding.ViewRecordTabScreenTimerBinding
import com.gardetia.watchman.ui.main.home.popup.RecordDevicePopup
import com.gardetia.watchman.ui.main.record.more.MoreRecordActivity
import com.haibin.calendarview.CalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import request
import signIn
import java.time.DayOfWeek
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class RecordFragmentTest {
    /**
     * The Monday of the current ISO week: today on a Monday, six days back on a Sunday.
     */
    private val monday = LocalDate.now().with(DayOfWeek.MONDAY)

    private fun openTab(): Pair<AppCompatActivity, RecordFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = RecordFragment()
        // commitNow creates the fragment's view before returning, so requireView works at once in
        // the helpers and tests.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    private val RecordFragment.timer: ViewRecordTabScreenTimerBinding
        get() = ViewRecordTabScreenTimerBinding.bind(requireView().findViewById(R.id.record_tab_screen_timer_layout))

    private fun RecordFragment.bars(): List<Float> {
        // Reads only the first data set, where each entry's y is one day's bar in hours: 3600 s
        // shows as 1.
        val set = timer.useBarChart.data.getDataSetByIndex(0)
        return (0 until set.entryCount).map { set.getEntryForIndex(it).y }
    }

    /**
     * The tests pass ISO day-of-week numbers as the x value, 1 for Monday up to 7 for Sunday.
     */
    private fun RecordFragment.label(x: Int) = timer.useBarChart.xAxis.valueFormatter.getFormattedValue(x.toFloat())

    /** Waits until the chart shows a device's data (the load that binding started is done). */
    private fun RecordFragment.awaitDeviceData() =
        TestServer.await { timer.timeTitle.text.toString().takeIf { it.startsWith("近7日") } }

    /** Waits until the chart shows the wanted bars. */
    private fun RecordFragment.awaitBars(bars: List<Float>) = TestServer.await { bars.takeIf { it == bars() } }

    @Test
    fun tabShowsSampleWithoutDeviceThenTheWeekOfTheBoundDevice() {
        signIn("13800007001")
        val (_, fragment) = openTab()
        // No await follows, so the seven zero bars and the sample title must be in place once post
        // returns.
        BusHub.getInstance().post(DeviceChangedEvent())
        assertEquals(List(7) { 0f }, fragment.bars())
        assertEquals("示例数据：绑定设备后查看真实记录", fragment.timer.timeTitle.text.toString())

        // Bound on the server and used before the app loads the devices, so one load shows it all.
        request { AppRequest.getInstance().bindDevice(mapOf("number" to "REC-1", "type" to "computer"), it) }
        // Monday and Sunday of this week, so the bars 1 and 0.5 land at indices 0 and 6.
        TestServer.server.reportUsage("REC-1", monday.toString(), 3600)
        TestServer.server.reportUsage("REC-1", monday.plusDays(6).toString(), 1800)
        DeviceManager.refreshDevices()
        fragment.awaitBars(listOf(1f, 0f, 0f, 0f, 0f, 0f, 0.5f))
        // 5400 s over seven days is about 771 s, or 12.86 minutes, and the check below expects 12,
        // so the shown average drops the fraction.
        assertEquals("近7日平均屏幕使用时长", fragment.timer.timeTitle.text.toString())
        // The average of 5400 s over seven days is 12 minutes.
        assertEquals("12分钟", fragment.timer.timeUse.text.toString())
        assertEquals("今日", fragment.label(LocalDate.now().dayOfWeek.value))
        // single fails unless the right axis holds exactly one limit line.
        assertEquals(0.22f, fragment.timer.useBarChart.axisRight.limitLines.single().limit)
        val chart = fragment.timer.useBarChart
        // createBitmap rejects a zero width or height, which a chart that has not been laid out
        // can have, hence the minimum of 1. Drawing runs the chart's renderers on the loaded data.
        chart.draw(Canvas(Bitmap.createBitmap(maxOf(chart.width, 1), maxOf(chart.height, 1), Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun pickedDateLoadsItsWeekAndShowsTheDate() {
        signIn("13800007002")
        val (_, fragment) = openTab()
        bind("REC-2")
        fragment.awaitDeviceData()
        val lastTuesday = monday.minusDays(6)
        // Six days before this Monday. It is reported after the first load, so only the picked
        // date's load can show it, as 2 hours at index 1 of that week.
        TestServer.server.reportUsage("REC-2", lastTuesday.toString(), 7200)

        fragment.requireView().findViewById<View>(R.id.record_tab_titme_click_view).performClick()
        val popup = fragment.calendarPopup!!
        popup.findViewById<CalendarView>(R.id.calendar_pop_calendar)
            .scrollToCalendar(lastTuesday.year, lastTuesday.monthValue, lastTuesday.dayOfMonth)
        popup.findViewById<Button>(R.id.calendar_pop_calendar_submit).performClick()

        fragment.awaitBars(listOf(0f, 2f, 0f, 0f, 0f, 0f, 0f))
        assertEquals(lastTuesday.toString(), fragment.requireView().findViewById<TextView>(R.id.record_tab_time_tag).text.toString())
        // Last week has no today: no label reads 今日.
        assertNotEquals("今日", fragment.label(LocalDate.now().dayOfWeek.value))
    }

    @Test
    fun devicePickerSwitchesTheCurrentDevice() {
        signIn("13800007003")
        val (activity, fragment) = openTab()
        bind("REC-3A")
        bind("REC-3B")
        // Only REC-3B has usage, so the bar of 1 awaited below shows that the switch reached the
        // second device.
        TestServer.server.reportUsage("REC-3B", monday.toString(), 3600)
        fragment.awaitDeviceData()

        fragment.requireView().findViewById<View>(R.id.record_tab_device_click_view).performClick()
        val decor = activity.window.decorView as ViewGroup
        val popup = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<RecordDevicePopup>().single()
        val list = popup.findViewById<RecyclerView>(R.id.recycler_device)
        // The list is measured and laid out by hand so that its row holders exist before
        // findViewHolderForAdapterPosition reads them.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val b = DeviceManager.getDevices()[1]
        assertEquals(b.id, DeviceManager.getDeviceId())
        fragment.awaitBars(listOf(1f, 0f, 0f, 0f, 0f, 0f, 0f))
        assertEquals(b.name, fragment.requireView().findViewById<TextView>(R.id.record_tab_device_tag).text.toString())
    }

    @Test
    fun moreRecordShowsItsTitleWithoutTheMoreLink() {
        val activity = Robolectric.buildActivity(MoreRecordActivity::class.java).setup().get()
        assertEquals("更多记录", activity.findViewById<Toolbar>(ViewIds.toolbar).title.toString())
        assertEquals(View.GONE, activity.binding.moreRecordLifeTimer.timeMore.visibility)
    }
}
