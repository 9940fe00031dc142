/*
 * Presenter for ChildManagerIView that adds nothing to MvpBasePresenter.
 */
package com.gardetia.watchman.mvp.presenter

import com.gardetia.watchman.mvp.iview.ChildManagerIView
import com.dorromex.baselib.base.mvp.mosby.MvpBasePresenter

class ChildManagerPresenter : MvpBasePresenter<ChildManagerIView>()
