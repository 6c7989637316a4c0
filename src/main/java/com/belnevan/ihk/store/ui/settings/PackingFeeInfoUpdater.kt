/*
 * Writes one StoreSettingInfo into the store manage binding: the packing-fee text, the dine-in
 * auto-print state and the click handler for the packing-fee row.
 */
package com.belnevan.ihk.store.ui.settings

import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityStoreManageBinding
import com.belnevan.ihk.store.network.StoreSettingInfo

internal class PackingFeeInfoUpdater(
    private val binding: StoreActivityStoreManageBinding,
    private val activity: StoreSettingsActivity
) {
    fun update(info: StoreSettingInfo) {
        // A null packingFeeInformation falls back to the packing_fee_by_product string.
        binding.tvPackingFeeInfo.text = info.packingFeeInformation ?: activity.string(R.string.packing_fee_by_product)

        // Only the exact value "1" activates the icon, so null or any other value clears it.
        binding.ivAutoPrintDineInState.isActivated = info.foodBillAutoInvoiceSwitch == "1"
        // Debounced click: repeated taps within 500 ms are ignored
        binding.llPackingFee.setOnClickListener(SingleClickListener(binding.llPackingFee, 500L, activity))
    }
}
