/*
 * View contract for the VIP center: shows user info and product data, then reports order creation
 * failure, payment success with nullable user info, or payment failure with a message.
 */
package com.gardetia.watchman.mvp.iview

import com.gardetia.watchman.bean.ProductBean
import com.gardetia.watchman.bean.UserInfoBean
import com.dorromex.baselib.base.mvp.mosby.MvpView

interface VipCenterIView : MvpView {
    /**
     * 展示用户信息
     */
    fun showUserInfo()

    /**
     * 展示商品数据
     */
    fun showProductData(product: ProductBean)

    /**
     * 创建订单失败
     */
    fun createOrderFailed(message: String)

    /**
     * 展示支付成功
     */
    fun showPaySuccess(userInfo: UserInfoBean?)

    /**
     * 展示支付失败
     */
    fun showPayFailed(message: String)
}
