/*
 * Mirrors WebView load progress onto an optional bar: below 100 the bar is shown with that value,
 * at 100 it is hidden; with a null bar only the base callback runs.
 */
package com.belnevan.ihk.core.weidget.view

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

open class ProgressBarWebChromeClient(private val progressBar: ProgressBar?) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        progressBar?.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
        if (progressBar?.visibility == View.VISIBLE) progressBar.progress = newProgress
    }
}
