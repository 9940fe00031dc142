import lib.http.RetrofitApi
import org.robolectric.shadows.ShadowLooper
import server.StubServer

/**
 * The stand-in server shared by the tests (the app's HTTP client reads its base URL once), and a
 * wait that runs the main looper until a callback has delivered its result.
 */
object TestServer {
    val server: StubServer by lazy { StubServer.start().also { RetrofitApi.baseUrl = it.baseUrl() } }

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
