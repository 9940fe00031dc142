/*
 * Builds one lazily created, process-wide Retrofit client on a configured OkHttp client and offers
 * string-returning GET, form POST and multipart upload calls. Each call method starts its request
 * asynchronously through a RetrofitCallbackAdapter, which turns the outcome into ResultCallback
 * onSuccess or onError. Each method also returns the Call, so the caller can cancel it.
 */
package lib.http

import app.base.BaseApplication
import com.dorromex.baselib.http.HeaderInterceptor
import com.dorromex.baselib.http.ResponseInterceptor
import com.dorromex.baselib.http2.converter.StringConverterFactory
import com.dorromex.baselib.http2.multipart.MultipartHelper
import lib.util.getGson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit 请求客户端，内置 OkHttp + Retrofit 配置
 */
internal class RetrofitApi private constructor() {

    private var retrofit: Retrofit? = null
    private var apiService: ApiService? = null
    private val timeoutSeconds = 60L

    companion object {
        /**
         * Read only while INSTANCE is first constructed; later assignments do not reach the built
         * Retrofit.
         */
        var baseUrl: String = "https://api.backend.example"

        /**
         * SYNCHRONIZED makes concurrent first accesses build only one client.
         */
        val INSTANCE: RetrofitApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitApi()
        }
    }

    init {
        retrofit = Retrofit.Builder().apply {
            baseUrl(baseUrl)
            client(createOkHttpClient())
            // Retrofit asks converter factories in the order they are added, so
            // StringConverterFactory gets the first chance at each type and Gson handles what it
            // declines.
            addConverterFactory(StringConverterFactory())              // 序列化/反序列化
            addConverterFactory(GsonConverterFactory.create(getGson()))
            addCallAdapterFactory(RxJava3CallAdapterFactory.create())   // 回调适配
        }.build()
        // Created once here and reused by get, postForm and postFile.
        apiService = retrofit!!.create(ApiService::class.java)
    }

    /**
     * A typed service on the same Retrofit (its Observable methods use the RxJava call adapter).
     */
    fun <T> create(service: Class<T>): T = retrofit!!.create(service)

    /**
     * 请求回调抽象类
     */
    abstract class ResultCallback {
        abstract fun onSuccess(responseBody: String?)
        abstract fun onError(errorCode: Int, errorMessage: String)
    }

    /**
     * 创建OkHttp客户端
     */
    private fun createOkHttpClient(): OkHttpClient {
        // BODY level logs headers and full request and response bodies.
        val interceptor = HttpLoggingInterceptor().apply {
            setLevel(HttpLoggingInterceptor.Level.BODY)
        }
        val builder = OkHttpClient.Builder().apply {
            // The read, connect and write timeouts all receive timeoutSeconds, which is 60.
            readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            // 自定义 SSL 配置
            try {
                val sslParams = HttpsUtils.getSslSocketFactory()
                sslSocketFactory(sslParams.sslSocketFactory, sslParams.trustManager)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Interceptors run in the order added: header, response, then any app-supplied ones.
        builder.addInterceptor(HeaderInterceptor())
        builder.addInterceptor(ResponseInterceptor())
        // 添加应用注入的自定义拦截器
        BaseApplication.getInstance().httpInterceptors?.forEach { customInterceptor ->
            builder.addInterceptor(customInterceptor)
        }
        // Creating the client also calls the application's initSdksIfAllowed before returning.
        BaseApplication.getInstance().initSdksIfAllowed()
        return builder.build()
    }

    /**
     * GET请求
     */
    fun get(url: String, params: HashMap<String, Any>, headers: HashMap<String, String>, callback: ResultCallback): Call<String> {
        val call = apiService!!.get(url, params, headers)
        call.enqueue(RetrofitCallbackAdapter(callback))
        return call
    }

    /**
     * POST表单请求
     */
    fun postForm(url: String, params: HashMap<String, Any>, headers: HashMap<String, String>, callback: ResultCallback): Call<String> {
        // ApiService.postForm takes headers before params, so the order is swapped relative to
        // this method's parameters.
        val call = apiService!!.postForm(url, headers, params)
        call.enqueue(RetrofitCallbackAdapter(callback))
        return call
    }

    /**
     * 文件上传
     */
    fun postFile(url: String, key: String, value: String, headers: HashMap<String, String>, callback: ResultCallback): Call<String> {
        // MultipartHelper builds the part from key and value, and the query map keeps ApiService's
        // empty default.
        val call = apiService!!.postFileCall(url, headers, MultipartHelper.instance.createPart(key, value))
        call.enqueue(RetrofitCallbackAdapter(callback))
        return call
    }
}
