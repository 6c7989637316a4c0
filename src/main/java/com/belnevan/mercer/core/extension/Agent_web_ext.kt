/*
 * Shortcuts on AgentWeb for running JavaScript, loading or reloading URLs and exposing a Java
 * object to page scripts. javaScriptSetting turns JavaScript on before it registers the object
 * under a key, which defaults to "injectedObject".
 */
package com.belnevan.mercer.core.extension

import android.app.Activity
import com.just.agentweb.AgentWeb
import com.belnevan.mercer.core.web.AndroidInterface

fun AgentWeb.evaluateJavascript(javaScript: String, block: (String) -> Unit = {}) {
    // The callback receives the script's result string, and the default block ignores it.
    this.webCreator.webView.evaluateJavascript(javaScript) {
        block.invoke(it)
    }
}

fun AgentWeb.loadUrl(url: String) {
    this.urlLoader.loadUrl(url)
}

fun AgentWeb.reload() {
    this.urlLoader.reload()
}


/**
 * Wraps the activity in AndroidInterface and hands it to the Any overload.
 */
fun AgentWeb.javaScriptSetting(key: String = "injectedObject", activity: Activity) {
    this.javaScriptSetting(key, AndroidInterface(activity))
}


fun AgentWeb.javaScriptSetting(key: String = "injectedObject", callObject: Any) {
    this.agentWebSettings.webSettings.javaScriptEnabled = true
    this.jsInterfaceHolder.addJavaObject(key, callObject)
}
