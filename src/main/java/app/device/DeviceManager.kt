package app.device

import app.base.bus.BusHub
import app.common.core.util.ToastUtil
import app.request.AppRequest
import app.watch.core.model.event.DeviceChangedEvent
import app.watch.core.model.event.RefreshEvent
import com.blankj.utilcode.util.SPUtils
import com.dorromex.baselib.http2.model.BaseResponse
import com.gardetia.watchman.bean.UserDeviceBean
import com.google.gson.reflect.TypeToken
import lib.http.HttpClient

/**
 * The signed-in user's devices as the server lists them, and the one being watched (the choice
 * persists). RefreshEvent is posted when the list changes, DeviceChangedEvent when the current
 * device (or its state) changes, and after each load of the list
 * (so a screen made later, such as a new Home, hears of the current device).
 */
object DeviceManager {
    private const val SP_NAME = "device"
    private const val KEY_ID = "device_id"

    private var devices: List<UserDeviceBean> = emptyList()
    private var loaded = false

    fun getDevices(): List<UserDeviceBean> = devices

    /** The chosen device's id, or null when none was chosen. */
    fun getDeviceId(): Int? = SPUtils.getInstance(SP_NAME).getInt(KEY_ID, -1).takeIf { it != -1 }

    /** The chosen device, or the first one when none (or one no longer bound) was chosen. */
    fun getCurrentDevice(): UserDeviceBean? = devices.firstOrNull { it.id == getDeviceId() } ?: devices.firstOrNull()

    fun saveDeviceId(id: Int) {
        SPUtils.getInstance(SP_NAME).put(KEY_ID, id)
        BusHub.getInstance().post(DeviceChangedEvent())
    }

    fun refreshDevices() {
        AppRequest.getInstance().getDeviceList(request { response ->
            setDevices(response.convert<List<UserDeviceBean>>(object : TypeToken<List<UserDeviceBean>>() {}.type) ?: emptyList(), true)
        })
    }

    fun bindDevice(number: String, type: String, callback: () -> Unit) {
        AppRequest.getInstance().bindDevice(mapOf("number" to number, "type" to type), request { response ->
            val device = response.convert(UserDeviceBean::class.java) ?: return@request
            if (getDeviceId() == null) SPUtils.getInstance(SP_NAME).put(KEY_ID, device.id)
            setDevices(devices.filter { it.id != device.id } + device)
            callback()
        })
    }

    fun unbindDevice(id: Int, callback: () -> Unit) {
        AppRequest.getInstance().unbindDevice(mapOf("id" to id.toString()), request {
            setDevices(devices.filter { it.id != id })
            callback()
        })
    }

    /** Starts watching the device if it is not watched, else stops. */
    fun changeDeviceStatus(id: Int, callback: () -> Unit) {
        val device = devices.firstOrNull { it.id == id } ?: return
        val status = if (device.isWatchOpen()) 0 else 1
        AppRequest.getInstance().changeDeviceStatus(mapOf("id" to id.toString(), "status" to status.toString()), request { response ->
            replace(response.convert(UserDeviceBean::class.java))
            callback()
        })
    }

    /** Turns the current device's URL blacklist on or off. */
    fun changeBlackUrlStatus(open: Boolean, callback: () -> Unit) {
        val device = getCurrentDevice() ?: return
        val params = mapOf("id" to device.id.toString(), "status" to (if (open) "1" else "0"))
        AppRequest.getInstance().changeBlackUrlStatus(params, request { response ->
            replace(response.convert(UserDeviceBean::class.java))
            callback()
        })
    }

    /** Forgets the devices and the chosen one (on sign-out). */
    fun clearDevice() {
        SPUtils.getInstance(SP_NAME).clear()
        devices = emptyList()
        loaded = false
    }

    private fun replace(device: UserDeviceBean?) {
        if (device != null) setDevices(devices.map { if (it.id == device.id) device else it })
    }

    private fun setDevices(list: List<UserDeviceBean>, reloaded: Boolean = false) {
        val before = getCurrentDevice()
        val first = !loaded
        devices = list
        loaded = true
        BusHub.getInstance().post(RefreshEvent())
        if (reloaded || first || before != getCurrentDevice()) BusHub.getInstance().post(DeviceChangedEvent())
    }

    private fun request(onSuccess: (BaseResponse) -> Unit) = object : HttpClient.RequestCallback() {
        override fun onSuccess(response: BaseResponse?) {
            if (response != null) onSuccess(response)
        }

        override fun onFailure(code: Int, msg: String?) {
            ToastUtil.show(msg)
        }
    }
}
