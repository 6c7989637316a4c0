/*
 * Shows the take-out settings from two view model LiveData sources and sends each switch tap to a
 * toggle in the view model. initializeData loads the settings and the store info and registers
 * interceptByEditDiscountRatio with the view model. The view model can then suspend on it to get a
 * discount ratio from the dialog. The delivery fee row opens one of two editors, chosen by
 * unifiedCharge. Either editor reporting true makes the settings reload, which updates the summary
 * through the settings observer.
 */
package com.belnevan.ihk.store.ui.takeout

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.belnevan.ihk.core.weidget.dialog.CommonEditDialogFragment
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityTakeOutManageBinding
import com.belnevan.mercer.authenticator.tool.convert
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.throwable.exception.ParameterException
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 外卖设置: take-out and self-pickup switches, automatic pick-up, platform and merchant delivery,
 * the delivery fee (unified or in tiers) and the take-out discount.
 */
class TakeOutManageActivity : CommonActivity<StoreActivityTakeOutManageBinding, TakeOutManageViewModel>() {

    /** A unified charge (1) edits one merchant fee; otherwise the fee tiers are edited. */
    private val unifiedDeliveryFeeLauncher = registerForActivityResult(EditUnifiedDeliveryFee()) {
        // The contract yields a Boolean; only true reloads the settings.
        if (it) viewModel().queryTakeOutSettings()
    }

    private val deliveryFeeLauncher = registerForActivityResult(NewEditDeliveryFee()) {
        if (it) viewModel().queryTakeOutSettings()
    }

    /**
     * Created with an empty callback. The ratio input is handled by the lambda given to onShow in
     * interceptByEditDiscountRatio.
     */
    private val editDiscountRatio by lazy {
        CommonEditDialogFragment.newInstance(
            getString(R.string.shezhizhekou),
            getString(R.string.shezhizhekoumiaoshu),
            { }
        )
    }

    override suspend fun StoreActivityTakeOutManageBinding.initializeView() {
    }

    override suspend fun StoreActivityTakeOutManageBinding.initializeEvent() {
        val binding = this
        observeNotNull(viewModel().settings()) {
            binding.ivEnabled.isActivated = it.businessTakeout.convert()
            binding.ivTakeawayEnabled.isActivated = it.isSelf.convert()
            binding.ivAutomaticPickUpEnabled.isActivated = it.autoOrder.convert()
            binding.ivPlatformDeliveryEnabled.isActivated = it.platDelivery.convert()
            binding.ivMerchantDeliveryEnabled.isActivated = it.businessDelivery.convert()
            // Tiered text is each tier as orderMoney/shippingFeeWaiver, joined by spaces: tiers
            // (20, 5) and (50, null) show "20/5 50/0". No tiers shows an empty text.
            binding.tvDeliveryFeeDesc.text = if (it.unifiedCharge == 1) {
                (it.freightMoney ?: 0).toString()
            } else {
                it.freightsVO.orEmpty().joinToString(" ") { fee -> "${fee.orderMoney}/${fee.shippingFeeWaiver ?: 0}" }
            }
        }
        observeNotNull(viewModel().storeModels()) {
            binding.ivTakeawayDiscountStatus.isActivated = it.convert()
            // toPlainString keeps 100 as "10" rather than 1E+1, and 80 shows as "8"; a null value
            // shows nothing.
            binding.groupTakeawayDiscount.visibility = if (it.convert()) View.VISIBLE else View.GONE
            // The ratio is kept in tenths: 85 shows as 8.5.
            binding.tvTakeawayDiscount.text =
                it.value?.divide(BigDecimal.TEN)?.stripTrailingZeros()?.toPlainString().orEmpty()
        }

        ivEnabled.singleClick { viewModel().toggleEnabled() }
        ivTakeawayEnabled.singleClick { viewModel().toggleTakeAwayEnabled() }
        ivAutomaticPickUpEnabled.singleClick { viewModel().toggleAutomaticPickUpEnabled() }
        ivPlatformDeliveryEnabled.singleClick { viewModel().togglePlatformDeliveryEnabled() }
        ivMerchantDeliveryEnabled.singleClick { viewModel().toggleMerchantDeliveryEnabled() }
        lyDeliveryFee.singleClick {
            // Nothing opens until settings have loaded. The unified editor gets the whole record,
            // while the tiered editor gets only the fee records.
            val settings = viewModel().querySettings() ?: return@singleClick
            if (settings.unifiedCharge == 1) {
                unifiedDeliveryFeeLauncher.launch(settings)
            } else {
                deliveryFeeLauncher.launch(viewModel().queryDeliveryFeeRecords())
            }
        }
        // This listener passes the opposite of the status icon's state.
        ivTakeawayDiscountStatus.setOnClickListener(
            TakeawayDiscountStatusClickListener(ivTakeawayDiscountStatus, 500L, this@TakeOutManageActivity)
        )
        // This listener passes the status icon's current state unchanged.
        layerTakeawayDiscount.setOnClickListener(
            TakeawayDiscountLayerClickListener(layerTakeawayDiscount, 500L, this@TakeOutManageActivity, binding)
        )
    }

    /**
     * The settings and store info feed the two observers set up in initializeEvent. The
     * interceptor is handed over as a plain function with an explicit continuation.
     */
    override suspend fun TakeOutManageViewModel.initializeData() {
        queryTakeOutSettings()
        initStoreInfo()
        // The helper is the compiled form of a bound reference to interceptByEditDiscountRatio.
        @Suppress("UNCHECKED_CAST")
        interceptByDiscountRatio(EditDiscountRatioReference(this@TakeOutManageActivity) as suspend () -> String?)
    }

    /**
     * Suspends until a non-blank ratio is entered; a blank one reports an error and keeps the
     * dialog open.
     */
    internal suspend fun interceptByEditDiscountRatio() =
        suspendCancellableCoroutine<String> { continuation ->
            editDiscountRatio.onShow(requireSupportFragmentManager()) { dialog, s ->
                if (s.isBlank()) {
                    // Returning without resuming keeps the coroutine suspended and the dialog open
                    // for another try.
                    handleThrowableEvent(ParameterException.isNull(string(R.string.zhekou)))
                    return@onShow
                }
                // resume comes before dismiss, so the waiting view model call gets the text first.
                // A second confirm on the same continuation makes resume throw
                // IllegalStateException; the empty catch drops it and skips the dismiss and the
                // keyboard call.
                try {
                    continuation.resume(s)
                    dialog.dismiss()
                    KeyboardUtils.hideSoftInput(requireActivity())
                } catch (e: Exception) {
                }
            }
        }

    override fun StoreActivityTakeOutManageBinding.convertPage(): View {
        // The page view handed back is content, not the binding root.
        return content
    }
}
