package com.gardetia.watchman.mvp.iview

import com.dorromex.baselib.base.mvp.mosby.MvpView

/**
 * 删除黑名单接口
 */
interface DelBlacklistView : MvpView {

    /**
     * 删除黑名单成功
     */
    fun delBlacklistSuccess()
}
