/*
 * Presenter with no members of its own; all its behaviour comes from MvpBasePresenter.
 */
package com.gardetia.watchman.mvp.presenter

import com.gardetia.watchman.mvp.iview.AppManagerTabIView
import com.dorromex.baselib.base.mvp.mosby.MvpBasePresenter

class AppManagerTabPresenter : MvpBasePresenter<AppManagerTabIView>() {
}
