/*
 * Checks the sign-in paths from a first start. The splash's agreement dialog and the permission
 * notice are shown and their answers kept, and a later splash goes on without dialogs. Tourist
 * sign-in and SMS sign-in are checked against the stub server's code.
 */
package com.gardetia.watchman.ui

import TestServer
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.base.dialog.agreement.AgreementDialog
import app.user.UserSession
import com.blankj.utilcode.util.SPUtils
import com.gardetia.watchman.ui.login.LoginCodeActivity
import com.gardetia.watchman.ui.login.LoginHomeActivity
import com.gardetia.watchman.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * The same reset runs before and after each test, so a failing test leaves no agreement,
     * session or handler behind for the next.
     */
    @Before
    @After
    fun firstStart() {
        SPUtils.getInstance("app_watchman").clear()
        UserSession.logout("test")
        // Agreeing starts the crash reporter, whose handler would end the tests' JVM on a later
        // error in any thread: the JVM's own handler is put back.
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    /**
     * Building the splash runs its start logic through setup; any agreement dialog is then the
     * latest dialog.
     */
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun firstSplashAsksForTheAgreementAndKeepsTheAnswer() {
        var splash = splash()
        var dialog = ShadowDialog.getLatestDialog() as AgreementDialog
        assertTrue(dialog.agreementView.text.contains("《隐私协议》"))
        // Disagreeing finishes the splash and records nothing, so the next splash asks again.
        dialog.disagreeView.performClick()
        assertTrue(splash.isFinishing)
        assertFalse(UserSession.isPrivacyAgreed())

        splash = splash()
        dialog = ShadowDialog.getLatestDialog() as AgreementDialog
        dialog.agreeButton.performClick()
        assertTrue(UserSession.isPrivacyAgreed())
        // Then the permission notice, once, and the splash goes on.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The notice is remembered as shown, so a later splash skips it.
        assertTrue(UserSession.isPermissionShown())
        assertTrue(splash.isFinishing)
    }

    // The presenter decides in assignViews, so the splash goes on only if MvpActivity attached it first.
    @Test
    fun laterSplashGoesStraightOnSoItsPresenterWasAttachedInAssignViews() {
        // Both flags are set beforehand, so the splash has nothing to ask.
        UserSession.agreePrivacy()
        UserSession.markPermissionShown()
        val splash = splash()
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun touristSignInSavesTheUser() {
        TestServer.server
        val home = Robolectric.buildActivity(LoginHomeActivity::class.java).setup().get()
        home.binding.touristLogin.performClick()
        // The tourist user is recognised by its empty mobile; `await` waits for it because the
        // reply arrives later.
        assertEquals("游客", TestServer.await { UserSession.getUser()?.takeIf { it.mobile.isEmpty() } }.username)
        assertTrue(UserSession.isTourist())
    }

    @Test
    fun smsSignInWithTheSentCodeSavesTokenAndUser() {
        TestServer.server
        val mobile = "13912340004"
        val b = Robolectric.buildActivity(LoginCodeActivity::class.java).setup().get().binding
        b.btnGetVerifyCode.performClick()
        assertEquals("请先输入手机号码", ShadowToast.getTextOfLatestToast())

        b.editMobile.setText(mobile)
        b.btnGetVerifyCode.performClick()
        // The countdown waits for the server's answer.
        assertTrue(b.btnGetVerifyCode.isEnabled)
        TestServer.await { ShadowToast.getTextOfLatestToast().takeIf { it == "发送成功" } }
        // Two toasts: the earlier missing-mobile warning and this success.
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(b.btnGetVerifyCode.isEnabled)

        val code = TestServer.server.smsCode(mobile)
        b.mobileLoginAgreementBtn.performClick()
        // A wrong code one above the sent one, kept to four digits: 1234 gives 1235, and 9999
        // gives 0000.
        b.editSmsCode.setText(String.format("%04d", (code.toInt() + 1) % 10000))
        b.mobileLoginBtn.performClick()
        TestServer.await { ShadowToast.getTextOfLatestToast().takeIf { it == "验证码错误" } }

        b.editSmsCode.setText(code)
        b.mobileLoginBtn.performClick()
        // Waits for a non-null token from the second, correct attempt before checking that the
        // saved user has this mobile.
        assertTrue(TestServer.await { UserSession.getToken() }.isNotEmpty())
        assertEquals(mobile, UserSession.getUser()!!.mobile)
    }
}
