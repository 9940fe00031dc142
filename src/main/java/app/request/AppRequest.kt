package app.request

import lib.http.HttpClient
import lib.http.HttpClient.RequestCallback
import lib.util.toJson

/**
 * The app's server requests: one method per endpoint, each taking its parameters (all strings) and
 * the callback. getInstance() and getService() give the same object.
 */
object AppRequest {

    @JvmStatic
    fun getInstance(): AppRequest = this

    @JvmStatic
    fun getService(): AppRequest = this

    private fun get(api: String, params: Map<String, String>, callback: RequestCallback) {
        HttpClient.INSTANCE.get(api, params, callback)
    }

    private fun post(api: String, params: Map<String, String>, callback: RequestCallback) {
        HttpClient.INSTANCE.post(null, api, HashMap<String, Any>(params), HashMap(), callback)
    }

    /* ---------- user ---------- */
    fun visitorLogin(callback: RequestCallback) = post("api/user/visitorLogin", emptyMap(), callback)
    fun sendSms(params: Map<String, String>, callback: RequestCallback) = post("api/user/sendSms", params, callback)
    fun loginByCode(params: Map<String, String>, callback: RequestCallback) = post("api/user/loginByCode", params, callback)
    fun getUserInfo(callback: RequestCallback) = get("api/user/info", emptyMap(), callback)
    fun updateName(params: Map<String, String>, callback: RequestCallback) = post("api/user/updateName", params, callback)

    /** Uploads the image file at [path] as the new avatar. */
    fun updateAvatar(path: String, callback: RequestCallback) {
        HttpClient.INSTANCE.postFile(null, "api/user/avatar", "avatar", path, HashMap(), callback)
    }

    /* ---------- devices ---------- */
    fun getDeviceList(callback: RequestCallback) = get("api/device/list", emptyMap(), callback)
    fun bindDevice(params: Map<String, String>, callback: RequestCallback) = post("api/device/bind", params, callback)
    fun unbindDevice(params: Map<String, String>, callback: RequestCallback) = post("api/device/unbind", params, callback)
    fun changeDeviceStatus(params: Map<String, String>, callback: RequestCallback) = post("api/device/status", params, callback)
    fun changeBlackUrlStatus(params: Map<String, String>, callback: RequestCallback) = post("api/device/blackUrlStatus", params, callback)

    /* ---------- home and usable time ---------- */
    fun getHome(callback: RequestCallback) = get("api/home", emptyMap(), callback)
    fun lockScreen(params: Map<String, String>, callback: RequestCallback) = post("api/home/lock", params, callback)
    fun unlockScreen(callback: RequestCallback) = post("api/home/unlock", emptyMap(), callback)

    /** The week's spans by day ("1".."7"), sent as JSON in the form field "time". */
    fun setTime(weekMap: Map<String, Any>, callback: RequestCallback) = post("api/time/set", mapOf("time" to toJson(weekMap)), callback)
    fun deleteTime(params: Map<String, String>, callback: RequestCallback) = post("api/time/delete", params, callback)

    /* ---------- record ---------- */
    fun getRecord(params: Map<String, String>, callback: RequestCallback) = get("api/record", params, callback)

    /* ---------- apps ---------- */
    fun getAppList(params: Map<String, String>, callback: RequestCallback) = get("api/app/list", params, callback)
    fun getAppListGroup(callback: RequestCallback) = get("api/app/group", emptyMap(), callback)
    fun allowApp(params: Map<String, String>, callback: RequestCallback) = post("api/app/allow", params, callback)
    fun forbiddenApp(params: Map<String, String>, callback: RequestCallback) = post("api/app/forbid", params, callback)

    /* ---------- blacklist ---------- */
    fun getBlackUrlList(params: Map<String, String>, callback: RequestCallback) = get("api/blacklist/list", params, callback)
    fun addBlackUrl(params: Map<String, String>, callback: RequestCallback) = post("api/blacklist/add", params, callback)
    fun updateBlackUrl(params: Map<String, String>, callback: RequestCallback) = post("api/blacklist/update", params, callback)
    fun deleteBlackUrl(params: Map<String, String>, callback: RequestCallback) = post("api/blacklist/delete", params, callback)
    fun getUrlIntercept(params: Map<String, String>, callback: RequestCallback) = get("api/blacklist/intercept", params, callback)

    /* ---------- VIP ---------- */
    fun getProductList(callback: RequestCallback) = get("api/vip/products", emptyMap(), callback)
    fun createOrder(params: Map<String, String>, callback: RequestCallback) = post("api/vip/order", params, callback)
    fun queryOrder(params: Map<String, String>, callback: RequestCallback) = get("api/vip/order/query", params, callback)
    fun getPurchaseRecord(params: Map<String, String>, callback: RequestCallback) = get("api/vip/records", params, callback)

    /* ---------- remote screenshot ---------- */
    fun takeScreenshot(callback: RequestCallback) = post("api/screenshot/take", emptyMap(), callback)
    fun getScreenshotStatus(params: Map<String, String>, callback: RequestCallback) = get("api/screenshot/status", params, callback)
    fun getScreenshotList(params: Map<String, String>, callback: RequestCallback) = get("api/screenshot/list", params, callback)
}
