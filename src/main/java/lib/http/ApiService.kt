package lib.http

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit API 接口定义
 */
interface ApiService {

    /**
     * GET 请求
     */
    @GET
    fun get(
        @Url url: String,
        @QueryMap(encoded = false) params: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap headers: HashMap<String, String>
    ): Call<String>

    /**
     * POST 表单请求（application/x-www-form-urlencoded）
     */
    @POST
    @FormUrlEncoded
    fun postForm(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
        @FieldMap params: HashMap<String, Any>
    ): Call<String>

    /**
     * POST 文件上传（multipart/form-data）
     */
    @POST
    @Multipart
    fun postFileCall(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String> = HashMap(),
        @Part file: MultipartBody.Part,
        @QueryMap params: Map<String, String> = HashMap()
    ): Call<String>
}
