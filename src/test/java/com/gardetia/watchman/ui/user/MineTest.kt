/*
 * Robolectric tests of the Mine tab and the user info screen. MineFixture hosts MineFragment in a
 * bare activity and reads TextViews by id, and VipCenterTest imports it too. Each test signs in
 * with its own number, then checks one of these: the masked name, nickname validation and its
 * spread to Mine, the gallery-to-crop-to-upload avatar path, or sign-out. Profile loads are
 * asynchronous, so results are awaited with TestServer.await.
 */
package com.gardetia.watchman.ui.user

import TestServer
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.user.UserSession
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.dorromex.watchman.R
import com.gardetia.watchman.ui.user.MineFixture.hostMine
import com.gardetia.watchman.ui.user.MineFixture.text
import com.gardetia.watchman.ui.main.mine.MineFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import signIn
import java.io.File
import java.net.URL

/** Hosting helpers of the Mine and VIP tests. */
object MineFixture {
    /** The Mine tab hosted as the main screen hosts it; answers its root view. */
    fun hostMine(): View {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = MineFragment()
        // commitNow makes the view exist when requireView is called right after.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        return mine.requireView()
    }

    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
}

@RunWith(RobolectricTestRunner::class)
class MineTest {

    @Test
    fun signedInUserSeesTheirNameOnMine() {
        signIn("13800000811")
        val mine = hostMine()
        // The name is the phone number with its middle four digits masked: 13800000811 shows as
        // 138****0811.
        TestServer.await { mine.text(R.id.mine_user_name).takeIf { it == "138****0811" } }
        // The guest title stays hidden while signed in; the sign-out test expects the reverse.
        assertEquals(View.GONE, mine.findViewById<View>(R.id.mine_tab_user_title).visibility)
    }

    @Test
    fun nicknameMustNotBeEmptyAndTheSetOneIsShownOnUserInfoAndMine() {
        signIn("13800000812")
        val mine = hostMine()
        // Opened while Mine is still hosted, so the later nickname change can be checked on both
        // screens.
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        TestServer.await { info.binding.userInfoName.text.toString().takeIf { it == "138****0812" } }

        info.binding.userInfoNameLayout.performClick()
        val popup = info.window.decorView
        // Two spaces are rejected as an empty name, so input of only whitespace counts as empty.
        popup.findViewById<EditText>(R.id.et_user_nickname_text).setText("  ")
        popup.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast())

        // Emptied, the field has no clear icon, so a tap at its end edge edits it.
        val input = popup.findViewById<EditText>(R.id.et_user_nickname_text).apply { setText(""); requestFocus() }
        // Runs work posted by the focus change before the touch is sent.
        ShadowLooper.idleMainLooper()
        // The keyboard is hidden first, so the check below passes only if the tap shows it again.
        val keyboard = info.getSystemService(InputMethodManager::class.java).apply { hideSoftInputFromWindow(input.windowToken, 0) }
        // A tap, sent as DOWN then UP, 2 px inside the right edge at half height.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            .forEach { input.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, input.width - 2f, input.height / 2f, 0)) }
        assertTrue(shadowOf(keyboard).isSoftInputVisible)

        popup.findViewById<EditText>(R.id.et_user_nickname_text).setText("小明")
        popup.findViewById<View>(R.id.btn_confirm).performClick()
        // Awaited on both screens, since each shows the new name only once the update is answered.
        TestServer.await { info.binding.userInfoName.text.toString().takeIf { it == "小明" } }
        TestServer.await { mine.text(R.id.mine_user_name).takeIf { it == "小明" } }
    }

    /**
     * Native graphics mode gives bitmaps real pixels, which the PNG file, the crop and the
     * centre-pixel check depend on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickedImageIsCroppedUploadedAndShown() {
        signIn("13800000813")
        val app = RuntimeEnvironment.getApplication()
        // Granted up front so the avatar flow does not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        val image = File(app.filesDir, "photo.png")
        // A 40 by 20 solid red PNG, so any part the crop keeps is red.
        image.outputStream().use {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()

        // Avatar → gallery; the gallery answers with the image file.
        info.binding.userInfoHeadLayout.performClick()
        info.window.decorView.findViewById<View>(R.id.tv_user_gallery).performClick()
        val gallery = shadowOf(info).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        // Answers the gallery request as a pick of the PNG's file URI.
        shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // The app's copy of the picked image; the newest one is taken if several picked_ files
        // exist.
        val picked = app.cacheDir.listFiles { f -> f.name.startsWith("picked_") }!!.maxByOrNull { it.lastModified() }!!

        // Route groups are not registered yet, so the crop screen is opened as /activity/photoCrop
        // would open it (imagePath extra, request 1001); ARouter's own group injects the extra.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        val cropIntent = Intent(info, PhotoCropActivity::class.java).putExtra("imagePath", picked.absolutePath)
        // Recorded on info's shadow so that the crop's result can be delivered for this intent.
        info.startActivityForResult(cropIntent, 1001)
        val crop = Robolectric.buildActivity(PhotoCropActivity::class.java, cropIntent).setup().get()
        // Waits until the crop view yields a cropped image before saving.
        TestServer.await { crop.binding.cropImage.croppedImage }
        crop.binding.ibSave.performClick()
        // The crop returns the saved file's path in its data extra.
        val cropped = File(shadowOf(crop).resultIntent.getStringExtra("data")!!)
        // Delivers the crop's result to info, which leads to the upload awaited below.
        shadowOf(info).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        val avatar = TestServer.await { UserSession.getUser()?.avatar?.takeIf { it.isNotEmpty() } }
        // Equal bytes show that the server stores exactly the cropped file.
        assertArrayEquals(cropped.readBytes(), URL(avatar).readBytes())
        // The shown avatar is the uploaded red square, in a circle.
        TestServer.await { (info.binding.userInfoHead.drawable as? BitmapDrawable)?.bitmap?.takeIf { it.getPixel(it.width / 2, it.height / 2) == Color.RED } }
    }

    @Test
    fun signingOutClearsTheSessionAndMineShowsTheGuestCard() {
        signIn("13800000814")
        val mine = hostMine()
        TestServer.await { mine.text(R.id.mine_user_name).takeIf { it == "138****0814" } }
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        // Its own refresh lands first, so no reply is left in flight for the next test.
        TestServer.await { info.binding.userInfoName.text.toString().takeIf { it == "138****0814" } }

        // No await follows, so the toast, the cleared session and Mine's guest card must all be in
        // place when the click returns.
        info.binding.userInfoExitLogin.performClick()
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast())
        assertFalse(UserSession.isLoggedIn())
        assertNull(UserSession.getUser())
        assertEquals(View.GONE, mine.findViewById<View>(R.id.mine_user_name).visibility)
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.mine_tab_user_title).visibility)
    }
}
