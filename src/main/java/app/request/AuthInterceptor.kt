package app.request

import app.user.UserSession
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the signed-in user's token with every request, in the "token" header.
 */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = UserSession.getToken()
        val request = if (token.isNullOrEmpty()) chain.request()
        else chain.request().newBuilder().header("token", token).build()
        return chain.proceed(request)
    }
}
