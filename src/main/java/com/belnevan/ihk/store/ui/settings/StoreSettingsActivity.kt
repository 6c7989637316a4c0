package com.belnevan.ihk.store.ui.settings

import android.app.Activity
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

    private val packingFeeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val viewModel = viewModel()
                // After a successful return, the work status is re-queried with the service charge
                // chained after it, and the settings are reloaded.
                viewModel.queryStoreWorkStatus { viewModel.queryServiceCharge() }
                viewModel.requestSettingInfo()
            }
        }

    private val mealSignsNumberSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Refreshes the count whatever result code comes back.
            viewModel().requestMealSignsNumber()
        }

    /**
     * Built on first use, so every discount prompt reuses this one dialog.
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
        viewModel().settingsInfo.observeNotNull {
            binding.erasedSettingStatus.setImageResource(if (it.swipeZero.convert()) R.mipmap.bg_btn_opend else R.mipmap.bg_btn_closed)
            binding.erasedSettingStatus.status(it.swipeZero.convert())

            // Also set from storeModels, so whichever source emits last decides the state.
            binding.ivAutoPrintDineInState.isActivated = it.foodBillAutoInvoiceSwitch.convert()
        }
        viewModel().storeStatus().toLiveData().observeNotNull {
            binding.ivSwitch.status(it)
            binding.tvStoreWorkStatus.isSelected = it
            binding.ivStoreWorkStatus.isSelected = it
        }
        viewModel().storeModels().toLiveData().observeNotNull {
            binding.ivJoinTableStatus.renderModelStatus(it.groupDesk.convert())
            binding.ivPaymentStatus.renderModelStatus(it.futurePay.convert())
            binding.ivOnlineStatus.renderModelStatus(it.onlinePay.convert())
            binding.ivPrinterModelStatus.renderModelStatus(it.makeUp.convert())
            binding.ivAutoPrintDineInState.isActivated = it.foodBillAutoInvoiceSwitch.convert()
            binding.ivAutomaticOrderStatus.renderModelStatus(it.autoConfirmOrder.convert())
            binding.erasedSettingStatus.renderModelStatus(it.swipeZero.convert())
            renderDiscountValue(
                it.discount.convert(),
                it.discount.value ?: BigDecimal.ZERO
            )

            // The automatic group is visible only while future pay is off.
            binding.automaticGroup.showOrHide(!it.futurePay.convert())

            // Status 1 means lite mode. The rows shown depend on it.
            renderUiByLightMeal(it.isLiteMode().status == 1)
            binding.ivPrintCashiersTicketState.isActivated = (it.cashierReceipt.status == 1)
        }
        viewModel().mealSignsNumberCount.observeNullable {
            binding.tvMealSignsNumber.text =
                it?.run(::stringFormatResource).orEmpty()
        }
        viewModel().secondFees().observeNotNull {
            binding.tvServiceChargeValue.text = it
        }



        binding.ivJoinTableStatus.singleClick {
            // The view tag holds the current state, so its negation is the requested one. When
            // correct() gives null, the handler returns before requireNotNull can throw.
            requireNotNull(binding.ivJoinTableStatus.status().not().correct()) {
                return@singleClick
            }.tryLaunch(packingFeeLauncher) {
                // The icon changes only when the switch result arrives. The page event below is
                // sent right after subscribing, without waiting for it.
                viewModel().switchGroup().nextInObserve(this@StoreSettingsActivity) { storeStatus ->
                    binding.ivJoinTableStatus.renderModelStatus(storeStatus)
                }
                handlePageEvent(PageSuccess)
            }
        }

        binding.ivPaymentStatus.singleClick {
            requireNotNull(binding.ivPaymentStatus.status().not().correct()) {
                return@singleClick
            }.tryLaunch(packingFeeLauncher) {
                viewModel().switchFuturePay().nextInObserve(this@StoreSettingsActivity) { storeStatus ->
                    binding.ivPaymentStatus.renderModelStatus(storeStatus)
                    // Hides the automatic group while future pay is on, matching the rule applied
                    // on refresh.
                    binding.automaticGroup.showOrHide(!storeStatus)
                }
                handlePageEvent(PageSuccess)
            }
        }

        binding.ivOnlineStatus.singleClick {
            requireNotNull(binding.ivOnlineStatus.status().not().correct()) {
                return@singleClick
            }.tryLaunch(packingFeeLauncher) {
                viewModel().switchOnlinePay().nextInObserve(this@StoreSettingsActivity) { storeStatus ->
                    binding.ivOnlineStatus.renderModelStatus(storeStatus)
                }
                handlePageEvent(PageSuccess)
            }
        }

        binding.ivPrinterModelStatus.singleClick {
            requireNotNull(binding.ivPrinterModelStatus.status().not().correct()) {
                return@singleClick
            }.tryLaunch(packingFeeLauncher) {
                viewModel().switchMakeUp().nextInObserve(this@StoreSettingsActivity) { storeStatus ->
                    binding.ivPrinterModelStatus.renderModelStatus(storeStatus)
                }
                handlePageEvent(PageSuccess)
            }
        }

        binding.ivAutoPrintDineInState.singleClick {
            requireNotNull(binding.ivAutoPrintDineInState.status().not().correct()) {
                return@singleClick
            }.tryLaunch(packingFeeLauncher) {
                viewModel().switchAutoOrderPrintDialogState().nextInObserve(this@StoreSettingsActivity) { storeStatus ->
                    binding.ivAutoPrintDineInState.status(storeStatus)
                }
                handlePageEvent(PageSuccess)
            }
        }

        binding.ivAutomaticOrderStatus.singleClick {
            requireNotNull(binding.ivAutomaticOrderStatus.status().not().correct()) {
                return@singleClick
            }.tryLaunch(packingFeeLauncher) {
                viewModel().switchAutomaticOrder().nextInObserve(this@StoreSettingsActivity) { storeStatus ->
                    binding.ivAutomaticOrderStatus.renderModelStatus(storeStatus)
                }
                handlePageEvent(PageSuccess)
            }
        }

        val workStatusListener: (View) -> Unit = { }
        binding.tvStoreWorkStatus.setOnClickListener(workStatusListener)
        binding.ivStoreWorkStatus.setOnClickListener(workStatusListener)
        binding.ivWorkStatusNext.setOnClickListener(workStatusListener)
        binding.layerStoreWorkStatus.setOnClickListener(workStatusListener)

        // Forwards this activity's extras unchanged to the service charge screen.
        val serviceListener: (View) -> Unit = {
            route("/store/StoreServiceChargeActivity")
                .with(intent.extras)
                .navigation()
        }
        binding.tvServiceCharge.setOnClickListener(serviceListener)
        binding.ivServiceChargeNext.setOnClickListener(serviceListener)

        binding.erasedSettingStatus.singleClick {
            requireNotNull(binding.erasedSettingStatus.status().not().correct()) {
                return@singleClick
            }.tryLaunch(packingFeeLauncher) {
                viewModel().switchErasedStatus().nextInObserve(this@StoreSettingsActivity) { storeStatus ->
                    binding.erasedSettingStatus.renderModelStatus(storeStatus)
                }
                handlePageEvent(PageSuccess)
            }
        }

        binding.clBusinessModel.singleClick {
            requireNotNull(store.isLiteMode()).tryLaunch(packingFeeLauncher) {
                viewModel().switchMealMode()
            }
        }

        // Default text until mealSignsNumberCount emits. A null count then leaves the field empty.
        binding.tvMealSignsNumber.text =
            StringUtils.getString(R.string.formart_meal_signs_number_setting, 50)

        binding.tvStoreWorkStatusTitle.singleClick {
            requireNotNull(store.isLiteMode()).tryLaunch(packingFeeLauncher) {
                viewModel().switchMealMode()
            }
        }

        binding.clMealSignsNumber.singleClick {
            requireNotNull(store.isLiteMode()).tryLaunch(mealSignsNumberSettingsLauncher) {
                viewModel().requestPageMealSignsNumber()
            }
        }

        binding.ivPrintCashiersTicket.singleClick {
            PrintCashierSettingsActivity().launch()
        }

        binding.ivPrintCashiersTicketState.singleClick {
            // This switch skips the tryLaunch gate and sends no page event.
            viewModel().switchCashierReceipt().nextInObserve(this@StoreSettingsActivity) { storeStatus ->
                binding.ivPrintCashiersTicketState.isActivated = storeStatus
            }
        }
    }

    /**
     * Suspends until a non-blank value is entered. Blank input reports an error and keeps the
     * dialog open without resuming. Resuming an already resumed continuation throws, and the catch
     * drops that on a repeated confirm.
     */
    private suspend fun interceptByEditDiscountRatio() =
        suspendCancellableCoroutine<String> { continuation ->
            editDiscountRatio.onShow(requireSupportFragmentManager()) { s ->
                if (s.isBlank()) {
                    handleThrowableEvent(ParameterException.isNull(string(R.string.zhekou)))
                    return@onShow
                }
                try {
                    // Resumes before dismissing, so the caller gets the value even if dismissing
                    // or hiding the keyboard fails.
                    continuation.resume(s)
                    dismiss()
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

    override suspend fun StoreSettingsViewModel.initializeData() {
        val viewModel = this
        // The service charge is queried right away and again once the work status query calls
        // back.
        viewModel.queryStoreWorkStatus { viewModel.queryServiceCharge() }
        viewModel.queryServiceCharge()

        viewModel.requestSettingInfo()
        // The meal signs count is fetched only in lite mode, the only mode that shows its row.
        if (store.isLiteMode()) {
            viewModel.requestMealSignsNumber()
        }

        // Hands the dialog prompt to the view model so it can wait for a discount ratio entered
        // here.
        viewModel.interceptByDiscountRatio(this@StoreSettingsActivity::interceptByEditDiscountRatio)
    }

    /**
     * Keeps the icon and the tag in step, since the next click reads the tag.
     */
    private fun ImageView.renderModelStatus(value: Boolean) {
        setImageResource(if (value) R.mipmap.bg_btn_opend else R.mipmap.bg_btn_closed)
        status(value)
    }

    private fun renderDiscountValue(
        status: Boolean,
        value: BigDecimal
    ) {

    }

    /**
     * The state is stored as a Boolean so that View.status() can read it back through toString().
     */
    private fun ImageView.status(status: Boolean) {
        setTag(R.id.view_tag, status)
    }

    // On/off state kept in the view tag; false when it is missing or unreadable
    fun View.status(): Boolean = try {
        getTag(R.id.view_tag).toString().toBoolean()
    } catch (e: Exception) {
        false
    }

    // A zero ratio clears the tag
    private fun View.ratio(value: BigDecimal) {
        setTag(R.id.view_tag, if (value == BigDecimal.ZERO) null else value)
    }

    override suspend fun StoreActivityStoreManageBinding.initializeView() {
        Log.i("initializeView", "initializeView")
    }

    override fun StoreActivityStoreManageBinding.convertPage(): View {
        return content
    }

    override fun handlePageEvent(value: Page) {
        value.run {
            when (this) {
                // Loading shows the blank callback. Every other page state goes to the default
                // handling.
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
