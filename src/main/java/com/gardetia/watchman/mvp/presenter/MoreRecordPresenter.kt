/*
 * Presenter for MoreRecordIView with no members beyond MvpBasePresenter.
 */
package com.gardetia.watchman.mvp.presenter

import com.gardetia.watchman.mvp.iview.MoreRecordIView
import com.dorromex.baselib.base.mvp.mosby.MvpBasePresenter

class MoreRecordPresenter : MvpBasePresenter<MoreRecordIView>() {

}
