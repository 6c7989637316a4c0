/*
 * Fills read-only figures from the TakeOutSettingsRecord passed as the "settings" extra. Tapping
 * the merchant fee row opens an edit dialog prefilled with the fee on screen. Confirming closes
 * the dialog and hands the entered text to the view model's editDeliveryFee.
 */
package com.belnevan.ihk.store.ui.takeout

import com.belnevan.ihk.core.weidget.dialog.CommonEditDialogFragment
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityEditUnifiedDeliveryFeeBinding
import com.belnevan.mercer.authenticator.model.TakeOutSettingsRecord
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.ui.CommonActivity

/**
 * 统一运费: the merchant's own delivery fee and minimum spend, beside the platform's delivery
 * figures. Only the merchant fee is edited; a saved fee finishes the screen with RESULT_OK.
 */
class EditUnifiedDeliveryFeeActivity :
    CommonActivity<StoreActivityEditUnifiedDeliveryFeeBinding, TakeOutManageViewModel>() {

    /**
     * Null when the extra is missing, in which case initializeView fills nothing.
     */
    private val settings: TakeOutSettingsRecord? by lazy { intent.getParcelableExtra("settings") }

    /**
     * The dialog does no checking of its own; the value goes to editDeliveryFee as typed, after
     * the dismiss.
     */
    private val editDeliveryFee by lazy {
        CommonEditDialogFragment.newInstance(
            getString(R.string.peisongfei),
            getString(R.string.peisongfei_shuoming)
        ) { dialog, value ->
            dialog.dismiss()
            viewModel().editDeliveryFee(value)
        }
    }

    override suspend fun StoreActivityEditUnifiedDeliveryFeeBinding.initializeView() {
        val record = settings ?: return
        tvMerchantDeliveryFee.text = (record.freightMoney ?: 0).toString()
        // Only the first tier's orderMoney is shown; no tiers, or a null amount, shows 0.
        tvMerchantMinConsumption.text = (record.freightsVO?.firstOrNull()?.orderMoney ?: 0).toString()
        // The three platform figures are set only when the record carries ihkUserDeliveryVO; each
        // null figure shows 0.
        record.ihkUserDeliveryVO?.let {
            tvIhkMinConsumption.text = (it.lowestDeliveryMoney ?: 0).toString()
            tvIhkCavalryDeliveryFee.text = (it.cavalryDeliveryMoney ?: 0).toString()
            tvIhkInfantryDeliveryFee.text = (it.infantryDeliveryMoney ?: 0).toString()
        }
    }

    override suspend fun StoreActivityEditUnifiedDeliveryFeeBinding.initializeEvent() {
        layerMerchantDeliveryFee.singleClick {
            // Prefills with the current text, so the dialog opens on the fee last shown.
            editDeliveryFee.onShow(requireSupportFragmentManager(), tvMerchantDeliveryFee.text.toString())
        }
    }
}
