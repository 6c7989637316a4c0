package com.belnevan.mercer.core.util

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.BarUtils

object StatusBarUtils {

    /**
     * The content is laid out under a transparent status bar.
     */
    fun fullScreen(activity: Activity) = BarUtils.transparentStatusBar(activity)

    /**
     * Gives [view] the status bar's height, to stand in for it above the content.
     */
    fun showFakeStatuBar(view: View?, activity: Activity) {
        view ?: return
        view.layoutParams = view.layoutParams.apply { height = BarUtils.getStatusBarHeight() }
        view.visibility = View.VISIBLE
    }

}

typealias StatusBarUtil = StatusBarUtils
