/*
 * Turns a weekly usable-time setting into a per-day map of start and end times, sends it with
 * setTime, and hands the same bean back to the view on success.
 */
package com.gardetia.watchman.mvp.presenter

import app.request.AppRequest
import com.gardetia.watchman.bean.WeekUsableTimeBean
import com.gardetia.watchman.mvp.iview.EnactTimeIView
import com.dorromex.baselib.base.mvp.mosby.MvpBasePresenter
import com.dorromex.baselib.http2.model.BaseResponse
import lib.http.HttpClient
import java.util.HashMap

class EnactTimePresenter : MvpBasePresenter<EnactTimeIView>() {

    /**
     * 提交
     */
    fun submitData(bean: WeekUsableTimeBean?) {
        // A null bean is reported with the same code and message as a failed request, and nothing
        // is sent.
        if (bean == null) {
            ifViewAttached {
                it.submitError(-100, "数据异常")
            }
            return
        }
        val weekMap = HashMap<String, List<Map<String, Long>>>()
        // Only days where isDayControl() is true get a key, the string of currentWeek; every other
        // day is left out of the map entirely.
        for (weekTime in bean.weeks) {
            if (weekTime.isDayControl()) {
                weekMap[weekTime.currentWeek.toString()] = weekTime.usablelList().map {
                    mapOf("start" to it.startTime, "end" to it.endTime)
                }
            }
        }
        AppRequest.getInstance().setTime(weekMap, object : HttpClient.RequestCallback(){
            override fun onSuccess(response: BaseResponse?) {
                ifViewAttached {
                    it.submitSuccess(bean)
                }
            }

            // The server's code and message are dropped; the view always gets -100 and the fixed
            // message.
            override fun onFailure(code: Int, msg: String?) {
                ifViewAttached {
                    it.submitError(-100, "数据异常")
                }
            }

        })
    }
}
