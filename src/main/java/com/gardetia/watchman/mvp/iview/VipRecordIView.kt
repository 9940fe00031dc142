/*
 * View contract for order records: receives a page of orders with a refresh flag and whether more
 * pages exist.
 */
package com.gardetia.watchman.mvp.iview

import com.gardetia.watchman.bean.OrderDetailBean
import com.dorromex.baselib.base.mvp.mosby.MvpView

/**
 * 会员记录页面
 */
interface VipRecordIView : MvpView {

    /**
     * 展示订单记录
     */
    fun showData(refresh: Boolean, list: List<OrderDetailBean>)

    fun setHasMore(hasMore: Boolean)
}
