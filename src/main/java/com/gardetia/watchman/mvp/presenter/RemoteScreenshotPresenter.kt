package com.gardetia.watchman.mvp.presenter

import app.request.AppRequest
import app.user.DateUtils
import app.watch.common.model.ScreenshotDate
import com.dorromex.baselib.base.mvp.BasePresenter
import com.dorromex.baselib.http2.model.BaseResponse
import com.gardetia.watchman.bean.PageBean
import com.gardetia.watchman.bean.ScreenshotItemBean
import com.gardetia.watchman.bean.ScreenshotResultBean
import com.gardetia.watchman.bean.ScreenshotStatusBean
import com.gardetia.watchman.mvp.iview.RemoteScreenshotIView
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import lib.http.HttpClient
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Pages of the screenshots taken on the chosen day, and a new screenshot: the request gives its
 * number, whose status is asked every second until the device has sent the image or failed.
 */
class RemoteScreenshotPresenter : BasePresenter<RemoteScreenshotIView>() {
    private val pageNo = AtomicInteger(1)
    private val pageSize = 12
    var date = ScreenshotDate.TODAY

    fun reqData(isRefresh: Boolean) {
        if (isRefresh) pageNo.set(1) else pageNo.incrementAndGet()
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -date.daysAgo) }
        val params = mapOf(
            "date" to DateUtils.formatTime(day.timeInMillis, "yyyy-MM-dd"),
            "page" to pageNo.toString(),
            "pagesize" to pageSize.toString()
        )
        AppRequest.getService().getScreenshotList(params, object : HttpClient.RequestCallback() {
            override fun onSuccess(response: BaseResponse?) {
                val type = object : TypeToken<PageBean<ScreenshotItemBean>>() {}.type
                response?.convert<PageBean<ScreenshotItemBean>>(type)?.let { res ->
                    ifViewAttached { v ->
                        v.showData(isRefresh, res.list)
                        v.setHasMore(res.nowPage < res.allPage)
                    }
                }
                ifViewAttached { it.finishRefresh() }
            }

            override fun onFailure(code: Int, msg: String?) {
                ifViewAttached { it.finishRefresh() }
            }
        })
    }

    fun takeScreenshot() {
        AppRequest.getService().takeScreenshot(object : HttpClient.RequestCallback() {
            override fun onSuccess(response: BaseResponse?) {
                val no = response?.convert(ScreenshotResultBean::class.java)?.no
                if (no == null) failed() else queryStatus(no)
            }

            override fun onFailure(code: Int, msg: String?) {
                failed()
            }
        })
    }

    private fun queryStatus(no: String) {
        addDisposable(Observable.timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                AppRequest.getService().getScreenshotStatus(mapOf("no" to no), object : HttpClient.RequestCallback() {
                    override fun onSuccess(response: BaseResponse?) {
                        val status = response?.convert(ScreenshotStatusBean::class.java)
                        val image = status?.image
                        when {
                            status?.status == 0 -> queryStatus(no)
                            status?.status == 1 && image != null -> ifViewAttached { it.screenshotSuccess(image) }
                            else -> failed()
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        failed()
                    }
                })
            })
    }

    private fun failed() {
        ifViewAttached { it.screenshotFailed() }
    }
}
