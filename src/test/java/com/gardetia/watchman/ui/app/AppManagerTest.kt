/*
 * Robolectric tests for moving apps between the usable and forbidden tabs of the app manager, one
 * at a time and in a batch. Each test signs in and binds its own device number, so app states on
 * the shared server stay apart. page finds a tab's fragment by the status argument it was created
 * with: 1 for usable, 2 for forbidden. names lists what that tab's adapter holds. Waits go through
 * TestServer.await with blocks that return null until a list reaches the expected contents.
 */
package com.gardetia.watchman.ui.app

import TestServer
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.request.AppRequest
import com.dorromex.watchman.R
import com.gardetia.watchman.bean.AppManagerBean
import com.gardetia.watchman.ui.main.adapter.BatchAppAdapter
import com.gardetia.watchman.widget.SectioningAdapter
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

@RunWith(RobolectricTestRunner::class)
class AppManagerTest {

    /**
     * first throws when no attached fragment has that status, so both pages must already be
     * created when this is called.
     */
    private fun AppManagerActivity.page(status: Int) = supportFragmentManager.fragments
        .filterIsInstance<AppManagerFragment>().first { it.requireArguments().getInt("status") == status }

    private fun AppManagerFragment.names() = adapter.data.map { it.name }

    @Test
    fun forbiddingAnAppOnTheUsableTabMovesItToTheForbiddenTab() {
        signInAndBind("13900000101", "APPS-1")
        val manager = Robolectric.buildActivity(AppManagerActivity::class.java).setup().get()
        manager.binding.pagerAppManager.currentItem = 1
        val usable = manager.page(1)
        val forbidden = manager.page(2)
        // A newly bound device is expected to list 12 usable apps and no forbidden ones, hence the
        // forbidden tab's empty text.
        TestServer.await { usable.adapter.data.size.takeIf { it == 12 } }
        assertEquals("还没有禁用的应用", forbidden.requireView().findViewById<TextView>(R.id.empty_text).text)

        // The row is reached through its view holder, so it must be laid out; the name is read
        // before the click because the row then leaves this list.
        val row = usable.requireView().findViewById<RecyclerView>(R.id.recycler_app).findViewHolderForAdapterPosition(0)!!
        val name = usable.adapter.data[0].name
        row.itemView.findViewById<TextView>(R.id.tv_app_toggle).performClick()
        // Once the forbidden tab holds the name, the usable tab must have dropped it: 12 − 1 = 11
        // rows.
        TestServer.await { forbidden.names().takeIf { it == listOf(name) } }
        assertEquals(11, usable.adapter.data.size)
        assertFalse(name in usable.names())
        assertEquals("已禁用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun batchAllowOfTwoSelectedAppsMovesThemToTheUsableTab() {
        signInAndBind("13900000102", "APPS-2")
        // Setup goes through AppRequest rather than the UI. Every usable app's id is joined with
        // commas, so ids 1, 2 and 3 become "1,2,3", and all are forbidden in one call, leaving 12
        // on tab 2.
        val all = request { AppRequest.getInstance().getAppList(mapOf("status" to "1"), it) }
            .convert(AppManagerBean::class.java)!!.list
        request { AppRequest.getInstance().forbiddenApp(mapOf("ids" to all.joinToString(",") { it.id.toString() }), it) }
        val manager = Robolectric.buildActivity(AppManagerActivity::class.java).setup().get()
        TestServer.await { manager.page(2).adapter.data.size.takeIf { it == 12 } }

        val batch = Robolectric.buildActivity(AppBatchActivity::class.java).setup().get()
        val list = batch.binding.recyclerAppBatch
        val adapter = list.adapter as BatchAppAdapter
        // Groups fill in after the list request returns; with nothing selected, both batch buttons
        // stay disabled.
        TestServer.await { adapter.groups.takeIf { it.isNotEmpty() } }
        val usable = batch.binding.btnAppBatchUsable
        assertFalse(usable.isEnabled || batch.binding.btnAppBatchDisable.isEnabled)
        // Each index letter leads to its own header row.
        adapter.sections.indices.forEach {
            val position = adapter.getPositionForSection(it)
            assertEquals(SectioningAdapter.TYPE_HEADER, adapter.getItemViewType(position))
            assertEquals(it, adapter.getSectionForPosition(position))
        }
        // Select all and back to none, then pick two rows.
        batch.binding.cbAppBatchAll.performClick()
        assertTrue(usable.isEnabled && batch.binding.cbAppBatchAll.isChecked)
        batch.binding.cbAppBatchAll.performClick()
        assertFalse(usable.isEnabled || batch.binding.cbAppBatchAll.isChecked)
        // Lets pending main-looper work run before the view holders are looked up for clicking.
        ShadowLooper.idleMainLooper()
        (0 until adapter.itemCount).map { list.findViewHolderForAdapterPosition(it) }
            .filterIsInstance<BatchAppAdapter.ItemViewHolder>().take(2).forEach { it.itemView.performClick() }
        assertTrue(usable.isEnabled && batch.binding.btnAppBatchDisable.isEnabled)
        val picked = adapter.selectedItems.map { it.name }
        assertEquals(2, picked.size)

        usable.performClick()
        // The batch screen finishes once the server accepts. The manager then shows tab 1, where
        // the two picked apps are usable, and 12 − 2 = 10 apps stay forbidden.
        TestServer.await { batch.isFinishing.takeIf { it } }
        assertEquals("已设为可用", ShadowToast.getTextOfLatestToast())
        assertEquals(1, manager.binding.pagerAppManager.currentItem)
        TestServer.await { manager.page(1).names().takeIf { it.sorted() == picked.sorted() } }
        TestServer.await { manager.page(2).adapter.data.size.takeIf { it == 10 } }
    }
}
