/*
 * Loads one page of apps filtered by a status value and allows or forbids single apps, reporting
 * to an AppManagerIView. The status field is read when getAppPage runs, so setStatus must come
 * first to change the filter. Unlike the batch presenter, the list load shows no loading view.
 */
package com.gardetia.watchman.mvp.presenter

import app.request.AppRequest
import com.gardetia.watchman.bean.AppManagerBean
import com.gardetia.watchman.mvp.iview.AppManagerIView
import com.dorromex.baselib.base.mvp.BasePresenter
import com.dorromex.baselib.http2.model.BaseResponse
import lib.http.HttpClient

class AppManagerPresenter : BasePresenter<AppManagerIView>() {

    /**
     * Defaults to 2 and is sent as a string under the status key.
     */
    private var status = 2

    fun setStatus(status: Int) {
        this.status = status
    }


    fun getAppPage() {
        AppRequest.getInstance().getAppList(mapOf("status" to status.toString()),object : HttpClient.RequestCallback() {
            override fun onFailure(code: Int, msg: String?) {
                ifViewAttached {
                    it.showAppListError(msg)
                }
            }
            override fun onSuccess(response: BaseResponse?) {
                // A null response, or convert returning null, leads to a fixed parse-error message
                // through showAppListError rather than through onFailure.
                val page: AppManagerBean? = response?.convert(AppManagerTypeToken().type)
                if (page != null) {
                    ifViewAttached {
                        it.showAppList(page.list.toList())
                    }
                } else {
                    ifViewAttached {
                        it.showAppListError("数据解析错误")
                    }
                }
            }
        })
    }

    fun addUsable(item: AppManagerBean.SubManagerBean) {
        ifViewAttached {
            it.showProgressDialog()
        }
        // Sends this item's id under the same ids key that the batch presenter fills with a comma
        // list. On success the same item is passed back to the view.
        AppRequest.getInstance().allowApp(mapOf("ids" to item.id.toString()),  object : HttpClient.RequestCallback() {
            override fun onFailure(code: Int, msg: String?) {
                ifViewAttached {
                    it.hideProgressDialog()
                    it.addUsableError(msg)
                }
            }
            override fun onSuccess(response: BaseResponse?) {
                ifViewAttached {
                    it.hideProgressDialog()
                    it.addUsableSuccess(item)
                }
            }
        })
    }

    fun addForbid(item: AppManagerBean.SubManagerBean) {
        ifViewAttached {
            it.showProgressDialog()
        }

        AppRequest.getInstance().forbiddenApp(mapOf("ids" to item.id.toString()),object : HttpClient.RequestCallback() {
            override fun onFailure(code: Int, msg: String?) {
                ifViewAttached {
                    it.hideProgressDialog()
                    it.addForbidError(msg)
                }
            }
            override fun onSuccess(response: BaseResponse?) {
                ifViewAttached {
                    it.hideProgressDialog()
                    it.addForbidSuccess(item)
                }
            }
        })
    }
}
