package app.common.core.util

/**
 * Mainland mobile numbers: 11 digits, starting 13 to 19.
 */
object PhoneValidator {
    fun isValid(phone: String?): Boolean = phone != null && phone.matches(Regex("1[3-9]\\d{9}"))
}
