/*
 * Robolectric tests of the VIP centre, paying through the PayTask stub. Unpaid, the user stays
 * non-VIP. Paid, the VIP expiry appears on the centre and on Mine, and the order shows in the
 * records screen after a failed load and a retry. openCentre waits for the three products, and
 * awaitToast waits for a given latest toast.
 */
package com.gardetia.watchman.ui.user

import TestServer
import android.view.View
import app.request.AppRequest
import app.user.UserSession
import com.alipay.sdk.app.PayTask
import com.gardetia.watchman.bean.UserInfoBean
import com.gardetia.watchman.ui.user.MineFixture.hostMine
import com.gardetia.watchman.ui.user.MineFixture.text
import com.dorromex.watchman.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import request
import signIn

@RunWith(RobolectricTestRunner::class)
class VipCenterTest {

    private fun openCentre(): VipCenterActivity {
        val centre = Robolectric.buildActivity(VipCenterActivity::class.java).setup().get()
        // The product list loads from the server, so nothing is checked until its three items are
        // there.
        TestServer.await { centre.binding.vipCenterRecycler.adapter!!.itemCount.takeIf { it == 3 } }
        return centre
    }

    private fun awaitToast(text: String) = TestServer.await { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    @Test
    fun centreListsTheProductsAndAnUnpaidPaymentLeavesTheUserNotVip() {
        signIn("13800000821")
        val centre = openCentre()
        // The price is 25.00 against an original 30.00, so the saving shown is 30.00 − 25.00 =
        // 5.00.
        assertEquals("立即开通 ¥25.00", centre.binding.vipCenterOpenPayMoneyButton.text.toString())
        assertEquals("原价¥30.00", centre.binding.vipCenterOpenPayMoney.text.toString())
        assertEquals("已省¥5.00", centre.binding.vipCenterOpenPaySaveMoney.text.toString())
        assertEquals(View.VISIBLE, centre.findViewById<View>(R.id.vip_center_vip_subtitle).visibility)

        centre.binding.vipCenterOpenPayMoneyButton.performClick()
        awaitToast("取消支付")
        // Read back from the server rather than the session: is_vip is still 0.
        assertEquals(0, request { AppRequest.getUserInfo(it) }.convert(UserInfoBean::class.java)!!.user.is_vip)
    }

    @Test
    fun paidOrderMakesTheUserVipRedrawsMineAndIsListedInTheRecords() {
        signIn("13800000822")
        val mine = hostMine()
        val centre = openCentre()
        // The flag is static, so finally resets it even if the await fails, which keeps payments
        // in later tests unpaid.
        PayTask.setTestPaid(true)
        try {
            centre.binding.vipCenterOpenPayMoneyButton.performClick()
            awaitToast("支付成功")
        } finally {
            PayTask.setTestPaid(false)
        }
        val time = UserSession.getUser()!!.vip_time
        assertEquals("会员有效期至$time", centre.window.decorView.text(R.id.vip_center_user_vip_time))
        TestServer.await { mine.text(R.id.mine_tab_user_vip_subtitle).takeIf { it == "会员有效期至$time" } }

        // A failed load leaves the loading view for the empty one, whose button retries.
        val token = UserSession.getToken()!!
        // An unusable token makes the first records load fail, and the real token is restored
        // before the retry.
        UserSession.saveToken("expired")
        val records = Robolectric.buildActivity(VipRecordActivity::class.java).setup().get()
        val retry = TestServer.await { records.binding.loadingLayout.findViewById<View>(R.id.empty_retry_button).takeIf { it.isShown } }
        UserSession.saveToken(token)
        retry.performClick()
        // The single record is the order just paid, at the same 25.00.
        val list = TestServer.await { records.binding.recycler.takeIf { it.adapter!!.itemCount == 1 } }
        assertEquals("月度会员", list.getChildAt(0).text(R.id.item_vip_record_title))
        assertEquals("25.00", list.getChildAt(0).text(R.id.item_vip_record_money_way))
    }
}
