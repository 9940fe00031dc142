/*
 * Runs the VIP purchase flow: it loads products, creates an order on the server, and hands an
 * Alipay order to the Alipay payment call, while a Wechat order only gets a toast. After Alipay
 * reports success, it waits three seconds and queries the order. It then re-fetches the user info,
 * saves it and posts it on the bus before reporting to the view. createOrder shows the progress
 * dialog and hides it when the order reply arrives. queryOrderStatus shows it again, and from
 * there the query failure and both branches of refreshUserImpl hide it.
 */
package com.gardetia.watchman.mvp.presenter

import com.gardetia.watchman.bean.CreateOrderResultBean
import com.gardetia.watchman.bean.ProductBean
import com.gardetia.watchman.bean.UserInfoBean
import com.gardetia.watchman.mvp.iview.VipCenterIView
import com.dorromex.baselib.base.mvp.mosby.MvpBasePresenter
import com.dorromex.baselib.http2.model.BaseResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.user.UserSession
import app.request.AppRequest
import app.common.core.util.ToastUtil
import app.base.bus.BusHub
import lib.http.HttpClient
import lib.base.pay.AliPayUtils
import lib.base.pay.callback.AliPayListener
import lib.base.pay.platform.alipay.AlipayPayment
import lib.base.pay.platform.alipay.AlipayRequestBuilder
import lib.tool.core.activity.ActivityHolder
import java.util.concurrent.TimeUnit

class VipCenterPresenter : MvpBasePresenter<VipCenterIView>() {

    /**
     * 根据对应的关键字创建对应的订单信息
     */
    fun createOrder(productId: Int, payType: String) {
        // The dialog goes up before the request, and both callbacks below take it down, so a
        // failure cannot leave it showing.
        ifViewAttached {
            it.showProgressDialog()
        }
        // Both values are sent as strings, for example product 5 with type "ali" becomes
        // product_id "5" and type "ali".
        AppRequest.getService().createOrder(mapOf(Pair("product_id", productId.toString()), Pair("type", payType)), object : HttpClient.RequestCallback() {
            override fun onSuccess(result: BaseResponse?) {
                ifViewAttached {
                    it.hideProgressDialog()
                }
                // A null result, a body that does not convert, or a type other than "wx" or "ali"
                // ends here with the dialog hidden and no further view call.
                result?.let {
                    it.convert(CreateOrderResultBean::class.java)?.let { res ->
                        if (res.type == "wx") {
                            goWechatPay()
                        } else if (res.type == "ali") {
                            // The payment param goes to the Alipay call, and the order number is
                            // kept for the status query that follows a reported success.
                            goAlipay(res.payment.param, res.payment.order_no)
                        }
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                ifViewAttached {
                    it.hideProgressDialog()
                    it.createOrderFailed(errorMsg ?: "订单创建失败")
                }
            }
        })
    }

    /**
     * Only a converted reply reaches the view; a null or unconvertible body and any failure leave
     * the product list untouched.
     */
    fun getProductList() {
        AppRequest.getService().getProductList(object : HttpClient.RequestCallback() {
            override fun onSuccess(result: BaseResponse?) {
                result?.let {
                    it.convert(ProductBean::class.java)?.let { res ->
                        ifViewAttached { v ->
                            v.showProductData(res)
                        }
                    }
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
            }
        })
    }

    private fun goAlipay(payParam: String, orderNo: String) {
        val request = AlipayRequestBuilder()
        request.setPayParam(payParam)
        // The current activity from ActivityHolder hosts the payment. Only success continues, to
        // the order query; cancel and failure end with a toast and no view call.
        AliPayUtils.pay(AlipayPayment(), ActivityHolder.getCurrent(), request, object : AliPayListener {
            override fun onSuccess() {
                queryOrderStatus(orderNo)
            }

            override fun cancel() {
                ToastUtil.show("取消支付")
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtil.show("支付失败：$msg")
            }

        })
    }

    private fun goWechatPay() {
        ToastUtil.show("暂不支持该支付方式")
    }

    fun queryOrderStatus(orderNo: String) {
        ifViewAttached {
            it.showProgressDialog()
        }
        // The query starts after a 3000 ms delay, with the timer on the io scheduler, and the
        // dialog stays up through the wait.
        Observable.timer(3000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe {
                AppRequest.getService().queryOrder(mapOf(Pair("order_no", orderNo)), object : HttpClient.RequestCallback() {
                    override fun onSuccess(result: BaseResponse?) {
                        // The reply body is not read; any successful query moves on to refreshing
                        // the user.
                        refreshUser()
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        ifViewAttached {
                            it.hideProgressDialog()
                            it.showPayFailed(errorMsg ?: "支付失败")
                        }
                    }
                })
            }
    }

    /**
     * Both outcomes end in refreshUserImpl, so a failed user fetch still hides the dialog and
     * calls showPaySuccess with null.
     */
    fun refreshUser() {
        AppRequest.getService().getUserInfo(object : HttpClient.RequestCallback() {
            override fun onSuccess(result: BaseResponse?) {
                refreshUserImpl(result)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                refreshUserImpl(null)
            }
        })
    }

    /**
     * With a parsed user, the token is saved only if it is non-null, then the user is saved, the
     * user is posted on the bus and the view is updated. Otherwise the view gets
     * showPaySuccess(null); the dialog is hidden either way.
     */
    private fun refreshUserImpl(response: BaseResponse?) {
        response?.convert(UserInfoBean::class.java)?.let {
            it.token?.let { it1 -> UserSession.saveToken(it1) }
            UserSession.saveUser(it.user)
            BusHub.getInstance().post(it.user)
            ifViewAttached { v ->
                v.hideProgressDialog()
                v.showPaySuccess(it)
            }
            // Returning here keeps the fallback below from also calling showPaySuccess(null) after
            // a parsed user.
            return
        }
        ifViewAttached { v ->
            v.hideProgressDialog()
            v.showPaySuccess(null)
        }
    }

}
