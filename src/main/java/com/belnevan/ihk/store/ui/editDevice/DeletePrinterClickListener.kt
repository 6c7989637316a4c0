/*
 * Click listener that debounces taps and asks the activity to delete its current printer device.
 */
package com.belnevan.ihk.store.ui.editDevice

import android.view.View

import com.belnevan.mercer.core.extension.lastClickTime

internal class DeletePrinterClickListener(
    private val singleClick: View,
    private val duration: Long,
    private val activity: AddPrinterDeviceActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // The timestamp is kept on singleClick rather than on the clicked view, so with duration
        // 500 a tap 300 ms after the last accepted one is dropped, and so is one at exactly 500
        // ms.
        if (currentTimeMillis - singleClick.lastClickTime <= duration) return
        singleClick.lastClickTime = currentTimeMillis
        // Nothing happens when the activity has no device loaded.
        activity.printDevice?.let(activity::deletePrinter)
    }
}
