/*
 * Builds the tvServiceCharge summary from the proportional and tea-receiving fees, adding one
 * labelled segment for each fee that is enabled.
 */
package com.belnevan.ihk.store.ui.settings

import com.belvazo.merchant.common.ext.format
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityStoreManageBinding
import com.belnevan.mercer.authenticator.model.PackingFee
import com.belnevan.mercer.authenticator.model.ProportionalFee
import com.belnevan.mercer.authenticator.model.TeaReceivingFee

internal class ServiceChargeUpdater(
    private val binding: StoreActivityStoreManageBinding,
    private val activity: StoreSettingsActivity
) {
    fun update(triple: Triple<ProportionalFee, TeaReceivingFee, PackingFee>) {
        val (proportionalFee, teaReceivingFee) = triple
        val summary = StringBuilder()
        if (proportionalFee.isEnabled()) {
            summary.append(activity.string(R.string.dingdanbili))
            summary.append(":")
            summary.append(proportionalFee.value().format("000") + "%")
        }
        if (teaReceivingFee.isEnabled()) {
            // The space goes in only when the proportional segment was written, so a tea fee shown
            // alone has no leading space. With both fees enabled the text reads
            // "<dingdanbili>:<value>% <chaweifei>:<hkd_s_ren value>".
            if (!summary.isBlank()) {
                summary.append(" ")
            }
            summary.append(activity.string(R.string.chaweifei))
            summary.append(":")
            summary.append(activity.string(R.string.hkd_s_ren, teaReceivingFee.value().format("000")))
        }
        // If neither fee is enabled, the builder stays empty and the view is cleared.
        binding.tvServiceCharge.text = summary
    }
}
