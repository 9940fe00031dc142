package lib.base.pay.platform.alipay

/** An Alipay payment request: the signed order string the server made for the order. */
class AlipayRequestBuilder {
    var orderInfo: String = ""
        private set

    fun setPayParam(payParam: String): AlipayRequestBuilder {
        orderInfo = payParam
        return this
    }
}
