/*
 * Robolectric tests for the About screen's update check and for the feedback form, run against the
 * shared TestServer. Each test builds a real activity and clicks views by id. It then waits in
 * TestServer.await with blocks that return null until the expected dialog, toast or started
 * activity is there. The update test raises the server's latest version and resets it to 1.0.0 in
 * finally, so later tests see no newer version. The feedback test reads back what the server
 * recorded to check the body it received.
 */
package com.gardetia.watchman.ui.about

import TestServer
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.base.ViewIds
import app.base.download.ApkDownloader
import app.base.dialog.update.UpdateDialog
import com.dorromex.baselib.common.feedback.FeedbackActivity
import com.dorromex.watchman.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AboutTest {

    @Before
    fun start() {
        // The value is read and thrown away; the read itself puts the shared server in place
        // before any activity sends a request.
        TestServer.server
    }

    /**
     * Waits until the latest toast's text equals text; takeIf turns any other text, or no toast at
     * all, into null, so the wait keeps polling.
     */
    private fun toast(text: String) = TestServer.await { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    @Test
    fun versionRowOffersTheNewerVersionAndUpdatingHandsTheDownloadToTheInstaller() {
        // A version above the app's makes the check offer an update; the finally block puts 1.0.0
        // back even when an assertion fails.
        TestServer.server.setLatestVersion("1.0.1", false)
        try {
            val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
            about.findViewById<View>(R.id.rel_version).performClick()
            // The dialog only appears after the version request returns, so the latest dialog is
            // polled and accepted only once it is an UpdateDialog.
            val dialog = TestServer.await { ShadowDialog.getLatestDialog() as? UpdateDialog }
            assertEquals("1.0.1更新功能", dialog.titleView.text.toString())

            dialog.findViewById<View>(ViewIds.confirmButton).performClick()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // Confirming starts the download, and the installer intent is started only after the
            // file is written, hence the wait.
            val install = TestServer.await { app.nextStartedActivity }
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            // A content URI, not a file path; its last segment is the file name under the app's
            // external apk directory, which is how the next line finds the file.
            assertEquals("content", install.data!!.scheme)
            val file = File(RuntimeEnvironment.getApplication().getExternalFilesDir("apk"), install.data!!.lastPathSegment!!)
            assertTrue(file.length() > 0)

            // A download that fails hands nothing to the installer.
            ApkDownloader().downloadApk(TestServer.server.baseUrl() + "files/missing.apk")
            // With nothing expected to happen, there is no event to wait on: the main looper is
            // pumped every 20 ms for 1.5 s to give the failed download time to report back.
            val end = System.currentTimeMillis() + 1500
            while (System.currentTimeMillis() < end) ShadowLooper.idleMainLooper().also { Thread.sleep(20) }
            assertNull(app.nextStartedActivity)
        } finally {
            TestServer.server.setLatestVersion("1.0.0", false)
        }
    }

    @Test
    fun versionRowWithoutANewerVersionShowsTheServersMessage() {
        // The server still reports 1.0.0 here, so no update is offered and only the server's
        // message is toasted.
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.findViewById<View>(R.id.rel_version).performClick()
        toast("已是最新版本")
    }

    @Test
    fun feedbackReachesTheServerDecodedAndBlankOneIsRefused() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val content = feedback.findViewById<EditText>(ViewIds.contentEditText)
        val submit = feedback.findViewById<View>(ViewIds.submitButton)
        // Whitespace alone counts as empty and is refused before any request, so the toast can be
        // checked at once.
        content.setText("  ")
        submit.performClick()
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())

        content.setText("页面打不开")
        feedback.findViewById<EditText>(ViewIds.contactEditText).setText("13800000009")
        // The counter shows characters typed over 80: the five-character content gives 5/80.
        assertEquals("5/80", feedback.findViewById<TextView>(ViewIds.wordCountView).text.toString())
        submit.performClick()
        toast("提交成功")
        // The server keeps the JSON body it received; matching the readable text checks that
        // content and contact arrive decoded.
        assertTrue(TestServer.server.feedbacks().contains("""{"content":"页面打不开","contact":"13800000009"}"""))
        // A successful submit closes the form.
        assertTrue(feedback.isFinishing)
    }
}
