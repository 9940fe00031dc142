/*
 * Manages a paged blacklist of named URLs: it adds and edits entries through AppRequest, then
 * reloads the first page so the view shows what was saved. The paging state lives in pageNo.
 * reqBlackList moves it before each request and winds it back when a load-more fails. The view
 * gets rows through showData and a more-pages flag through setHasMore.
 */
package com.gardetia.watchman.mvp.presenter

import app.request.AppRequest
import com.google.gson.reflect.TypeToken
import com.gardetia.watchman.bean.BlacklistBean
import com.gardetia.watchman.bean.PageBean
import com.gardetia.watchman.mvp.iview.BlackListIView
import com.dorromex.baselib.base.mvp.BasePresenter
import com.dorromex.baselib.http2.model.BaseResponse
import lib.http.HttpClient
import java.util.concurrent.atomic.AtomicInteger

class BlackListPresenter : BasePresenter<BlackListIView>() {

    /**
     * Page of the latest list request, starting at 1. A refresh sets it to 1 and a load-more adds
     * one before the request is built, so two load-mores after a refresh ask for pages 2 and 3.
     */
    private val pageNo = AtomicInteger(1)
    private val pageSize = 10

    /**
     * Shows a progress dialog while the name and URL are sent. On success the view is told before
     * the list reloads from page 1; on failure only the dialog closes.
     */
    fun addBlack(blackBean: BlacklistBean) {
        ifViewAttached {
            it.showProgressDialog()
        }
        AppRequest.getInstance().addBlackUrl(mapOf(
            "name" to blackBean.name,
            "url" to blackBean.url
        ), object : HttpClient.RequestCallback(){
            override fun onSuccess(response: BaseResponse?) {
                ifViewAttached {
                    it.hideProgressDialog()
                    it.addBlacklistSuccess()
                }
                reqBlackList(true)
            }

            override fun onFailure(code: Int, msg: String?) {
                ifViewAttached {
                    it.hideProgressDialog()
                }
            }

        })
    }

    /**
     * Same flow as addBlack, with the entry's id added as a string. Success hides the dialog and
     * reloads page 1 without a separate success call to the view.
     */
    fun editBlack(blackBean: BlacklistBean) {
        ifViewAttached {
            it.showProgressDialog()
        }
        AppRequest.getInstance().updateBlackUrl(mapOf(
            "name" to blackBean.name,
            "url" to blackBean.url,
            "id" to blackBean.id.toString()),
            object : HttpClient.RequestCallback(){
                override fun onSuccess(response: BaseResponse?) {
                    ifViewAttached {
                        it.hideProgressDialog()
                    }
                    reqBlackList(true)
                }

                override fun onFailure(code: Int, msg: String?) {
                    ifViewAttached {
                        it.hideProgressDialog()
                    }
                }

            })
    }

    fun reqBlackList(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo.set(1)
        } else pageNo.incrementAndGet()
        AppRequest.getInstance().getBlackUrlList(
            mapOf(
                "page" to pageNo.toString(),
                "pagesize" to pageSize.toString()
            ),
            object : HttpClient.RequestCallback() {
                override fun onSuccess(response: BaseResponse?) {
                    val bean = response?.convert<PageBean<BlacklistBean>>(object : TypeToken<PageBean<BlacklistBean>>() {}.type)
                    // A response that does not convert leaves the view untouched, with no rows and
                    // no error view.
                    bean?.let {
                        ifViewAttached {
                            it.showData(isRefresh, bean.list)
                            // More pages remain while the returned page is below the total, e.g.
                            // nowPage 2 of allPage 3 gives true and 3 of 3 gives false.
                            it.setHasMore(bean.nowPage < bean.allPage)
                        }
                    }
                }

                // A failed load-more gives its page back, so the next one asks for it again. The
                // view ends its refresh and keeps its rows; a failed refresh shows the error view.
                override fun onFailure(code: Int, msg: String?) {
                    if (!isRefresh) pageNo.decrementAndGet()
                    ifViewAttached {
                        it.showData(false, emptyList())
                        if (isRefresh) it.showErrorView()
                    }
                }

            }
        )
    }

}
