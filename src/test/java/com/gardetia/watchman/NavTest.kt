/*
 * Reaches each area's screens from the main screen with the screens' own clicks and checks which
 * activity each click starts. `opens` checks and launches each activity in turn. Each test first
 * signs in and binds a device on the stub server with numbers of its own, so the home and mine
 * screens have a user and a device. `refuseCamera` checks the permission request's round trip; the
 * camera is then granted to check that the scanner opens.
 */
package com.gardetia.watchman

import TestServer
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.ViewIds
import app.request.AppRequest
import app.user.UserSession
import com.dorromex.baselib.base.web.WebViewActivity
import com.dorromex.baselib.common.feedback.FeedbackActivity
import com.dorromex.watchman.R
import com.gardetia.watchman.bean.BlacklistBean
import com.gardetia.watchman.ui.MainActivity
import com.gardetia.watchman.ui.about.AboutActivity
import com.gardetia.watchman.ui.app.AppManagerActivity
import com.gardetia.watchman.ui.blacklist.BlackListActivity
import com.gardetia.watchman.ui.blacklist.DelBlacklistActivity
import com.gardetia.watchman.ui.device.AddDeviceActivity
import com.gardetia.watchman.ui.filter.WebsiteFilterActivity
import com.gardetia.watchman.ui.login.LoginCodeActivity
import com.gardetia.watchman.ui.main.home.setTime.PreventIndulgeTimeActivity
import com.gardetia.watchman.ui.main.record.more.MoreRecordActivity
import com.gardetia.watchman.ui.scan.CaptureActivity
import com.gardetia.watchman.ui.screenshot.RemoteScreenShotActivity
import com.gardetia.watchman.ui.user.ChildManagerActivity
import com.gardetia.watchman.ui.user.UserInfoActivity
import com.gardetia.watchman.ui.user.VipCenterActivity
import com.gardetia.watchman.ui.user.VipRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import request
import signInAndBind

/** Each area's first screens, reached from the main screen by the screens' own clicks. */
@RunWith(RobolectricTestRunner::class)
class NavTest {
    /**
     * Builds `MainActivity` through setup, so its fragments exist and their views can be read.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Checks that only CAMERA was asked for and that the system permission screen was started. It
     * then checks that answering with a denial starts no further activity.
     */
    private fun refuseCamera(activity: Activity) {
        ShadowLooper.idleMainLooper()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // Reading `nextStartedActivity` also removes it from the queue, so the null check below
        // sees only what the denial started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
        // The answer is delivered by hand with the request code Robolectric recorded, since no
        // system dialog answers under Robolectric.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun homeOpensItsGridEntriesTheVipCentreAndAddDevice() {
        signInAndBind("13900001701", "START-1")
        // One blacklist entry on the server, so the blacklist screen later has exactly one item.
        request { AppRequest.getInstance().addBlackUrl(mapOf("name" to "a", "url" to "www.a.com"), it) }
        val main = main()
        val home = main.fragments[0].requireView()
        val grid = home.findViewById<RecyclerView>(R.id.recycler_function)
        // The grid fills once its reply arrives; waiting for five children makes sure entries 0 to
        // 4 exist before they are clicked.
        TestServer.await { grid.childCount.takeIf { it == 5 } }
        // Clicks the five grid entries in order and keeps each opened activity, so `screens[1]` is
        // the website filter used below.
        val screens = listOf(AppManagerActivity::class.java, WebsiteFilterActivity::class.java, RemoteScreenShotActivity::class.java,
            PreventIndulgeTimeActivity::class.java, MoreRecordActivity::class.java)
            .mapIndexed { i, cls -> grid.getChildAt(i).performClick(); opens(cls) }
        home.findViewById<View>(R.id.fl_vip_remind).performClick()
        opens(VipCenterActivity::class.java)

        // The website filter's blacklist, and its delete screen with the list.
        (screens[1] as WebsiteFilterActivity).binding.addLayout.performClick()
        val blacklist = opens(BlackListActivity::class.java)
        // Waits for the one entry to load before opening the menu, so the delete screen is handed
        // the loaded list.
        TestServer.await { blacklist.binding.recyclerBlacklist.adapter!!.itemCount.takeIf { it == 1 } }
        shadowOf(blacklist).clickMenuItem(R.id.menu_delete)
        val delete = opens(DelBlacklistActivity::class.java)
        assertEquals(listOf("www.a.com"), delete.blacklists!!.map(BlacklistBean::url))

        // A refused camera opens no scanner, from Home or from adding a device.
        home.findViewById<View>(R.id.home_head_qr_code).performClick()
        refuseCamera(main)
        home.findViewById<View>(R.id.cl_home_device_list).performClick()
        val add = opens(AddDeviceActivity::class.java)
        add.findViewById<View>(R.id.iv_device_computer_add).performClick()
        refuseCamera(add)
        // With the permission granted, the same click goes straight to the scanner without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        add.findViewById<View>(R.id.iv_device_computer_add).performClick()
        opens(CaptureActivity::class.java)
    }

    @Test
    fun mineOpensUserInfoOrSignInChildManagerAboutAndVipCentre() {
        signInAndBind("13900001702", "START-2")
        val main = main()
        // Moving the pager to page 2 shows the Mine fragment, whose view is then read from
        // `fragments[2]`.
        main.binding.viewPager.currentItem = 2
        val mine = main.fragments[2].requireView()
        // Clicks by id within Mine's view; each click is followed by `opens`, which takes and
        // checks the started activity.
        fun click(id: Int) = mine.findViewById<View>(id).performClick()
        click(R.id.mine_head_user)
        opens(UserInfoActivity::class.java)
        click(R.id.mine_bottom_device_manager_txt)
        opens(ChildManagerActivity::class.java)

        click(R.id.mine_tab_user_vip_bg)
        // The VIP centre's toolbar more button leads on to the VIP record screen.
        opens(VipCenterActivity::class.java).findViewById<View>(ViewIds.toolbarMore).performClick()
        opens(VipRecordActivity::class.java)

        click(R.id.mine_bottom_about_txt)
        val about = opens(AboutActivity::class.java)
        about.findViewById<View>(R.id.rel_privacy_agreement).performClick()
        assertEquals("https://www.company.example/privacy/app", opens(WebViewActivity::class.java).url)
        about.findViewById<View>(R.id.rel_user_feedback).performClick()
        opens(FeedbackActivity::class.java)

        // After logout, the same head click leads to sign-in instead of user info.
        UserSession.logout("test")
        click(R.id.mine_head_user)
        opens(LoginCodeActivity::class.java)
    }
}
