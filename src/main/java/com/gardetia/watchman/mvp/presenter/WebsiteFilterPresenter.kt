package com.gardetia.watchman.mvp.presenter

import com.gardetia.watchman.bean.UrlInterceptBean
import com.gardetia.watchman.mvp.iview.WebsiteFilterIView
import com.dorromex.baselib.base.mvp.BasePresenter
import com.dorromex.baselib.http2.model.BaseResponse
import app.request.AppRequest
import lib.http.HttpClient

class WebsiteFilterPresenter : BasePresenter<WebsiteFilterIView>() {

    fun getUrlIntercept() {
        // Sends an empty parameter map.
        AppRequest.getService().getUrlIntercept(mapOf(), object : HttpClient.RequestCallback() {
            override fun onFailure(code: Int, errorMsg: String?) {
                ifViewAttached {
                    // On failure the view still gets a value: 0 this week, 0 in all.
                    it.showIntercept(UrlInterceptBean(week = 0, all = 0))
                }
            }

            override fun onSuccess(result: BaseResponse?) {
                // Set only when the body parses. A null result or failed convert falls back to the
                // same 0 and 0 bean as onFailure.
                var reqSuccess = false
                result?.let {
                    it.convert(UrlInterceptBean::class.java)?.let { res ->
                        ifViewAttached { v ->
                            v.showIntercept(res)
                        }
                        reqSuccess = true
                    }
                }
                if (!reqSuccess) {
                    ifViewAttached {
                        it.showIntercept(UrlInterceptBean(week = 0, all = 0))
                    }
                }
            }
        })
    }
}
