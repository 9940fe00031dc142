/*
 * View contract for the per-app list: a list or its error, then allow and forbid results whose
 * success callbacks get back the item the presenter was given, with a separate error callback for
 * each action.
 */
package com.gardetia.watchman.mvp.iview

import com.gardetia.watchman.bean.AppManagerBean
import com.dorromex.baselib.base.mvp.mosby.MvpView

interface AppManagerIView : MvpView {

    fun showAppList(list: List<AppManagerBean.SubManagerBean>)
    fun showAppListError(message: String?)

    fun addUsableSuccess(item: AppManagerBean.SubManagerBean)
    fun addForbidSuccess(item: AppManagerBean.SubManagerBean)
    fun addUsableError(message: String?)
    fun addForbidError(message: String?)
}
