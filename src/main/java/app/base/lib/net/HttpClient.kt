package app.base.lib.net

import com.dorromex.baselib.base.http.BaseResponse
import com.dorromex.baselib.common.update.bean.UpdateBean
import io.reactivex.rxjava3.core.Observable
import lib.http.RetrofitApi
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The typed (Observable) requests, on the app's Retrofit client.
 */
object HttpClient {

    interface ApiService {
        /** The installed version goes in the "version" header (HeaderInterceptor). */
        @GET("api/app/update")
        fun checkUpdate(): Observable<BaseResponse<UpdateBean>>

        @FormUrlEncoded
        @POST("api/feedback")
        fun submitFeedback(@Field("data") data: String): Observable<BaseResponse<Any>>
    }

    val apiService: ApiService by lazy { RetrofitApi.INSTANCE.create(ApiService::class.java) }

    @JvmStatic
    fun getInstance(): HttpClient = this
}
