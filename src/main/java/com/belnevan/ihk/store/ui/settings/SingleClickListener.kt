package com.belnevan.ihk.store.ui.settings

import android.view.View
import com.belnevan.mercer.core.extension.lastClickTime

/**
 * Opens the packing fee screen of [activity]; clicks within [delay] ms of the last accepted one on
 * [thisSingleClick] are dropped.
 */
internal class SingleClickListener(
    private val thisSingleClick: View,
    private val delay: Long,
    private val activity: StoreSettingsActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val thisNowTime = System.currentTimeMillis()
        if (thisNowTime - thisSingleClick.lastClickTime > delay) {
            thisSingleClick.lastClickTime = thisNowTime
            activity.launchPackingFee()
        }
    }
}
