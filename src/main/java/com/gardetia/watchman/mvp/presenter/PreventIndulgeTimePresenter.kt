package com.gardetia.watchman.mvp.presenter

import app.request.AppRequest
import app.user.UserSession
import com.gardetia.watchman.bean.SettingTimeWeekBean
import com.gardetia.watchman.bean.WeekUsableTimeBean
import com.gardetia.watchman.mvp.iview.PreventIndulgeTimeIView
import com.dorromex.baselib.base.mvp.mosby.MvpBasePresenter
import com.dorromex.baselib.http2.model.BaseResponse
import lib.http.HttpClient

class PreventIndulgeTimePresenter : MvpBasePresenter<PreventIndulgeTimeIView>() {

    /**
     * The week kept on this phone. The first time, every day of Monday..Sunday is controlled and
     * has no usable span yet.
     */
    fun getHourList(): WeekUsableTimeBean? = UserSession.getUsableTime() ?: WeekUsableTimeBean(0, (1..7).map { day ->
        SettingTimeWeekBean(day, (0..23).map { SettingTimeWeekBean.SettingTimeHourBean(it) }, 0, null, true)
    })

    fun saveDate(bean: WeekUsableTimeBean) = UserSession.setUsableTime(bean)

    /**
     * Keeps the week and sends the controlled days' spans ("1".."7" to minutes of the day).
     */
    fun submitData(bean: WeekUsableTimeBean?) {
        if (bean == null) {
            ifViewAttached { it.submitError(-100, "数据异常") }
            return
        }
        saveDate(bean)
        val weekMap = bean.weeks.filter { it.isDayControl() }.associate { week ->
            week.currentWeek.toString() to week.usablelList().map { mapOf("start" to it.startTime, "end" to it.endTime) }
        }
        AppRequest.getInstance().setTime(weekMap, object : HttpClient.RequestCallback() {
            override fun onSuccess(response: BaseResponse?) {
                ifViewAttached { it.submitSuccess(bean) }
            }

            override fun onFailure(code: Int, msg: String?) {
                ifViewAttached { it.submitError(code, msg) }
            }
        })
    }

    /**
     * Deletes the days' schedules on the server ("weeks": "1,3").
     */
    fun batchDelAntiAddiction(weeks: List<SettingTimeWeekBean>) {
        val params = mapOf("weeks" to weeks.joinToString(",") { it.currentWeek.toString() })
        AppRequest.getInstance().deleteTime(params, object : HttpClient.RequestCallback() {
            override fun onSuccess(response: BaseResponse?) {
                ifViewAttached { it.onBatchDeleteSuccess(weeks) }
            }

            override fun onFailure(code: Int, msg: String?) {
                ifViewAttached { it.onBatchDeleteError(code, msg) }
            }
        })
    }
}
