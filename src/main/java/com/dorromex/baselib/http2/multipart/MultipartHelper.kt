package com.dorromex.baselib.http2.multipart

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Builds the file parts of multipart uploads.
 */
class MultipartHelper private constructor() {

    /** The file at [path] as the form part [key]. */
    fun createPart(key: String, path: String): MultipartBody.Part {
        val file = File(path)
        return MultipartBody.Part.createFormData(
            key, file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file)
        )
    }

    companion object {
        val instance: MultipartHelper by lazy { MultipartHelper() }
    }
}
