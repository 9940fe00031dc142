package com.gardetia.watchman.mvp.iview

import com.dorromex.baselib.base.mvp.mosby.MvpView

/**
 * 更多记录界面
 */
interface MoreRecordIView : MvpView {

}
