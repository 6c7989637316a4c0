package com.belvazo.merchant.ui

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.belvazo.merchant.model.PayMeResponse
import com.belvazo.merchant.model.UnionPayResponse
import com.belvazo.merchant.provider.PayMer
import com.belvazo.merchant.provider.UnionPayer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.ihkbusiness.pay.databinding.PayActivityH5Binding
import com.belnevan.mercer.core.tool.Logger
import com.belnevan.mercer.core.tool.extra.stringExtraNullable
import com.belnevan.mercer.core.ui.ViewBindingActivity
import com.belnevan.mercer.core.util.DialogUtils
import com.belnevan.mercer.core.util.info

class H5PayActivity : ViewBindingActivity<PayActivityH5Binding>() {
    /**
     * When the extra is absent nothing is loaded, and only a swipe refresh can act on the blank
     * WebView.
     */
    private val url: String? by stringExtraNullable("PAY_URL")
    /**
     * When this is null the activity never finishes from an event: a null event hits the first
     * branch, and no non-null event can equal null.
     */
    private val orderNo: String? by stringExtraNullable("ORDER_NO")

    override fun initializeData() {
        info("initializeData")
    }

    override suspend fun PayActivityH5Binding.initializeView() {
        pwv.requestFocus()
        pwv.isEnabled = true
        val settings = pwv.settings
        settings.allowFileAccess = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.setSupportZoom(true)
        settings.builtInZoomControls = false
        settings.useWideViewPort = true
        settings.setSupportMultipleWindows(false)
        settings.loadWithOverviewMode = true
        settings.setAppCacheEnabled(true)
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.setGeolocationEnabled(true)
        settings.setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
        // Cache, database and geolocation storage go in app-private directories, which getDir
        // creates if they are missing.
        settings.setAppCachePath(getDir("appcache", MODE_PRIVATE).path)
        settings.setDatabasePath(getDir("databases", MODE_PRIVATE).path)
        settings.setGeolocationDatabasePath(getDir("geolocation", MODE_PRIVATE).path)
        settings.pluginState = WebSettings.PluginState.ON_DEMAND
        settings.setDisplayZoomControls(false)
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        pwv.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String?
            ): Boolean {
                // Returning false lets the WebView handle a null URL itself.
                if (url == null) return false
                try {
                    if (url.startsWith("upwrp://")) { //银联支付链接交给外部应用处理
                        val uri: Uri = Uri.parse(url)
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.data = uri
                        startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    return false
                }
                // Every other URL is loaded into this same WebView and true is returned, so page
                // navigation stays inside this activity.
                view.loadUrl(url)
                Logger.e("Pay_url: $url")
                return true
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // The choice to proceed or cancel after a certificate error is left to
                // DialogUtils, which receives the handler.
                DialogUtils.processSSLDialog(this@H5PayActivity, handler, error)
            }
        }
        pwv.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the refresh spinner stops and the bar is hidden. At 60, for example, the
                // bar stays visible and shows 60.
                if (newProgress >= 100) srl.isRefreshing = false
                progress.progress = newProgress
                progress.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        srl.setOnRefreshListener {
            pwv.reload()
        }
        url?.run {
            pwv.loadUrl(this)
        }
    }


    override suspend fun PayActivityH5Binding.initializeEvent() {
        // These subscriptions ignore the activity lifecycle, so onDestroy must remove them using
        // the same keys and observer instances.
        LiveEventBus.get<String>("UNION_PAY_RESPONSE_RECEIVER")
            .observeForever(unionPayObserver)
        LiveEventBus.get<String>("PAY_ME_RESPONSE_RECEIVER")
            .observeForever(payMeObserver)
    }

    /**
     * The field is built when the activity is constructed, so the same instance is subscribed in
     * initializeEvent and removed in onDestroy.
     */
    private val unionPayObserver = object : Observer<String> {
        override fun onChanged(t: String) {
            when (t) {
                null -> {}
                // Only this activity's order number posts success on "UNION_PAY_RESPONSE" and
                // closes the page. Events for other orders are ignored.
                orderNo -> {
                    LiveEventBus.get<UnionPayResponse>("UNION_PAY_RESPONSE").post(UnionPayResponse.success())
                    finish()
                }
                else -> {}
            }
        }
    }
    /**
     * Follows the same matching rule as unionPayObserver but posts a PayMeResponse on
     * "PAY_ME_RESPONSE".
     */
    private val payMeObserver = object : Observer<String> {
        override fun onChanged(t: String) {
            when (t) {
                null -> {}
                orderNo -> {
                    LiveEventBus.get<PayMeResponse>("PAY_ME_RESPONSE").post(PayMeResponse.success())
                    finish()
                }
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get<String>("UNION_PAY_RESPONSE_RECEIVER").removeObserver(unionPayObserver)
        LiveEventBus.get<String>("PAY_ME_RESPONSE_RECEIVER").removeObserver(payMeObserver)
        // Both providers are cleared whichever payment method the page used.
        UnionPayer.clear()
        PayMer.clear()
    }
}
