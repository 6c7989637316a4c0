/*
 * Hosts a WebView that shows the merchant report page for the signed-in user and lets that page
 * end the session. initializeView configures the WebView settings. initializeEvent then installs a
 * client, exposes this activity to page script as injectedObject, and loads a report URL built
 * from the auth token and language. When the page calls logout, the activity reports a
 * login-expired error, clears notifications and stored user data, and clears the authenticator.
 */
package com.belnevan.ihk.order.ui

import android.annotation.SuppressLint
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityReportFormBinding
import com.belnevan.jpush.JPush
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.ui.ViewBindingActivity
import com.belnevan.mercer.core.usecase.RememberUserUseCase
import com.belnevan.mercer.core.util.DialogUtils

private const val MERCHANT_URL = "https://h5.merchant.example/"

class ReportFormActivity : ViewBindingActivity<OrderActivityReportFormBinding>() {

    @SuppressLint("SetJavaScriptEnabled")
    override suspend fun OrderActivityReportFormBinding.initializeView() {
        with(wbv.settings) {
            //  文件权限
            allowFileAccess = true
            //  设置布局算法
            layoutAlgorithm = android.webkit.WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            //  支持缩放
            setSupportZoom(true)
            builtInZoomControls = false
            useWideViewPort = true
            //  设置支持多窗口
            setSupportMultipleWindows(false)
            loadWithOverviewMode = true
            domStorageEnabled = true
            //  开启 database storage API 功能
            databaseEnabled = true
            javaScriptEnabled = true
            setGeolocationEnabled(true)
            databasePath = getDir("databases", 0).path
            setGeolocationDatabasePath(getDir("geolocation", 0).path)
            pluginState = android.webkit.WebSettings.PluginState.ON_DEMAND
            displayZoomControls = false

            // Mixed content is never allowed, so plain-http subresources are blocked on the loaded
            // page.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            javaScriptCanOpenWindowsAutomatically = true
            // Example: a default agent ending in Safari/537.36 becomes Safari/537.36/app/android.
            userAgentString = "$userAgentString/app/android"
        }
    }

    override suspend fun OrderActivityReportFormBinding.initializeEvent() {
        wbv.webViewClient = object : android.webkit.WebViewClient() {

            override fun onReceivedSslError(view: android.webkit.WebView, handler: android.webkit.SslErrorHandler, error: android.net.http.SslError) {
                // The super call is skipped, so the WebView's default response to an SSL error is
                // replaced by whatever processSSLDialog does with the handler.
                DialogUtils.processSSLDialog(this@ReportFormActivity,handler,error)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning true for every request stops the WebView from following link
                // navigations itself, and nothing here loads them instead.
                return true
            }

        }

        // Page script can reach only the methods annotated @JavascriptInterface, here logout,
        // through this name.
        wbv.addJavascriptInterface(this@ReportFormActivity, "injectedObject")
        // Adds a slash only when MERCHANT_URL lacks one, so the app_report path gets exactly one
        // separator.
        val plusIfNeed = if(MERCHANT_URL.endsWith("/")) "" else "/"
        val url = "${MERCHANT_URL}${plusIfNeed}app_report/${authenticator.token()}"
        // Example: with language en, the query appended after the token segment is ?lang=en.
        val finalUrl = "$url?lang=${authenticator.language()}"
        wbv.loadUrl(finalUrl)
    }

    override fun initializeData() {
        Log.i(TAG, "initializeData: ")
    }


    /**
     * Called by page script on the WebView's JavaScript thread, not the main thread; the json
     * argument is not read.
     */
    @JavascriptInterface
    fun logout(json:String) {
        //登录失效
        onHandle(LocalException(getString(R.string.dengluyishixiao)))
        JPush.clearAllNotifications(this)
        RememberUserUseCase().clean()
        authenticator.clear(this)
    }
}
