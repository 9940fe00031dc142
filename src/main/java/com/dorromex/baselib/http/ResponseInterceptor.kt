package com.dorromex.baselib.http

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs every reply that is not a 2xx, with the request it answers.
 */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            Log.w("Http", "${request.method()} ${request.url()} -> ${response.code()} ${response.message()}")
        }
        return response
    }
}
