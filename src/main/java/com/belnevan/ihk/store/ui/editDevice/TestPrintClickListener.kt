/*
 * Click listener that debounces taps and asks the activity to run a test print.
 */
package com.belnevan.ihk.store.ui.editDevice

import android.view.View

import com.belnevan.mercer.core.extension.lastClickTime

internal class TestPrintClickListener(
    private val singleClick: View,
    private val duration: Long,
    private val activity: AddPrinterDeviceActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Timing is tracked on singleClick rather than on the clicked view, and a tap exactly
        // duration ms after the last accepted one is still dropped.
        if (currentTimeMillis - singleClick.lastClickTime <= duration) return
        singleClick.lastClickTime = currentTimeMillis
        activity.testPrint()
    }
}
