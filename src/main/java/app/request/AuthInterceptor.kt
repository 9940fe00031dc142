package app.request

import app.device.DeviceManager
import app.user.UserSession
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the signed-in user's token ("token" header) and the device being watched ("device"
 * header) with every request.
 */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        UserSession.getToken()?.takeIf { it.isNotEmpty() }?.let { builder.header("token", it) }
        DeviceManager.getCurrentDevice()?.let { builder.header("device", it.id.toString()) }
        return chain.proceed(builder.build())
    }
}
