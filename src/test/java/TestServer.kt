/*
 * Starts the stub server once and points `RetrofitApi` at it. It also offers helpers that drive
 * the app's own request and device code synchronously, by idling the main looper until a
 * callback's result appears. `request`, `signIn` and `bind` all rely on `await` for this.
 */
import app.device.DeviceManager
import app.request.AppRequest
import app.user.UserSession
import com.dorromex.baselib.http2.model.BaseResponse
import com.gardetia.watchman.bean.UserInfoBean
import lib.http.HttpClient
import lib.http.RetrofitApi
import org.robolectric.shadows.ShadowLooper
import server.StubServer

/**
 * The stand-in server shared by the tests (the app's HTTP client reads its base URL once), and a
 * wait that runs the main looper until a callback has delivered its result.
 */
object TestServer {
    /**
     * `lazy` makes the first reader start the server and set the base URL; later reads reuse it.
     * Tests therefore touch it before the client reads the URL.
     */
    val server: StubServer by lazy { StubServer.start().also { RetrofitApi.baseUrl = it.baseUrl() } }

    /**
     * Idles the main looper and polls `result` every 10 ms, returning the first non-null value. A
     * result that stays null for 10 s fails the test.
     */
    fun <T> await(result: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            result()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no result within 10 s")
    }
}

/** Sends one request and waits for its reply; a failure fails the test. */
fun request(send: (HttpClient.RequestCallback) -> Unit): BaseResponse {
    var result: BaseResponse? = null
    send(object : HttpClient.RequestCallback() {
        override fun onSuccess(response: BaseResponse?) { result = response }
        // Throwing from the callback turns the server's code and message into the test's failure.
        override fun onFailure(code: Int, msg: String?) = throw AssertionError("$code $msg")
    })
    return TestServer.await { result }
}

/** Signs in with the server's SMS code and keeps the session, as the sign-in screen does; no devices yet. */
fun signIn(mobile: String) {
    // Reading the property starts the server if no test has done so yet.
    TestServer.server
    request { AppRequest.sendSms(mapOf("mobile" to mobile), it) }
    // The code is read from the stub server for that mobile, as the user would read it from the
    // SMS.
    val info = request { AppRequest.loginByCode(mapOf("mobile" to mobile, "code" to TestServer.server.smsCode(mobile)), it) }
        .convert(UserInfoBean::class.java)!!
    UserSession.saveToken(info.token!!)
    UserSession.saveUser(info.user)
    // Clears any device left from an earlier sign-in, so `bind` starts from none.
    DeviceManager.clearDevice()
}

/** Binds a device of that number and waits until the app knows it. */
fun bind(number: String) {
    var bound = false
    DeviceManager.bindDevice(number, "computer") { bound = true }
    // `takeIf` turns false into null, so `await` keeps waiting until the callback sets `bound`.
    TestServer.await { bound.takeIf { it } }
}

/** Signs in and binds a device of that number as the only one known. */
fun signInAndBind(mobile: String, number: String) {
    signIn(mobile)
    bind(number)
}
