/*
 * Lets the user choose how a packing fee is charged and submits that choice through
 * PackingFeeViewModel. Two top switches choose between sum mode and whole-bill mode. Inside
 * whole-bill mode, two more switches choose between a percentage of the original total price and a
 * fixed amount, and updateViewState and updateChildViewState keep each pair mutually exclusive.
 * The screen is prefilled from the StoreSettingInfo passed in the intent. The top navigation's
 * right text validates the input and calls submitPackingFee, and a finishRefresh event returns
 * RESULT_OK and closes the screen.
 */
package com.belnevan.ihk.store.ui.settings

import android.view.View
import androidx.core.view.isVisible
import com.belvazo.merchant.common.ext.getIntString
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityPackingFeeBinding
import com.belnevan.ihk.store.network.StoreSettingInfo
import com.belnevan.mercer.core.tool.extra.parcelableExtraNullable
import com.belnevan.mercer.core.extension.stringNullable
import com.belnevan.mercer.core.tool.inputNumberLimit
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import java.math.BigDecimal

class PackingFeeActivity : CommonActivity<StoreActivityPackingFeeBinding, PackingFeeViewModel>() {
    /**
     * Read from the intent extra "transfer_obj"; when it is absent, nothing is prefilled and each
     * submission sends a null packingFeeId.
     */
    private val settingsInfo: StoreSettingInfo? by parcelableExtraNullable("transfer_obj")

    override suspend fun StoreActivityPackingFeeBinding.initializeView() {
        // A view keeps only one click listener, so the handlers that initializeEvent sets on these
        // same four switches replace this one if they are assigned after it.
        val listener = View.OnClickListener {
            it.isActivated = !it.isActivated
            if (it.id == ivSwitchWholeBillCalculation.id) {
                clWholeBillCalculation.isVisible = it.isActivated
            }
        }
        ivSwitchSum.setOnClickListener(listener)
        ivSwitchWholeBillCalculation.setOnClickListener(listener)
        ivSwitchFixedCharge.setOnClickListener(listener)
        ivSwitchOriginalPricePercentage.setOnClickListener(listener)
        etOriginalTotalPricePercentage.filters = arrayOf(inputNumberLimit(1, 100, 0))
        etAmountUnit.filters = arrayOf(inputNumberLimit(0, 10000, 1))
        widgetTopNavigation.setOnRightTextClickListener {
            // Sum mode sends 0 with no fee details; the other mode sends 1 together with the
            // chosen method and its value.
            if (ivSwitchSum.isActivated) {
                viewModel().submitPackingFee(settingsInfo?.packingFeeId, 0, null, null, null)
            } else {
                val isGoodsPackageFee = ivSwitchOriginalPricePercentage.isActivated
                val isAmount = ivSwitchFixedCharge.isActivated
                if (isGoodsPackageFee || isAmount) {
                    // Percentage text is sent as typed, while the fixed amount is parsed and
                    // range-checked: "25" gives "25", but "0.05" or an empty field (read as zero)
                    // gives null, which leads to the toast below.
                    val value: String? = if (isGoodsPackageFee) {
                        etOriginalTotalPricePercentage.stringNullable()
                    } else {
                        // A fixed amount is only accepted between 0.1 and 10000
                        (etAmountUnit.stringNullable()?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                            .takeIf { it.compareTo(BigDecimal("0.1")) >= 0 && it.compareTo(BigDecimal("10000")) <= 0 }?.toString()
                    }
                    if (value.isNullOrBlank()) {
                        showToast(if (isGoodsPackageFee) R.string.please_enter_a_percentage_value else R.string.please_enter_the_amount_to_be_charged)
                    } else {
                        // Only the field for the active method gets the value and the other stays
                        // null; isGoodsPackageFee is 1 for percentage and 0 for fixed amount.
                        viewModel().submitPackingFee(
                            settingsInfo?.packingFeeId,
                            1,
                            if (isGoodsPackageFee) 1 else 0,
                            if (isGoodsPackageFee) value else null,
                            if (isAmount) value else null
                        )
                    }
                } else {
                    showToast(R.string.please_open_a_way)
                }
            }
        }
        // A null packingFeeType starts in sum mode and 0 also means sum mode; any other value
        // opens whole-bill mode, where isGoodsPackageFee == 1 selects the percentage field, and
        // the unused field is cleared.
        settingsInfo?.let { settings ->
            val type = settings.packingFeeType
            if (type == null) {
                updateViewState(true)
            } else {
                val isSum = type == 0
                updateViewState(isSum)
                if (!isSum) {
                    val isOriginalPricePercentage = settings.isGoodsPackageFee == 1
                    updateChildViewState(isOriginalPricePercentage)
                    if (isOriginalPricePercentage) {
                        etOriginalTotalPricePercentage.setText(settings.packingFee.getIntString())
                        etAmountUnit.setText(null)
                    } else {
                        etOriginalTotalPricePercentage.setText(null)
                        etAmountUnit.setText(settings.packingFee?.getIntString())
                    }
                }
            }
        }
    }

    override suspend fun StoreActivityPackingFeeBinding.initializeEvent() {
        // Emitted after a successful submission, so the calling screen receives RESULT_OK.
        observeNotNull(viewModel().finishRefresh) {
            setResult(RESULT_OK)
            finish()
        }
        ivSwitchSum.setOnClickListener { updateViewState() }
        ivSwitchWholeBillCalculation.setOnClickListener { updateViewState() }
        ivSwitchOriginalPricePercentage.setOnClickListener {
            // With neither method chosen, the no-argument toggle would compute true and pick
            // percentage even when fixed charge was tapped, so the choice is passed explicitly.
            // When one method is already active, tapping either switch flips to the other, so a
            // method stays chosen from then on.
            if (isNotSelectedAnywhere()) {
                updateChildViewState(true)
            } else {
                updateChildViewState()
            }
        }
        ivSwitchFixedCharge.setOnClickListener {
            if (isNotSelectedAnywhere()) {
                updateChildViewState(false)
            } else {
                updateChildViewState()
            }
        }
    }

    /**
     * The default negates the current sum state, so a call without arguments flips between sum and
     * whole-bill mode; the whole-bill panel is visible only while whole-bill is active.
     */
    private fun updateViewState(isSum: Boolean = !viewBinding().ivSwitchSum.isActivated) {
        viewBinding().run {
            ivSwitchSum.isActivated = isSum
            ivSwitchWholeBillCalculation.isActivated = !isSum
            clWholeBillCalculation.isVisible = ivSwitchWholeBillCalculation.isActivated
        }
    }

    private fun isNotSelectedAnywhere(): Boolean =
        viewBinding().run { !ivSwitchOriginalPricePercentage.isActivated && !ivSwitchFixedCharge.isActivated }

    /**
     * The default flips the current choice, and the two method switches are always set to opposite
     * states.
     */
    private fun updateChildViewState(isOriginalPricePercentage: Boolean = !viewBinding().ivSwitchOriginalPricePercentage.isActivated) {
        viewBinding().run {
            ivSwitchOriginalPricePercentage.isActivated = isOriginalPricePercentage
            ivSwitchFixedCharge.isActivated = !isOriginalPricePercentage
        }
    }
}
