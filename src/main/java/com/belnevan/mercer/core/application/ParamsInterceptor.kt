/*
 * Adds authentication, language, a request id and fixed device and app headers to every outgoing
 * request before passing it on. Any failure, including ones raised further down the chain by
 * proceed, is rethrown as an IOExceptionWrapper. A host-resolution message is first replaced with
 * a localized string.
 */
package com.belnevan.mercer.core.application

import android.os.Build
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.belvazo.merchant.common.ext.getAndroidId
import com.belvazo.merchant.common.ext.string
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.exception.IOExceptionWrapper
import com.belnevan.mercer.core.tool.timestamp
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.net.SocketTimeoutException

class ParamsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            // A missing token becomes an empty string, so the token header is still added.
            val token = authenticator.token() ?: ""
            val lang = authenticator.language()
            val request = chain.request()
            val headersBuild: Headers.Builder = request.headers.newBuilder()
            // Headers.Builder.add appends rather than replaces, so a header with the same name
            // already on the request stays alongside the new one.
            headersBuild.add("token", token)
            headersBuild.add("lang", lang)
            headersBuild.add("x-requestId", timestamp().toString())
            // The device id is sent only with a non-blank token, that is, on requests made while
            // logged in.
            if (token.isNotBlank()) {
                val androidId = getAndroidId(Utils.getApp())
                headersBuild.add("ms-device-id",  androidId)
            }
            headersBuild.add("ms-app-id", "1004")
            headersBuild.add("ms-app-version", AppUtils.getAppVersionName())
            headersBuild.add("ms-os-type", "ANDROID")
            headersBuild.add("ms-os-version", Build.VERSION.SDK_INT.toString())

            val headers = headersBuild.build()
            // headers() replaces the whole set, which still holds the original headers because the
            // builder started from request.headers.
            val requestBuilder: Request.Builder = request.newBuilder().headers(headers)

            return chain.proceed(requestBuilder.build())
        } catch (e: SocketTimeoutException) {
            throw IOExceptionWrapper("error:" + e.message, e)
        } catch (t: Throwable) {
            Log.i("TAG", t.message.toString())
            throw IOExceptionWrapper(errorMessage(t.message ?: ""), t)
        }
    }

    /**
     * For example, "Unable to resolve host \"x\"" becomes the wangluoyichang string, and any other
     * text is returned unchanged.
     */
    private fun errorMessage(message: String): String {
        return if (message.contains("Unable to resolve host")) {
            string(R.string.wangluoyichang)
        } else {
            message
        }
    }
}
