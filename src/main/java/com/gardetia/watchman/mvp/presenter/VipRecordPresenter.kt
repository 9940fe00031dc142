/*
 * Loads purchase records ten at a time, with pageNo holding the page last asked for. A refresh
 * resets it to 1, and a load-more advances it before the request. On success the view gets the
 * rows and whether more pages remain.
 */
package com.gardetia.watchman.mvp.presenter

import com.gardetia.watchman.bean.OrderDetailBean
import com.gardetia.watchman.bean.PageBean
import com.gardetia.watchman.mvp.iview.VipRecordIView
import com.dorromex.baselib.base.mvp.BasePresenter
import com.dorromex.baselib.http2.model.BaseResponse
import app.request.AppRequest
import lib.http.HttpClient
import java.util.concurrent.atomic.AtomicInteger

class VipRecordPresenter : BasePresenter<VipRecordIView>() {
    /**
     * Starts at 1, and its string form is sent as the page parameter.
     */
    private val pageNo = AtomicInteger(1)
    private val pageSize = 10

    fun reqData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo.set(1)
        } else {
            // After a refresh on page 1, the next load-more asks for page 2.
            pageNo.incrementAndGet()
        }
        AppRequest.getService().getPurchaseRecord(
            mapOf(Pair("page", pageNo.toString()), Pair("pagesize", pageSize.toString())),
            object : HttpClient.RequestCallback() {
                override fun onSuccess(response: BaseResponse?) {
                    // A null or unconvertible reply makes no view call.
                    response?.let {
                        it.convert<PageBean<OrderDetailBean>>(OrderPageTypeToken().type)?.let { res ->
                            ifViewAttached { v ->
                                v.showData(isRefresh, res.list)
                                // More pages remain while nowPage is below allPage, for example 2
                                // of 3 gives true and 3 of 3 gives false.
                                v.setHasMore(res.nowPage < res.allPage)
                            }
                        }
                    }
                }

                // A failed load-more gives its page back, so the next one asks for it again. The
                // view ends its refresh and keeps its rows (the empty view's button retries).
                override fun onFailure(code: Int, errorMsg: String?) {
                    if (!isRefresh) pageNo.decrementAndGet()
                    ifViewAttached { it.showData(false, emptyList()) }
                }
            })
    }

}
