package com.gardetia.watchman.mvp.presenter

import com.gardetia.watchman.mvp.iview.AboutIView
import com.dorromex.baselib.base.mvp.mosby.MvpBasePresenter

/**
 *关于我们处理
 */
class AboutPresenter : MvpBasePresenter<AboutIView>() {
}
