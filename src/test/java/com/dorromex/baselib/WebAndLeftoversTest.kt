/*
 * Checks a few baselib parts under Robolectric. Web page activities must load the URL they are
 * given or that they hold, the downloader's Room database must create its table with the expected
 * columns, and baselib's view bindings must inflate.
 */
package com.dorromex.baselib

import android.content.Intent
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.room.Room
import app.base.ViewIds
import com.dorromex.baselib.base.web.WebViewActivity
import com.dorromex.baselib.database.BaseLibDataBase
import com.dorromex.baselib.databinding.BaseLibDialogCheckboxBinding
import com.dorromex.baselib.databinding.BaseLibPopWebviewLongClickMenuBinding
import com.dorromex.baselib.databinding.BaseLibViewHolderCheckBoxDialogBinding
import com.dorromex.baselib.databinding.LoadingLayoutEmptyBinding
import com.dorromex.baselib.databinding.LoadingLayoutErrorBinding
import com.dorromex.baselib.databinding.LoadingLayoutLoadingBinding
import com.gardetia.watchman.ui.device.AddDeviceHelpActivity
import com.dorromex.watchman.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebAndLeftoversTest {

    @Test
    fun webPagesLoadTheirUrl() {
        val page = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent().putExtra("url", "https://www.company.example/user/app")).setup().get()
        // The WebView is reached as the container's first child; its shadow records the last URL
        // passed to `loadUrl`.
        val web = page.findViewById<FrameLayout>(ViewIds.webviewContainer).getChildAt(0) as WebView
        assertEquals("https://www.company.example/user/app", shadowOf(web).lastLoadedUrl)

        // Built with no intent extras, so the page URL and the title checked below come from the
        // activity itself.
        val help = Robolectric.buildActivity(AddDeviceHelpActivity::class.java).setup().get()
        val helpWeb = help.findViewById<FrameLayout>(R.id.frame_web).getChildAt(0) as WebView
        assertEquals("https://www.help.example/help/device", shadowOf(helpWeb).lastLoadedUrl)
        assertEquals("如何绑定电脑", help.supportActionBar!!.title)
    }

    @Test
    fun downloaderDatabaseOpensWithItsTable() {
        // Building the database does not create it; opening the writable database below does,
        // which runs Room's schema creation.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BaseLibDataBase::class.java, "base_lib").build()
        val columns = db.openHelper.writableDatabase.query("PRAGMA table_info(base_downloader)").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(1) else null }.toList()
        }
        assertEquals(listOf("id", "url", "file_name", "date"), columns)
        db.close()
    }

    /**
     * An inflate throws if the layout lacks a view the binding requires, so reaching the end is
     * the check.
     */
    @Test
    fun baselibBindingsInflateFromTheirLayouts() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        BaseLibDialogCheckboxBinding.inflate(inflater)
        BaseLibViewHolderCheckBoxDialogBinding.inflate(inflater)
        BaseLibPopWebviewLongClickMenuBinding.inflate(inflater)
        LoadingLayoutEmptyBinding.inflate(inflater)
        LoadingLayoutErrorBinding.inflate(inflater)
        LoadingLayoutLoadingBinding.inflate(inflater)
    }
}
