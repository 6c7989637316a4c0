package com.belnevan.mercer.core.ui

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.just.agentweb.AgentWeb
import com.belnevan.mercer.core.databinding.CoreActivityWebBrowseBinding
import com.belnevan.mercer.core.extension.javaScriptSetting
import com.belnevan.mercer.core.extension.loadUrl
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.util.info

/**
 * Shows the page of the "url" extra under the "title" extra. Back steps back in the page history
 * first; "back_type" 1 then returns to the home page instead of the previous screen.
 */
@Route(path = "/core/WebBrowseActivity")
class WebBrowseActivity : ViewBindingActivity<CoreActivityWebBrowseBinding>() {

    private lateinit var agentWeb: AgentWeb

    override suspend fun CoreActivityWebBrowseBinding.initializeView() {
        titleTv.text = strExtra("title")
        agentWeb = container.agentWeb(this@WebBrowseActivity)
        agentWeb.loadUrl(strExtra("url"))
    }

    override suspend fun CoreActivityWebBrowseBinding.initializeEvent() {
        ivLeft.setOnClickListener { back() }
        onBackPressedDispatcher.addCallback(this@WebBrowseActivity) { back() }
    }

    override fun initializeData() {
        info("initializeData")
    }

    private fun back() {
        val webView = agentWeb.webCreator.webView
        if (webView.canGoBack()) {
            webView.goBack()
            return
        }
        if (intExtras("back_type") == 1) route("/common/MainActivity").navigation()
        finish()
    }
}

/**
 * A full-size WebView added to this container, with the page's JavaScript bridge to [activity].
 */
internal fun ViewGroup.agentWeb(activity: Activity): AgentWeb {
    val webView = WebView(context).apply { webViewClient = WebViewClient() }
    addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    return AgentWeb(webView).apply { javaScriptSetting(activity = activity) }
}
