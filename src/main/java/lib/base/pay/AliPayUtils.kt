package lib.base.pay

import android.app.Activity
import lib.base.pay.callback.AliPayListener
import lib.base.pay.platform.alipay.AlipayPayment
import lib.base.pay.platform.alipay.AlipayRequestBuilder

/** Entry for Alipay payments; the SDK needs the activity the user is on. */
object AliPayUtils {
    fun pay(payment: AlipayPayment, activity: Activity?, request: AlipayRequestBuilder, listener: AliPayListener) {
        if (activity == null) {
            listener.onFailure(-1, "无法打开支付宝")
            return
        }
        payment.pay(activity, request, listener)
    }
}
