/*
 * Receives the grouped app list or its load error, then the allow or forbid outcome, with both
 * failures sharing one error callback.
 */
package com.gardetia.watchman.mvp.iview

import com.gardetia.watchman.bean.AppGroupBean
import com.dorromex.baselib.base.mvp.mosby.MvpView

interface AppBatchIView : MvpView {

    fun showAppList(list: List<AppGroupBean>)
    fun showAppListError(message: String?)

    fun addUsableSuccess()
    fun addForbidSuccess()
    fun addUsableAndForbidError(message: String?)
}
