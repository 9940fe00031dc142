/*
 * Checks that `AppRequest` calls reach the stub server and come back through
 * `HttpClient.RequestCallback`. One case is a success reply converted to its bean; the other is a
 * failure carrying the server's code and message. Both tests share one callback that records into
 * the fields `await` polls.
 */
package app.request

import TestServer
import com.dorromex.baselib.http2.model.BaseResponse
import com.gardetia.watchman.bean.UserInfoBean
import lib.http.HttpClient
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppRequestTest {
    /**
     * Each result stays null until its callback runs, which is what `await` waits for.
     */
    private var success: BaseResponse? = null
    private var failure: Pair<Int, String?>? = null
    private val callback = object : HttpClient.RequestCallback() {
        override fun onSuccess(response: BaseResponse?) {
            success = response
        }

        override fun onFailure(code: Int, msg: String?) {
            failure = code to msg
        }
    }

    @Before
    fun start() {
        // Starts the server and sets the base URL before any request is sent.
        TestServer.server
    }

    @Test
    fun replyIsParsedIntoItsBean() {
        AppRequest.getInstance().visitorLogin(callback)
        val user = TestServer.await { success }.convert(UserInfoBean::class.java)!!.user
        assertEquals("游客", user.username)
        assertEquals("", user.mobile)
    }

    @Test
    fun failedReplyReachesOnFailureWithTheServersCodeAndMessage() {
        AppRequest.getInstance().loginByCode(mapOf("mobile" to "13800000001", "code" to "0000"), callback)
        assertEquals(1001 to "验证码错误", TestServer.await { failure })
    }
}
