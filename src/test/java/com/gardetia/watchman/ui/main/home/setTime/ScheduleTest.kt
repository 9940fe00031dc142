/*
 * Robolectric tests for the weekly anti-addiction schedule. They cover span merging and totals on
 * a single day bean, the week editor screen, and the screen that sets one schedule for several
 * days. Days are numbered 1 to 7 from Monday, spans are minutes from midnight, and per-day lists
 * are indexed by day − 1. setUp signs in, binds a device and removes the usable time saved in the
 * user preferences, so no stored week carries over. Screen tests drive the hour grid, the span
 * list and the bottom popups by view holder position, idling the main looper after each step, and
 * check results both on screen and in the server's home config.
 */
package com.gardetia.watchman.ui.main.home.setTime

import TestServer
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.base.ViewIds
import app.base.bus.BusHub
import app.request.AppRequest
import app.user.DateUtils
import app.user.UserSession
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.blankj.utilcode.util.SPUtils
import com.gardetia.watchman.bean.HomeConfigBean
import com.gardetia.watchman.bean.SettingTimeWeekBean
import com.gardetia.watchman.bean.SettingTimeWeekBean.SettingTimeUsableBean
import com.gardetia.watchman.bean.WeekUsableTimeBean
import com.gardetia.watchman.ui.main.home.popup.AlertPopupView
import com.gardetia.watchman.ui.main.home.popup.BottomSetTimePopup
import com.gardetia.watchman.ui.main.home.popup.SettingWeekPopView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import request
import signInAndBind
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScheduleTest {
    /**
     * Day number of today, 1 for Monday, so list and adapter positions use today − 1.
     */
    private val today = DateUtils.getWeekdayNumber()!!

    @Before
    fun setUp() {
        signInAndBind("13900000606", "SCHED-1")
        // Removes the week stored in preferences so one saved by an earlier test cannot be read
        // back.
        SPUtils.getInstance("user").remove("user_usable_time")
    }

    @Test
    fun spansMergeIntoOneAndTheTotalFollowsThem() {
        val day = week(1)
        // 480–600 and 540–720 overlap and join into 480–720, which is 240 minutes.
        day.editOrAddUsableSpell(null, 480, 600)
        day.editOrAddUsableSpell(null, 540, 720)
        assertEquals(listOf(SettingTimeUsableBean(480, 720)), day.usablelList())
        assertEquals(240L, day.usableTime)
        // Three spans bridged by one new span keep the whole merged range.
        val three = week(2)
        listOf(60L to 120L, 180L to 240L, 300L to 360L).forEach { three.editOrAddUsableSpell(null, it.first, it.second) }
        // 100–320 reaches into all three spans, so all four collapse into 60–360: 360 − 60 = 300
        // minutes.
        three.editOrAddUsableSpell(null, 100, 320)
        assertEquals(listOf(SettingTimeUsableBean(60, 360)), three.usablelList())
        assertEquals(300L, three.usableTime)
    }

    @Test
    fun wholeDayAndDeletesChangeTheTotal() {
        val day = week(1)
        day.editOrAddUsableSpell(null, 60, 120)
        // 0 to 0 means the whole day and replaces the existing span with 0–1440.
        day.editOrAddUsableSpell(null, 0, 0)
        assertEquals(listOf(SettingTimeUsableBean(0, 1440)), day.usablelList())
        assertEquals(1440L, day.usableTime)
        // Deleting by bean removes the span equal to it.
        day.deleteUsableSpell(SettingTimeUsableBean(0, 1440))
        assertEquals(0L, day.usableTime)
        day.editOrAddUsableSpell(null, 60, 120)
        day.editOrAddUsableSpell(null, 180, 200)
        // Deleting by index removes the first span, 60–120, leaving 180–200: 20 minutes.
        day.deleteUsableSpell(0)
        assertEquals(20L, day.usableTime)
    }

    @Test
    fun weekEditorAddsSpansSubmitsThemAndBatchDeletes() {
        val controller = Robolectric.buildActivity(PreventIndulgeTimeActivity::class.java).setup()
        val activity = controller.get()
        val b = activity.binding
        idle()
        val tabs = listOf(b.settingTimeDateOne, b.settingTimeDateTwo, b.settingTimeDateThree, b.settingTimeDateFour,
            b.settingTimeDateFive, b.settingTimeDateSix, b.settingTimeDateDay)
        // Tabs run from Monday to Sunday; today's tab is labelled as today and selected on open.
        assertEquals("今天", tabs[today - 1].text.toString())
        assertTrue(tabs[today - 1].isSelected)
        assertTrue(activity.findViewById<View>(ViewIds.toolbarMore).isShown)

        // The hour grid: a double tap adds the hour, a later single tap opens it, whose delete removes it.
        val hours = b.preventIndulgeTimeView.preventIndulgeRecycler
        val list = b.preventIndulgeTimeView.preventIndulgeSpellRecycler
        // Two quick clicks on hour 8 make a double tap, which adds 480–540.
        hour(hours, 8).performClick()
        hour(hours, 8).performClick()
        idle()
        assertEquals(listOf(SettingTimeUsableBean(480, 540)), spans(list))
        // 400 ms of real time separates the next click from the double tap, so it counts as a
        // single tap that opens the span.
        Thread.sleep(400)
        hour(hours, 8).performClick()
        idle()
        popup(activity, BottomSetTimePopup::class.java).binding.deleteIcon.performClick()
        idle()
        assertEquals(emptyList<Any>(), spans(list))

        // The span list's "+" with the pickers: an end before the start is refused.
        setSpan(activity, list, 10, 8)
        assertEquals("请选择有效时间", ShadowToast.getTextOfLatestToast())
        popup(activity, BottomSetTimePopup::class.java).binding.cancelText.performClick()
        setSpan(activity, list, 8, 10)
        // 9–12 overlaps 8–10, so the list holds one merged span, 480–720, four hours.
        setSpan(activity, list, 9, 12)
        assertEquals(listOf(SettingTimeUsableBean(480, 720)), spans(list))
        assertEquals("4小时", b.settingTimeUsableTime.text.toString())

        // Submitting saves to the server and to the session: today's total there is 240 minutes.
        b.preventIndulgeSubmit.performClick()
        TestServer.await { ShadowToast.getTextOfLatestToast().takeIf { it == "时间设置成功" } }
        assertEquals(listOf(480L to 720L), homeTime())
        assertEquals(240L, UserSession.getUsableTime()!!.weeks[today - 1].usableTime)

        // Batch delete with today's row picked clears today on the server and in the session, and
        // the submit button hides.
        b.settingTimeBatchDelete.performClick()
        idle()
        val pop = popup(activity, SettingWeekPopView::class.java)
        pop.binding.weekRecycler.findViewHolderForAdapterPosition(today - 1)!!.itemView.performClick()
        pop.binding.confirmText.performClick()
        TestServer.await { ShadowToast.getTextOfLatestToast().takeIf { it == "已删除" } }
        assertEquals(emptyList<Any>(), homeTime())
        assertFalse(UserSession.getUsableTime()!!.weeks[today - 1].isDayControl())
        assertFalse(b.preventIndulgeSubmit.isShown)

        // A week posted by the schedule screen replaces the shown one.
        val posted = UserSession.getUsableTime()!!.also { it.weeks[today - 1].setUsablelList(listOf(SettingTimeUsableBean(60, 90))) }
        BusHub.getInstance().post(posted)
        idle()
        assertEquals("30分钟", b.settingTimeUsableTime.text.toString())
        assertTrue(UserSession.getUsableTime()!!.weeks[today - 1].isDayControl())
        controller.destroy()
    }

    @Test
    fun schedulesShareFreeDaysAndSubmitTheControlledOnes() {
        // Origin: the day after today, with 08:00-10:00; today is the only free day.
        val origin = today % 7
        // Every day except today is marked controlled, so today is the only day left to pick.
        val weeks = (1..7).map { week(it).apply { if (it != today) setDayControl() } }
        weeks[origin].editOrAddUsableSpell(null, 480, 600)
        // The intent carries the index of the schedule to show and the whole week.
        val intent = Intent().putExtra("setting_time_skip_enact_time", origin)
            .putExtra("setting_time_skip_enact_add_data_time", WeekUsableTimeBean(0, weeks))
        // ARouter's own group (its autowired service) until the app's route groups are registered.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        val controller = Robolectric.buildActivity(EnactTimeActivity::class.java, intent).setup()
        val activity = controller.get()
        val layout = activity.binding.enactTimeSelectTimeLayout
        idle()
        assertEquals(label(origin + 1), layout.preventIndulgeWeekNumber.text.toString())

        // Back asks for confirmation, and cancelling keeps the screen open.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        popup(activity, AlertPopupView::class.java).binding.btnCancel.performClick()
        assertFalse(activity.isFinishing)

        val more = activity.findViewById<View>(ViewIds.toolbarMore)
        // The first tap adds a new schedule; after idling, the second is refused because the new
        // one has no days yet.
        more.performClick()
        idle()
        more.performClick()
        assertEquals("您有时间表未设置好，设置好再新增喔", ShadowToast.getTextOfLatestToast())
        // Once today is picked there is no free day left, so adding is refused with a different
        // toast.
        pickToday(activity, origin)
        more.performClick()
        assertEquals("一周内的守护日，都已设置", ShadowToast.getTextOfLatestToast())

        // Deleting the new schedule frees today again.
        layout.selectTimeDelete.performClick()
        // Confirming the delete leaves only the origin's schedule, so a new one can take today
        // again.
        popup(activity, AlertPopupView::class.java).binding.btnConfirm.performClick()
        idle()
        assertEquals(1, activity.binding.enactTimeRecycler.adapter!!.itemCount)
        more.performClick()
        idle()
        pickToday(activity, origin)
        // Hours 0 to 0 give the whole day, 0–1440.
        setSpan(activity, layout.preventIndulgeSpellRecycler, 0, 0)
        assertEquals(listOf(SettingTimeUsableBean(0, 1440)), spans(layout.preventIndulgeSpellRecycler))

        var posted: WeekUsableTimeBean? = null
        // The submitted week is posted on the bus; subscribing with this test as owner captures
        // it, and the wait below ends once it arrives.
        BusHub.getInstance().subscribe(this, WeekUsableTimeBean::class.java) { posted = it }
        activity.binding.enactTimeSubmit.performClick()
        TestServer.await { posted }
        BusHub.getInstance().unsubscribe(this)
        assertEquals("时间设置成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        // The server holds today's 0–1440, and the posted week still has the origin's 480–600.
        assertEquals(listOf(0L to 1440L), homeTime())
        assertEquals(listOf(SettingTimeUsableBean(480, 600)), posted!!.weeks[origin].usablelList())
        controller.destroy()
    }

    private fun pickToday(activity: EnactTimeActivity, origin: Int) {
        activity.binding.enactTimeSelectTimeLayout.preventIndulgeWeekLayout.performClick()
        idle()
        val pop = popup(activity, SettingWeekPopView::class.java)
        val items = pop.binding.weekRecycler
        // The origin day belongs to another schedule and is disabled in the day picker.
        assertFalse(items.findViewHolderForAdapterPosition(origin)!!.itemView.isEnabled)
        items.findViewHolderForAdapterPosition(today - 1)!!.itemView.performClick()
        pop.binding.confirmText.performClick()
        idle()
        assertEquals(label(today), activity.binding.enactTimeSelectTimeLayout.preventIndulgeWeekNumber.text.toString())
    }

    /**
     * A fresh day bean with hour slots 0 to 23 and no spans.
     */
    private fun week(day: Int) = SettingTimeWeekBean(day, (0..23).map { SettingTimeWeekBean.SettingTimeHourBean(it) }, 0, null)

    /**
     * Day 1 picks the string's first character and day 7 its last.
     */
    private fun label(day: Int) = "周" + "一二三四五六日"[day - 1]

    /**
     * idleFor moves the looper's clock on by 400 ms, so delayed tasks due within that time run
     * too, not only those already due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    private fun hour(recycler: RecyclerView, hour: Int) = recycler.findViewHolderForAdapterPosition(hour)!!.itemView

    /**
     * The list's last item is its "+" row, so only itemCount − 1 items are spans.
     */
    private fun spans(recycler: RecyclerView) = (0 until recycler.adapter!!.itemCount - 1).map {
        (recycler.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).getItem(it)
    }

    private fun <T> popup(activity: Activity, type: Class<T>): T =
        type.cast((activity.window.decorView as ViewGroup).children.last { type.isInstance(it) && (it as View).isShown })

    /** Opens the span editor from the list's "+" and confirms start..end hours (0..0: whole day). */
    private fun setSpan(activity: Activity, list: RecyclerView, start: Int, end: Int) {
        // The "+" row is the span list's last position.
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.performClick()
        idle()
        val pop = popup(activity, BottomSetTimePopup::class.java)
        pick(pop.binding.startHourPicker, start)
        pick(pop.binding.endHourPicker, end)
        pop.binding.confirmText.performClick()
        idle()
    }

    /**
     * setValueInternal is private; passing true also notifies the value-change listener, which the
     * public setValue does not.
     */
    private fun pick(picker: NumberPicker, value: Int) = NumberPicker::class.java
        .getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
        .apply { isAccessible = true }.invoke(picker, value, true)

    private fun homeTime(): List<Pair<Long, Long>> {
        // Reads the home config's time list from the server as start/end pairs; each !! fails the
        // test if that level is missing.
        return request { AppRequest.getHome(it) }.convert(HomeConfigBean::class.java)!!.time!!.list!!.map { it.start to it.end }
    }
}
