package com.belnevan.ihk.store.ui.settings

import android.view.View
import com.belnevan.mercer.core.extension.lastClickTime

/**
 * Opens the packing fee screen of [activity]; clicks within [delay] ms of the last accepted one on
 * [debouncedView] are dropped.
 */
internal class SingleClickListener(
    private val debouncedView: View,
    private val delay: Long,
    private val activity: StoreSettingsActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - debouncedView.lastClickTime > delay) {
            debouncedView.lastClickTime = now
            activity.launchPackingFee()
        }
    }
}
