/*
 * Drives a store settings screen. On start it asks the view model for work status, service charge
 * and setting info, plus the meal signs count in lite mode only, and observers draw each emitted
 * value into the bound views. Switch images keep their on/off state in a view tag, and each tap
 * sends that stored state to the view model, so a switch redraws only after the models stream
 * emits again. Two result launchers reload data when the packing fee and meal signs screens
 * return. The discount ratio is read by suspending on an edit dialog, and that suspending function
 * is handed to the view model during data setup.
 */
package com.belnevan.ihk.store.ui.settings

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.core.weidget.dialog.CommonEditDialogFragment
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityStoreManageBinding
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.loadsir.BlankCallBack
import com.belnevan.mercer.core.throwable.exception.ParameterException
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.vm.Page
import com.belnevan.mercer.core.vm.PageLoading
import com.belnevan.mercer.core.vm.PageSuccess
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class StoreSettingsActivity :
    CommonActivity<StoreActivityStoreManageBinding, StoreSettingsViewModel>() {

    /**
     * Only a RESULT_OK return reloads anything. The service charge query is passed to
     * queryStoreWorkStatus as its callback, while requestSettingInfo is started right after that
     * call.
     */
    private val packingFeeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val viewModel = viewModel()
                viewModel.queryStoreWorkStatus { viewModel.queryServiceCharge() }
                viewModel.requestSettingInfo()
            }
        }

    /**
     * Reloads whatever the result code is, so backing out of the meal signs screen also refreshes
     * the count.
     */
    private val mealSignsNumberSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel().requestMealSignsNumber()
        }

    /**
     * Lazy, so every discount prompt reuses one dialog instance. The entry is read through the
     * handler given to onShow, not through this creation-time callback.
     */
    private val editDiscountRatio by lazy {
        CommonEditDialogFragment.newInstance(
            getString(R.string.shezhizhekou),
            getString(R.string.shezhizhekoumiaoshu),
            { }
        )
    }

    override suspend fun StoreActivityStoreManageBinding.initializeEvent() {
        val binding = this
        observeNotNull(viewModel().settingsInfo) {
            PackingFeeInfoUpdater(binding, this@StoreSettingsActivity).update(it)
        }
        observeNotNull(viewModel().storeStatus()) {
            WorkStatusColorUpdater(binding, this@StoreSettingsActivity).update(it)
        }
        observeNotNull(viewModel().storeModels()) {
            // Each convert() result goes to renderModelStatus, which sets the image and the tag
            // together, so the click handlers below read back exactly what is drawn.
            binding.ivJoinTableStatus.renderModelStatus(it.groupDesk.convert())
            binding.ivPaymentStatus.renderModelStatus(it.futurePay.convert())
            binding.ivOnlineStatus.renderModelStatus(it.onlinePay.convert())
            binding.ivPrinterModelStatus.renderModelStatus(it.makeUp.convert())
            // This switch keeps its state in isActivated instead of the tag, so its click handler
            // reads isActivated.
            binding.ivAutoPrintDineInState.isActivated = it.foodBillAutoInvoiceSwitch.convert()
            binding.ivAutomaticOrderStatus.renderModelStatus(it.autoConfirmOrder.convert())
            binding.erasedSettingStatus.renderModelStatus(it.swipeZero.convert())
            renderDiscountValue(
                it.discount.convert(),
                it.discount.value ?: BigDecimal.ZERO
            )

            // The automatic group is hidden while future pay is on and shown while it is off.
            binding.automaticGroup.showOrHide(!it.futurePay.convert())

            // Only a status of 1 counts as lite mode; 0 or any other value draws the heavy meal
            // layout.
            renderUiByLightMeal(it.isLiteMode.status == 1)
            binding.ivPrintCashiersTicketState.isActivated = (it.cashierReceipt.status == 1)
        }
        observeNullable(viewModel().mealSignsNumberCount) {
            MealSignsNumberUpdater(binding).update(it)
        }
        observeNotNull(viewModel().secondFees()) {
            ServiceChargeUpdater(binding, this@StoreSettingsActivity).update(it)
        }

        // Each switch passes its current state; the view model saves the inverse and the models
        // observer redraws the switch.
        binding.ivJoinTableStatus.singleClick {
            viewModel().groupDesk(binding.ivJoinTableStatus.status())
        }

        binding.ivPaymentStatus.singleClick {
            viewModel().futurePay(binding.ivPaymentStatus.status())
        }

        binding.ivOnlineStatus.singleClick {
            viewModel().onlinePay(binding.ivOnlineStatus.status())
        }

        binding.ivPrinterModelStatus.singleClick {
            viewModel().makeUp(binding.ivPrinterModelStatus.status())
        }

        binding.ivAutoPrintDineInState.singleClick {
            viewModel().foodBillAutoInvoiceSwitch(binding.ivAutoPrintDineInState.isActivated)
        }

        binding.ivAutomaticOrderStatus.singleClick {
            viewModel().autoConfirmOrder(binding.ivAutomaticOrderStatus.status())
        }

        // One listener is shared by the four views of the work status row, so tapping any part of
        // the row behaves the same. The title row below reuses it too.
        val workStatusListener: (View) -> Unit = WorkStatusListener
        binding.tvStoreWorkStatus.setOnClickListener(workStatusListener)
        binding.ivStoreWorkStatus.setOnClickListener(workStatusListener)
        binding.ivWorkStatusNext.setOnClickListener(workStatusListener)
        binding.layerStoreWorkStatus.setOnClickListener(workStatusListener)

        // Forwards this activity's own intent extras unchanged. Unlike the packing fee screen, no
        // result is awaited, so nothing reloads on return.
        val serviceListener: (View) -> Unit = {
            route("/store/StoreServiceChargeActivity")
                .with(intent.extras)
                .navigation()
        }
        binding.tvServiceCharge.setOnClickListener(serviceListener)
        binding.ivServiceChargeNext.setOnClickListener(serviceListener)

        binding.erasedSettingStatus.singleClick {
            viewModel().swipeZeroOrder(binding.erasedSettingStatus.status())
        }

        binding.clBusinessModel.singleClick {
            // Sends the global store lite flag rather than a view tag.
            viewModel().isLiteMode(store.isLiteMode())
        }

        // Default text until mealSignsNumberCount emits.
        binding.tvMealSignsNumber.text =
            StringUtils.getString(R.string.formart_meal_signs_number_setting, 50)

        binding.tvStoreWorkStatusTitle.singleClick {
            // Calls the shared listener directly, passing the title view as the clicked view.
            workStatusListener(binding.tvStoreWorkStatusTitle)
        }

        binding.clMealSignsNumber.singleClick {
            mealSignsNumberSettingsLauncher.launch(Intent(this@StoreSettingsActivity, MealSignsNumberSettingsActivity::class.java))
        }

        binding.ivPrintCashiersTicket.singleClick {
            PrintCashiersTicketTipsDialog(this@StoreSettingsActivity).show()
        }

        binding.ivPrintCashiersTicketState.singleClick {
            // Like the dine-in print switch, this reads isActivated rather than the tag.
            viewModel().cashierReceipt(binding.ivPrintCashiersTicketState.isActivated)
        }
    }

    /** Opens the packing fee screen with the settings last read; its result reloads them. */
    internal fun launchPackingFee() {
        // Sends whatever settingsInfo holds at tap time, even before the first emission.
        packingFeeLauncher.launch(
            Intent(this, PackingFeeActivity::class.java).putExtra("transfer_obj", viewModel().settingsInfo.value)
        )
    }

    /**
     * Suspends until the dialog delivers a non-blank string. A blank entry reports a
     * ParameterException through handleThrowableEvent and leaves the dialog open, with the
     * coroutine still waiting.
     */
    private suspend fun interceptByEditDiscountRatio() =
        suspendCancellableCoroutine<String> { continuation ->
            editDiscountRatio.onShow(requireSupportFragmentManager()) { dialog, s ->
                if (s.isBlank()) {
                    handleThrowableEvent(ParameterException.isNull(string(R.string.zhekou)))
                    return@onShow
                }
                // Resumes before dismissing. If the dialog is confirmed again after the coroutine
                // has already resumed, resume throws, and the catch ends the handler without
                // dismissing or hiding the keyboard.
                try {
                    continuation.resume(s)
                    dialog.dismiss()
                    KeyboardUtils.hideSoftInput(requireActivity())
                } catch (e: Exception) {
                }
            }
        }

    /**
     * Lite mode shows the cashier ticket and meal signs rows and hides join table. Heavy mode does
     * the reverse.
     */
    private fun renderUiByLightMeal(isLiteMode: Boolean) {
        val binding = viewBinding()
        binding.tvBusinessModel.setText(if (isLiteMode) R.string.light_meal_mode else R.string.heavy_meal_mode)
        binding.clPrintCashiersTicket.setVisibility(if (isLiteMode) View.VISIBLE else View.GONE)
        binding.clMealSignsNumber.setVisibility(if (isLiteMode) View.VISIBLE else View.GONE)
        binding.clJoinTable.setVisibility(if (isLiteMode) View.GONE else View.VISIBLE)
    }

    /**
     * The service charge is queried twice here: once inside the work status callback and once
     * directly.
     */
    override suspend fun StoreSettingsViewModel.initializeData() {
        val viewModel = this
        viewModel.queryStoreWorkStatus { viewModel.queryServiceCharge() }
        viewModel.queryServiceCharge()

        viewModel.requestSettingInfo()
        // This matches renderUiByLightMeal, which shows the meal signs row only in lite mode.
        if (store.isLiteMode()) {
            viewModel.requestMealSignsNumber()
        }

        // The view model receives a function reference, and each call to it shows the discount
        // dialog and waits for input.
        viewModel.interceptByDiscountRatio(this@StoreSettingsActivity::interceptByEditDiscountRatio)
    }

    private fun ImageView.renderModelStatus(value: Boolean) {
        setImageResource(if (value) R.mipmap.bg_btn_opend else R.mipmap.bg_btn_closed)
        status(value)
    }

    private fun renderDiscountValue(
        status: Boolean,
        value: BigDecimal
    ) {

    }

    private fun ImageView.status(status: Boolean) {
        setTag(R.id.view_tag, status)
    }

    // On/off state kept in the view tag; false when it is missing or unreadable
    fun View.status(): Boolean = try {
        // A missing tag becomes the string "null", which gives false. Only "true", in any letter
        // case, gives true.
        getTag(R.id.view_tag).toString().toBoolean()
    } catch (e: Exception) {
        false
    }

    // A zero ratio clears the tag
    private fun View.ratio(value: BigDecimal) {
        // BigDecimal equality is scale-sensitive: 0 clears the tag, but 0.00 is stored.
        setTag(R.id.view_tag, if (value == BigDecimal.ZERO) null else value)
    }

    override suspend fun StoreActivityStoreManageBinding.initializeView() {
        Log.i("initializeView", "initializeView")
    }

    override fun StoreActivityStoreManageBinding.convertPage(): View {
        return content
    }

    /**
     * While loading, the blank callback is shown instead of the default. Every other page state
     * goes to the superclass.
     */
    override fun handlePageEvent(value: Page) {
        value.run {
            when (this) {
                PageLoading -> {
                    page()?.showCallback(BlankCallBack::class.java)
                }
                else -> {
                    super.handlePageEvent(value)
                }
            }
        }
    }
}
