package lib.http

import android.content.Context
import android.text.TextUtils
import com.dorromex.baselib.executor.AppExecutors
import com.dorromex.baselib.http2.model.BaseResponse
import lib.util.navigate
import com.blankj.utilcode.util.GsonUtils
import retrofit2.Call

/**
 * 对外暴露的网络请求接口
 */
open class HttpClient {

    // ===== GET请求 =====
    fun get(context: Context?, api: String, params: Map<String, Any> = HashMap(), headers: HashMap<String, String> = commonData(context),  callback: RequestCallback? = null): Call<String> {
        // params is copied into a new HashMap, so the caller's map is not handed to Retrofit.
        return RetrofitApi.INSTANCE.get(api, HashMap(params), headers, object : RetrofitApi.ResultCallback() {
            override fun onError(errorCode: Int, message: String) {
                callback?.dispatchFailure(errorCode, message)
            }

            override fun onSuccess(body: String?) {
                // An empty or null body fails with emptyBody without parsing. A null callback
                // drops every result.
                if (TextUtils.isEmpty(body)) {
                    callback?.onFailure(ErrorCodes.emptyBody, "解析服务器数据异常")
                } else {
                    // isEmpty returned false, so body is non-null here.
                    callback?.handleResponse(body!!)
                }
            }
        })
    }

    // ===== POST请求 =====
    fun post(context: Context?, api: String, params: HashMap<String, Any> = HashMap(), headers: HashMap<String, String> = commonData(context), callback: RequestCallback? = null): Call<String> {
        return RetrofitApi.INSTANCE.postForm(api, params, headers, object : RetrofitApi.ResultCallback() {
            override fun onError(errorCode: Int, message: String) {
                callback?.dispatchFailure(errorCode, message)
            }

            override fun onSuccess(body: String?) {
                if (TextUtils.isEmpty(body)) {
                    callback?.onFailure(ErrorCodes.emptyBody, "解析服务器数据异常")
                } else {
                    callback?.handleResponse(body!!)
                }
            }
        })
    }

    fun postFile(context: Context?, api: String, key: String, value: String, headers: HashMap<String, String> = commonData(context),callback: RequestCallback? = null): Call<String> {
        return RetrofitApi.INSTANCE.postFile(api, key, value, headers,  object : RetrofitApi.ResultCallback() {
            override fun onError(errorCode: Int, message: String) {
                callback?.dispatchFailure(errorCode, message)
            }

            override fun onSuccess(body: String?) {
                if (TextUtils.isEmpty(body)) {
                    callback?.onFailure(ErrorCodes.emptyBody, "解析服务器数据异常")
                } else {
                    callback?.handleResponse(body!!)
                }
            }
        })
    }

    /**
     * 快捷GET方法，参数为Map
     */
    fun get(api: String, params: Map<String, Any>?, callback: RequestCallback?): Call<String> {
        // This overload sends empty headers instead of commonData.
        return get(null, api, params ?: HashMap(), HashMap(), callback)
    }

    // ===== 通用参数 =====
    fun commonData(context: Context?, map: HashMap<String, String> = HashMap(), withCommon: Boolean = true): HashMap<String, String> {
        // A null context yields no headers. Otherwise the given map is returned as-is.
        if (context == null) return HashMap()
        return map
    }

    // ==========================================
    // 回调接口
    // ==========================================

    /**
     * 统一异步请求回调抽象类
     */
    abstract class RequestCallback {
        abstract fun onSuccess(response: BaseResponse?)
        abstract fun onFailure(code: Int, msg: String?)

        /**
         * 处理原始响应字符串
         */
        fun handleResponse(response: String) {
            // The response counts as a failure if it fails to parse or has a code other than 0.
            val baseResponse = GsonUtils.fromJson(response, BaseResponse::class.java)
            // A url in the response is routed before onFailure is posted. The code falls back to
            // missingCode and the message to 请求数据异常.
            if (baseResponse == null || baseResponse.code != 0) {
                // 响应中带有 url 时按路由跳转
                baseResponse?.toJsonValue("url")?.let { url ->
                    navigate(url)
                }
                // 投递 onFailure
                AppExecutors.mainThread().execute {
                    onFailure(
                        baseResponse?.code ?: ErrorCodes.missingCode,
                        baseResponse?.msg ?: "请求数据异常"
                    )
                }
                // Without this return, a failed response would also post onSuccess.
                return
            }
            // 投递 onSuccess
            AppExecutors.mainThread().execute { onSuccess(baseResponse) }
        }

        /**
         * 投递失败回调
         */
        fun dispatchFailure(code: Int, msg: String) {
            // Network errors are posted through the main-thread executor. The empty-body failure
            // above calls onFailure directly.
            AppExecutors.mainThread().execute { onFailure(code, msg) }
        }
    }

    // ==========================================
    // 单例（线程安全懒加载）
    // ==========================================
    companion object {
        /**
         * Created on first access and synchronized, so concurrent callers share one instance.
         */
        val INSTANCE: HttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HttpClient()
        }
    }
}
