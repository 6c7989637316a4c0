/*
 * Watches successful HTTP responses for a server logout code without consuming the body. Each body
 * is fully buffered, checked for text, read from a copy and parsed as a NetResult. When the code
 * equals ErrorCode.LOGIN_OUT_CODE, it clears push notifications and calls authenticator.clear on
 * the top activity. The caller still receives the original, unread response.
 */
package com.belnevan.mercer.core.application

import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnevan.jpush.JPush
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.tool.Logger
import com.belnevan.mercer.core.util.ErrorCode
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.io.EOFException
import java.io.IOException
import java.nio.charset.StandardCharsets

class CheckTokenExpired : Interceptor {

    /**
     * The TypeToken keeps the generic NetResult<Any> type for Gson, and lazy builds it once per
     * interceptor.
     */
    private val type by lazy {
        object : TypeToken<NetResult<Any>>() {}.type
    }

    private val gson by lazy {
        Gson()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            return response
        }
        val responseBody = response.body ?: return response
        val contentLength = responseBody.contentLength()
        val source = responseBody.source()
        // Pulling the whole body into the source buffer lets it be read from a clone below while
        // the original bytes stay for downstream readers.
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source.buffer
        val charset = responseBody.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        if (!buffer.isProbablyUtf8()) {
            return response
        }
        // An unknown length (-1) still goes through parsing, and only an explicit empty body is
        // skipped.
        if (contentLength != 0L) {
            val results = buffer.clone().readString(charset)
            Logger.e(TAG, results)
            // Bodies that are not NetResult JSON land in the catch, so a parse failure never
            // replaces the response.
            try {
                val netResult = gson.fromJson<NetResult<Any>>(results, type)
                when (netResult.code) {
                    ErrorCode.LOGIN_OUT_CODE -> {
                        val context = ActivityUtils.getTopActivity()
                        JPush.clearAllNotifications(context)
                        authenticator.clear(context)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return response
    }

    /**
     * Samples at most 64 bytes and 16 code points, and any control character that is not
     * whitespace marks the buffer as binary; for example, a NUL byte returns false while a tab or
     * newline passes.
     */
    private fun Buffer.isProbablyUtf8(): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = size.coerceAtMost(64)
            copyTo(prefix, 0, byteCount)
            for (i in 0 until 16) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (_: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }


    companion object {
        val TAG = "CheckTokenExpired"
    }
}
