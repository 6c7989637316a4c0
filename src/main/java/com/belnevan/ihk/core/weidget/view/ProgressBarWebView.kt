/*
 * WebView that adds its own horizontal progress bar, 10 px tall and full width, as a child view
 * and wires it to ProgressBarWebChromeClient at construction. Setting a different webChromeClient
 * stops the bar from updating; progressBar() exposes the bar so a replacement client can drive it.
 */
package com.belnevan.ihk.core.weidget.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar

class ProgressBarWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    WebView(context, attrs, defStyleAttr) {

    private val progressBar: ProgressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    init {
        // 水平进度条
        progressBar.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10)
        addView(progressBar)

        webChromeClient = ProgressBarWebChromeClient(progressBar)
    }

    fun progressBar() = progressBar
}
