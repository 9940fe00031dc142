package com.dorromex.baselib.http2.model

import com.google.gson.JsonElement
import lib.util.getGson
import java.lang.reflect.Type

/**
 * The server's reply envelope {"code","msg","data"}; data is kept as JSON and converted on demand.
 */
class BaseResponse {
    val code: Int? = null
    val msg: String? = null
    val data: JsonElement? = null

    fun <T> convert(clazz: Class<T>): T? = if (data == null || data.isJsonNull) null else getGson().fromJson(data, clazz)

    fun <T> convert(type: Type): T? = if (data == null || data.isJsonNull) null else getGson().fromJson<T>(data, type)

    /** The value under [key] in data: a string as it is, anything else as JSON text; null when absent. */
    fun toJsonValue(key: String): String? {
        val value = if (data != null && data.isJsonObject) data.asJsonObject.get(key) else null
        return when {
            value == null || value.isJsonNull -> null
            value.isJsonPrimitive -> value.asString
            else -> value.toString()
        }
    }
}
