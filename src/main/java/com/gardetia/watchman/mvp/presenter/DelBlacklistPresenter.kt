/*
 * Deletes blacklist entries by id in one request, showing a progress dialog meanwhile, and on
 * success posts BlacklistChangedEvent so other screens can reload.
 */
package com.gardetia.watchman.mvp.presenter

import android.util.Log
import app.watch.core.model.event.BlacklistChangedEvent
import app.request.AppRequest
import com.gardetia.watchman.mvp.iview.DelBlacklistView
import com.dorromex.baselib.base.mvp.BasePresenter
import com.dorromex.baselib.http2.model.BaseResponse
import app.base.bus.BusHub
import lib.http.HttpClient

class DelBlacklistPresenter : BasePresenter<DelBlacklistView>() {

    fun delBlack(idList: List<Int>) {
        ifViewAttached {
            it.showProgressDialog()
        }
        // Ids travel as one comma-joined string, so [3, 7, 12] becomes "3,7,12", and an empty list
        // gives an empty string.
        val idParam = mapOf("ids" to idList.joinToString(","){
            it.toString()
        })
        Log.e("TAG", "删除参数：$idParam")
        AppRequest.getInstance().deleteBlackUrl(idParam, object : HttpClient.RequestCallback(){
            override fun onSuccess(response: BaseResponse?) {
                // Other screens are told the blacklist changed, even when this view has gone,
                // before this view closes its dialog.
                BusHub.getInstance().post(BlacklistChangedEvent())
                ifViewAttached {
                    it.hideProgressDialog()
                    it.delBlacklistSuccess()
                }
            }

            // Failure only closes the dialog; no event is posted and the view gets no error call.
            override fun onFailure(code: Int, msg: String?) {
                ifViewAttached {
                    it.hideProgressDialog()
                }
            }

        })
    }
}
