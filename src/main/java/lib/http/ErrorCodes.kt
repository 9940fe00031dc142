package lib.http

/**
 * HttpClient reports emptyBody for an empty body and missingCode when a failed response carries no
 * code.
 */
internal object ErrorCodes {
    /** 服务器返回数据为空时的错误码 */
    val emptyBody: Int = 4103

    /** 响应缺少 code 时的默认错误码（4113 = 4103 + 10） */
    val missingCode: Int = emptyBody + 10
}
