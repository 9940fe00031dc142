package lib.base.pay.platform.alipay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask
import lib.base.pay.callback.AliPayListener

/**
 * Pays through the Alipay SDK, whose payV2 blocks, on a background thread, and reports its
 * resultStatus on the main thread: 9000 paid, 6001 cancelled by the user, anything else failed.
 */
class AlipayPayment {
    fun pay(activity: Activity, request: AlipayRequestBuilder, listener: AliPayListener) {
        Thread {
            val result = PayTask(activity).payV2(request.orderInfo, true)
            val status = result["resultStatus"]
            Handler(Looper.getMainLooper()).post {
                when (status) {
                    "9000" -> listener.onSuccess()
                    "6001" -> listener.cancel()
                    else -> listener.onFailure(status?.toIntOrNull() ?: -1, result["memo"])
                }
            }
        }.start()
    }
}
