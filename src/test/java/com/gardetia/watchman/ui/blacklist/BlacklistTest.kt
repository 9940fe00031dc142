/*
 * Robolectric tests for the website blacklist screens. They cover adding and editing entries
 * through the popup, paged loading with a failed request and a retry, batch deletion, and the
 * blacklist switch shared with the website filter screen. Popups and tips are found as children of
 * the activity's decor view, so they are only found while shown. Setup that is not under test,
 * such as adding entries, goes straight through AppRequest via request. Each test signs in and
 * binds its own device so entries on the shared server stay separate.
 */
package com.gardetia.watchman.ui.blacklist

import TestServer
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.device.DeviceManager
import app.request.AppRequest
import app.user.UserSession
import bind
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.dorromex.watchman.R
import com.gardetia.watchman.bean.UserDeviceBean
import com.gardetia.watchman.ui.blacklist.adapter.BlacklistAdapter
import com.gardetia.watchman.ui.filter.WebsiteFilterActivity
import com.gardetia.watchman.ui.main.home.popup.AlertPopupView
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import request
import signInAndBind
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BlacklistTest {

    /**
     * Reads the adapter's data, not the visible rows, so entries count even before they are laid
     * out.
     */
    private fun BlackListActivity.urls() = (binding.recyclerBlacklist.adapter as BlacklistAdapter).data.map { it.url }

    /** Popups are added over the window's decor view. */
    private fun BlackListActivity.popup() = (window.decorView as ViewGroup).children.filterIsInstance<AddBlacklistPopup>().single()

    /**
     * May be empty; the tests assert on how many tips are shown.
     */
    private fun BlackListActivity.tips() = (window.decorView as ViewGroup).children.filterIsInstance<AlertPopupView>().toList()

    /** Fills the shown add/edit popup and confirms it. */
    private fun BlackListActivity.fill(name: String, url: String, suffix: Int? = null) {
        // Lets the popup's show run before the popup is looked up.
        ShadowLooper.idleMainLooper()
        val popup = popup()
        popup.findViewById<EditText>(R.id.et_blacklist_name).setText(name)
        popup.findViewById<EditText>(R.id.et_blacklist_url).setText(url)
        suffix?.let { popup.findViewById<RecyclerView>(R.id.recycler_suffix).findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        popup.findViewById<View>(R.id.btn_confirm).performClick()
    }

    private fun add(vararg names: String) = names.forEach { name ->
        request { AppRequest.getInstance().addBlackUrl(mapOf("name" to name, "url" to "www.$name.com"), it) }
    }

    @Test
    fun addShowsTheEntryAndTheTipOnceEditShowsTheNewUrlAndEmptyNameIsRefused() {
        signInAndBind("13900000201", "BL-1")
        val screen = Robolectric.buildActivity(BlackListActivity::class.java).setup().get()
        screen.binding.btnAddBlacklist.performClick()
        screen.fill("百度", "www.baidu", suffix = 1)
        TestServer.await { screen.urls().takeIf { it == listOf("www.baidu.com") } }
        // Only the first entry brings a tip; the later add and the edit are checked to show none.
        assertEquals(1, screen.tips().size)
        screen.tips().single().dismiss()

        screen.binding.btnAddBlacklist.performClick()
        screen.fill("新浪", "www.sina.com")
        TestServer.await { screen.urls().takeIf { it.size == 2 } }
        assertEquals(0, screen.tips().size)

        // Newer entries come first, so the first-added entry is now at position 1; tapping it
        // opens the popup filled with its values.
        screen.binding.recyclerBlacklist.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("百度", screen.popup().findViewById<EditText>(R.id.et_blacklist_name).text.toString())
        screen.fill("百度", "m.baidu.com")
        TestServer.await { screen.urls().takeIf { it == listOf("www.sina.com", "m.baidu.com") } }
        assertEquals(0, screen.tips().size)

        screen.binding.btnAddBlacklist.performClick()
        // An empty name is refused on the spot and the popup stays open, which the final popup()
        // call checks.
        screen.fill("", "www.qq.com")
        ShadowLooper.idleMainLooper()
        // The toast (blankj ToastUtils) shows its text in its own view.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        assertEquals("网址或名称不能为空", toast.text.toString())
        screen.popup()
    }

    @Test
    fun twelveEntriesShowTenThenTwoMoreOnLoadMore() {
        signInAndBind("13900000202", "BL-2")
        // Twelve entries, site0 to site11: the first page shows 10 and load-more the other 2.
        add(*Array(12) { "site$it" })
        val screen = Robolectric.buildActivity(BlackListActivity::class.java).setup().get()
        TestServer.await { screen.urls().size.takeIf { it == 10 } }
        val refresh = screen.binding.refreshLayout
        // Waits until the refresh layout is idle again, running 100 ms of looper time on each poll
        // so its animations can finish.
        fun settled() = TestServer.await { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); refresh.state.takeIf { it == RefreshState.None } }

        // A failed load-more ends its loading and the next one asks for the same page; a failed
        // refresh shows the retry view.
        val token = UserSession.getToken()!!
        // The real token is saved so it can be put back; with the invalid one, both of the next
        // requests fail.
        UserSession.saveToken("expired")
        refresh.autoLoadMore()
        settled()
        refresh.autoRefresh()
        settled()
        val retry = TestServer.await { screen.binding.loadingLayout.findViewById<View>(R.id.retry_button).takeIf { it.isShown } }
        // The failed refresh leaves the rows already shown in place.
        assertEquals(10, screen.urls().size)
        UserSession.saveToken(token)
        retry.performClick()
        // Retry loads the first page again: still 10 rows, and the retry view hides.
        TestServer.await { screen.urls().size.takeIf { it == 10 && !retry.isShown } }
        // Load-more after the failed one asks for page 2 again and brings the total to 12.
        refresh.autoLoadMore()
        TestServer.await {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            screen.urls().size.takeIf { it == 12 }
        }
    }

    @Test
    fun deletingTwoLeavesTheRest() {
        // ARouter's own route group must be registered before the delete screen is built.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        signInAndBind("13900000203", "BL-3")
        add("a", "b", "c")
        val list = Robolectric.buildActivity(BlackListActivity::class.java).setup().get()
        TestServer.await { list.urls().size.takeIf { it == 3 } }
        // The delete screen takes its rows from the list's current entries, passed as a parcelable
        // extra named list.
        val intent = Intent().putParcelableArrayListExtra("list", ArrayList((list.binding.recyclerBlacklist.adapter as BlacklistAdapter).data))
        val del = Robolectric.buildActivity(DelBlacklistActivity::class.java, intent).setup().get()
        val rows = del.binding.recyclerBlacklist
        assertEquals(3, rows.adapter!!.itemCount)
        // Delete stays disabled until at least one row is selected.
        assertFalse(del.binding.btnBlacklistDelete.isEnabled)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(del.binding.btnBlacklistDelete.isEnabled)
        // Lets the first selection's updates run before the second row's holder is clicked.
        ShadowLooper.idleMainLooper()
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        del.binding.btnBlacklistDelete.performClick()
        TestServer.await { del.isFinishing.takeIf { it } }
        TestServer.await { list.urls().takeIf { it == listOf("www.a.com") } }
    }

    @Test
    fun theSwitchShowsTheSameStateOnBothScreensAndTheCountsAreTheDevicesReports() {
        signInAndBind("13900000204", "BL-4")
        // Two blocked reports for BL-4 make both the total and the weekly count 2.
        repeat(2) { TestServer.server.reportBlocked("BL-4", "www.game.com") }
        val filter = Robolectric.buildActivity(WebsiteFilterActivity::class.java).setup().get()
        val list = Robolectric.buildActivity(BlackListActivity::class.java).setup().get()
        // The counts load after the screen opens, so the total is waited for; the weekly count is
        // already set by then.
        TestServer.await { filter.binding.interceptCountValue.text.takeIf { it == "2" } }
        assertEquals("2", filter.binding.interceptWeekValue.text)
        assertFalse(filter.binding.switchButton.isChecked || list.binding.swBlacklistSwitch.isChecked)

        // Switching on in the filter screen must also check the switch on the blacklist screen
        // opened before it.
        filter.binding.switchButton.performClick()
        TestServer.await { list.binding.swBlacklistSwitch.isChecked.takeIf { it } }
        assertTrue(filter.binding.switchButton.isChecked)
        assertEquals(View.VISIBLE, filter.binding.filterStateText.visibility)

        // Choosing another device shows its state without changing it.
        bind("BL-5")
        // The new device is made current. Both switches then show its off state, while the server
        // still holds 1 for BL-4 and 0 for BL-5.
        DeviceManager.saveDeviceId(DeviceManager.getDevices().first { it.number == "BL-5" }.id)
        // Lets both screens react to the device change before their switches are read.
        ShadowLooper.idleMainLooper()
        assertFalse(filter.binding.switchButton.isChecked || list.binding.swBlacklistSwitch.isChecked)
        val devices = request { AppRequest.getInstance().getDeviceList(it) }
            .convert<List<UserDeviceBean>>(object : TypeToken<List<UserDeviceBean>>() {}.type)!!
        assertEquals(mapOf("BL-4" to 1, "BL-5" to 0), devices.associate { it.number to it.blackUrlStatus })
    }
}
