/*
 * View contract for the blacklist page: receives data with a refresh flag, whether more pages
 * exist, and add success.
 */
package com.gardetia.watchman.mvp.iview

import com.gardetia.watchman.bean.BlacklistBean
import com.dorromex.baselib.base.mvp.mosby.MvpView

/**
 *黑名单接口
 */
interface BlackListIView : MvpView {

    /**显示数据*/
    fun showData(refresh: Boolean, list: List<BlacklistBean>)

    fun setHasMore(hasMore: Boolean)

    fun addBlacklistSuccess()
}
