/*
 * Bridges Retrofit's Callback to RetrofitApi.ResultCallback. Any HTTP response, whatever its
 * status, goes to onSuccess with its body. Transport failures go to onError with a code from 2000
 * to 2002 and a fixed message.
 */
package lib.http

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 将 Retrofit Call 的回调适配到 [RetrofitApi.ResultCallback]
 */
internal class RetrofitCallbackAdapter(
    private val callback: RetrofitApi.ResultCallback
) : Callback<String> {

    override fun onResponse(call: Call<String>, response: Response<String>) {
        try {
            // response.body() is null for non-2xx replies, so onSuccess can receive null; if
            // onSuccess itself throws, the error is reported as ERROR_RESPONSE.
            callback.onSuccess(response.body())
        } catch (e: Exception) {
            callback.onError(ERROR_RESPONSE, getErrorMessage(ERROR_RESPONSE))
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        // Timeouts and SSL errors get their own codes; unknown hosts and every other throwable map
        // to ERROR_NETWORK.
        val errorCode = when {
            t is SSLException -> ERROR_SSL
            t is SocketTimeoutException -> ERROR_TIMEOUT
            t is UnknownHostException -> ERROR_NETWORK
            else -> ERROR_NETWORK
        }
        callback.onError(errorCode, getErrorMessage(errorCode))
    }

    fun getErrorMessage(errorCode: Int): String = when (errorCode) {
        ERROR_NETWORK -> "网络未知异常"
        ERROR_TIMEOUT -> "请求超时"
        ERROR_SSL -> "请求异常"
        ERROR_RESPONSE -> "数据异常"
        ERROR_NO_AVAILABLE_NETWORK -> "当前网络不可用"
        else -> "网络异常"
    }

    companion object {
        private const val ERROR_NETWORK = 2000
        private const val ERROR_TIMEOUT = 2001
        private const val ERROR_SSL = 2002
        private const val ERROR_RESPONSE = 2003
        private const val ERROR_NO_AVAILABLE_NETWORK = 2004
    }
}
