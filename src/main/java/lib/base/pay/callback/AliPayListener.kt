package lib.base.pay.callback

/** Told on the main thread how an Alipay payment ended. */
interface AliPayListener {
    fun onSuccess()

    fun cancel()

    fun onFailure(code: Int, msg: String?)
}
