package com.gardetia.watchman.mvp.iview

import com.dorromex.baselib.base.mvp.mosby.MvpView

/**
 *关于我们接口
 */
interface AboutIView : MvpView {

}
