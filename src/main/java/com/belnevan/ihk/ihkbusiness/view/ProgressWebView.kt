/*
 * Shows a WebView's page-load progress as a thin bar drawn over its top edge.
 */
package com.belnevan.ihk.ihkbusiness.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

/** A WebView with a thin loading bar along its top edge, hidden once the page has loaded. */
class ProgressWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        // Full width, 8 pixels tall, placed at x 0, y 0 of the WebView.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 8, 0, 0)
    }

    init {
        addView(progressBar)
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
                // Progress runs 0 to 100, the bar's default maximum; it hides at 100 and shows
                // again when a new load reports less.
                progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }
    }
}
