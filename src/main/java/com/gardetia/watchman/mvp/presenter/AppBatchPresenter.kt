/*
 * Loads apps grouped by key and sends batch allow or forbid requests for a list of ids, reporting
 * to an AppBatchIView. Each call first shows a loading view or progress dialog, and the async
 * callback then reports the result, hiding the dialog where one was shown. Every view call goes
 * through ifViewAttached, so a view detached before the reply gets nothing.
 */
package com.gardetia.watchman.mvp.presenter

import app.request.AppRequest
import com.gardetia.watchman.bean.AppDataBean
import com.gardetia.watchman.bean.AppGroupBean
import com.gardetia.watchman.mvp.iview.AppBatchIView
import com.dorromex.baselib.base.mvp.BasePresenter
import com.dorromex.baselib.http2.model.BaseResponse
import lib.http.HttpClient
import com.blankj.utilcode.util.GsonUtils

class AppBatchPresenter : BasePresenter<AppBatchIView>() {

    fun getAppList() {
        ifViewAttached {
            it.showLoadingView()
        }
        AppRequest.getInstance().getAppListGroup(object : HttpClient.RequestCallback() {
            override fun onFailure(code: Int, msg: String?) {
                ifViewAttached {
                    it.showErrorView()
                    it.showAppListError(msg)
                }
            }

            override fun onSuccess(response: BaseResponse?) {
                // Parses the response's list value as a map from group key to app list. If that
                // yields null, the failure path runs with code -100 and an empty message, so the
                // view shows its error view.
                val groups: Map<String, List<AppDataBean>> = GsonUtils.fromJson(
                    response?.toJsonValue("list"),
                    AppGroupTypeToken().type
                ) ?: run {
                    onFailure(-100, "")
                    return
                }
                ifViewAttached {
                    // Each map entry becomes one AppGroupBean. The empty or content view is chosen
                    // first, and showAppList is called even when the list is empty.
                    val list = groups.map { AppGroupBean(it.key, it.value) }.toList()
                    if (list.isNotEmpty()) {
                        it.showContentView()
                    }else{
                        it.showEmptyView()
                    }
                    it.showAppList(list)
                }
            }
        })
    }


    fun addUsable(ids: List<Int>) {
        ifViewAttached {
            it.showProgressDialog()
        }
        // Turns the ids into a comma list with no spaces, e.g. [3, 17, 42] becomes 3,17,42; an
        // empty list yields an empty string.
        val idsText = ids.toString().replace(" ", "").replace("[", "").replace("]", "")
        AppRequest.getInstance().allowApp(mapOf("ids" to idsText),object : HttpClient.RequestCallback() {
            override fun onFailure(code: Int, msg: String?) {
                ifViewAttached {
                    it.hideProgressDialog()
                    // Both batch actions report failure through this one callback, so the view
                    // cannot tell from it which action failed.
                    it.addUsableAndForbidError(msg)
                }
            }
            override fun onSuccess(response: BaseResponse?) {
                ifViewAttached {
                    it.hideProgressDialog()
                    it.addUsableSuccess()
                }
            }
        })
    }

    fun addForbid(ids: List<Int>) {
        val idsText = ids.toString().replace(" ", "").replace("[", "").replace("]", "")

        ifViewAttached {
            it.showProgressDialog()
        }

        AppRequest.getInstance().forbiddenApp(mapOf("ids" to idsText),object : HttpClient.RequestCallback() {
            override fun onFailure(code: Int, msg: String?) {
                ifViewAttached {
                    it.hideProgressDialog()
                    it.addUsableAndForbidError(msg)
                }
            }
            override fun onSuccess(response: BaseResponse?) {
                ifViewAttached {
                    it.hideProgressDialog()
                    it.addForbidSuccess()
                }
            }
        })
    }
}
