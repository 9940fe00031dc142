package com.gardetia.watchman.mvp.iview

import com.dorromex.baselib.base.mvp.mosby.MvpView

/**
 *名单切换界面
 */
interface AppManagerTabIView : MvpView {

}
