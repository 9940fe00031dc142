/*
 * Shares one default Gson instance; toJson maps null to an empty string.
 */
package lib.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

private val gson = GsonBuilder().create()

fun getGson(): Gson = gson

/**
 * 对象转 JSON，null 时返回空串
 */
fun toJson(obj: Any?): String {
    if(obj == null) return ""
    return gson.toJson(obj)
}
