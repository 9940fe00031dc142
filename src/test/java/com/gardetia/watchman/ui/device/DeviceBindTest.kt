/*
 * Robolectric test of binding a device by QR code and unbinding it, run in native graphics mode so
 * real bitmaps can be encoded and read. scan draws text as a QR image file and hands it to the
 * capture screen as an image picked from the gallery, in place of the camera. After a bind, the
 * device must appear in DeviceManager, the add-device list and the child manager list. Unbinding
 * through the popup must clear all three.
 */
package com.gardetia.watchman.ui.device

import TestServer
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.device.DeviceManager
import androidx.recyclerview.widget.RecyclerView
import com.dorromex.watchman.R
import com.gardetia.watchman.ui.scan.CaptureActivity
import com.gardetia.watchman.ui.user.ChildManagerActivity
import com.gardetia.watchman.ui.user.UnbindDevicePopup
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import signIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceBindTest {

    private fun scan(capture: CaptureActivity, text: String) {
        // A 240-pixel square image, one pixel per matrix cell.
        val size = 240
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // Index it maps to column it % size and row it / size, the row-major order createBitmap
        // expects: it = 245 is column 5 of row 1.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        val file = File(capture.cacheDir, "qr.png")
        file.outputStream().use {
            Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        // Starting the pick first records the request, so receiveResult can deliver the picked
        // file back to the capture screen under request code 1000.
        capture.startActivityForResult(pick, 1000)
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    private fun toast(id: Int) {
        // Compares with the resolved string resource, so the check follows the resource's text.
        val text = RuntimeEnvironment.getApplication().getString(id)
        TestServer.await { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }
    }

    private fun rowTexts(recycler: RecyclerView): List<String> {
        // Idles so every position is laid out and has a view holder; the !! fails the test for a
        // row that is missing.
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until recycler.adapter!!.itemCount).map {
            recycler.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(android.R.id.text1).text.toString()
        }
    }

    @Test
    fun qrCodeBindsTheDeviceEverywhereAndUnbindRemovesIt() {
        signIn("13900001101")
        val capture = Robolectric.buildActivity(CaptureActivity::class.java).setup().get()
        // Plain text is not the expected JSON, so the bind is refused and no device is stored.
        scan(capture, "PC-001")
        toast(R.string.device_bind_msg_error)
        assertTrue(DeviceManager.getDevices().isEmpty())

        // JSON with number and type binds; the screen closes and the device is stored with both
        // fields.
        scan(capture, """{"number":"PC-001","type":"computer"}""")
        toast(R.string.device_bind_success)
        assertTrue(capture.isFinishing)
        assertEquals(listOf("PC-001" to "computer"), DeviceManager.getDevices().map { it.number to it.type })

        val add = Robolectric.buildActivity(AddDeviceActivity::class.java).setup().get()
        assertEquals(listOf("电脑 PC-001"), rowTexts(add.binding.recyclerDeviceComputer))

        val manager = Robolectric.buildActivity(ChildManagerActivity::class.java).setup().get()
        val recycler = manager.binding.recyclerDeviceComputer
        assertEquals(listOf("设备：电脑 PC-001"), rowTexts(recycler))

        // The more icon opens the unbind popup over the decor view, where it is found by type and
        // must be the only one.
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_device_more).performClick()
        val popup = (manager.window.decorView as ViewGroup).let { d ->
            (0 until d.childCount).map { d.getChildAt(it) }.filterIsInstance<UnbindDevicePopup>().single()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking the popup's first row unbinds; the toast, the store and both lists are then
        // checked.
        popup.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        toast(R.string.device_unbind_message)
        assertTrue(DeviceManager.getDevices().isEmpty())
        assertEquals(emptyList<String>(), rowTexts(recycler))
        // The add screen, still alive from earlier, hides its computer list once it is empty.
        assertEquals(View.GONE, add.binding.recyclerDeviceComputer.visibility)
    }
}
