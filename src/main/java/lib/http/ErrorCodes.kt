package lib.http

/**
 * HttpClient reports primaryCode for an empty body and secondaryCode when a failed response carries no
 * code.
 */
internal object ErrorCodes {
    /** 服务器返回数据为空时的错误码 */
    val primaryCode: Int = 4103

    /** 响应缺少 code 时的默认错误码（4113 = 4103 + 10） */
    val secondaryCode: Int = primaryCode.plus(10)
}
