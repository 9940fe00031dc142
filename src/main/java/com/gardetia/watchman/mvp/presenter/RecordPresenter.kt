package com.gardetia.watchman.mvp.presenter

import app.common.core.util.ToastUtil
import app.device.DeviceManager
import app.request.AppRequest
import app.user.DateUtils
import com.dorromex.baselib.base.mvp.mosby.MvpBasePresenter
import com.dorromex.baselib.http2.model.BaseResponse
import com.gardetia.watchman.bean.UseTimeDataBean
import com.gardetia.watchman.bean.UseTimeDayBean
import com.gardetia.watchman.bean.UseTimeListDataBean
import com.gardetia.watchman.mvp.iview.RecordIView
import lib.http.HttpClient

class RecordPresenter : MvpBasePresenter<RecordIView>() {
    private var requested: Map<String, String>? = null

    fun getCurrentDeviceId(): Int = DeviceManager.getCurrentDevice()?.id ?: -1

    /**
     * 获取使用记录: the week holding date. The server reads the device from the current device,
     * so another device is made current first, and its DeviceChangedEvent loads again.
     */
    fun getRecordData(deviceId: Int, date: Long) {
        if (deviceId != getCurrentDeviceId()) {
            DeviceManager.saveDeviceId(deviceId)
            return
        }
        val params = mapOf("date" to DateUtils.formatTime(date, "yyyy-MM-dd"))
        requested = params
        AppRequest.getInstance().getRecord(params, object : HttpClient.RequestCallback() {
            override fun onSuccess(response: BaseResponse?) {
                // A reply to an earlier request (another date or device) that arrives late is dropped.
                if (requested !== params) return
                val data = response?.convert(UseTimeDataBean::class.java) ?: return
                ifViewAttached { it.showUseTimeData(data, true) }
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtil.show(msg)
            }
        })
    }

    /**
     * 示例数据 without a device: seven days at zero, today marked.
     */
    fun mockData() {
        val today = DateUtils.getWeekdayNumber()
        val days = (1..7).map { UseTimeDayBean(0, if (it == today) 1 else 0) }
        val list = UseTimeListDataBean(days[0], days[1], days[2], days[3], days[4], days[5], days[6])
        ifViewAttached { it.showUseTimeData(UseTimeDataBean(list, 0)) }
    }
}
