/*
 * Shows the finance center's three amounts (available, withdrawing, withdrawn) and routes taps to
 * the bill, card, order, member recharge, payment password and withdrawal screens. Every reload
 * goes through initializeData, which asks the view model to query the finance center; its
 * financeCenter LiveData fills the amount views, and its cipherText LiveData masks or unmasks
 * them. Withdrawal first requires a successful load, then collects the bind info: it prompts for a
 * payment password, or confirms the password and opens card editing, or opens the withdraw screen.
 * The fromAppletBack flag links the recharge tap to onResume so data reloads after returning.
 */
package com.belnevan.ihk.finance.ui.root

import android.util.Log
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.belvazo.merchant.common.ext.checkAppInstalled
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.core.weidget.dialog.centerList.CenterListDialogFragment
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.databinding.FinanceActivityManagerBinding
import com.belnevan.ihk.finance.ui.paymentPwd.PaymentPwdActivity
import com.belnevan.ihk.finance.usecase.CheckBindInfoUseCase
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.tool.launcherMiniProgramByPath
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.togglePlainOrCipher
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.DialogUtils
import kotlinx.coroutines.launch

class FinanceManagerActivity :
    CommonActivity<FinanceActivityManagerBinding, FinanceManagerViewModel>() {

    /**
     * Created once on first use and reused for every trading-rules display.
     */
    private val centerDialog by lazy { CenterListDialogFragment() }
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started. Only RESULT_OK continues; a missing or blank
     * password extra throws instead of navigating, otherwise the password is forwarded to the
     * card-editing route.
     */
    private val bindBankPaymentPwdActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode != RESULT_OK)
            return@registerForActivityResult

        val pwd = it.data?.getStringExtra("KEY_PAYMENT_PWD")
        if (pwd.isNullOrBlank())
            throw NullPointerException("KEY_PAYMENT_PWD can not be null.")
        route("/finance/EditBankCardActivity")
            .withString("KEY_PAYMENT_PWD", pwd)
            .navigation()
    }
    /**
     * One instance shared by both withdraw prompts in navigateToWithdraw.
     */
    private val informationDialogFragment by lazy { ConfirmInformationDialogFragment() }

    /**
     * Stays true from an accepted recharge tap until the next onResume, which clears it and
     * reloads exactly once.
     */
    var fromAppletBack = false //是否为从小程序返回锁
    override fun onResume() {
        super.onResume()
        if (fromAppletBack) {
            // Cleared before reloading so later resumes without a recharge tap do not reload
            // again.
            fromAppletBack = false
            initializeData()
        }
    }

    override suspend fun FinanceActivityManagerBinding.initializeEvent() {
        // 立即充值-微信跳转跳转小程序
        tvRecharge.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Taps within 500 ms of the last accepted one are ignored; e.g. last accepted at 1000,
            // a tap at 1400 gives 400 and is dropped, one at 1600 gives 600 and is accepted.
            // Exactly 500 is also dropped because the test is strict.
            if (currentTimeMillis - tvRecharge.lastClickTime > 500) {
                tvRecharge.lastClickTime = currentTimeMillis

                // Set before the install check, so the flag is raised even when only the hint
                // dialog is shown.
                fromAppletBack = true

                if (checkAppInstalled("com.tencent.mm")) {
                    launcherMiniProgramByPath(requireContext(), "main/pages/balance/index")
                } else {
                    DialogUtils.confirmAndCancelDialog(
                        requireContext(),
                        content = string(R.string.store_uninstall_we_chat_hint)
                    )
                }
            }
        }
        // 收支明细
        widgetTopNavigation.setOnRightTextClickListener {
            route("/finance/BillActivity")
                .navigation()
        }

        srl.setOnRefreshListener {
            // Same reload path as resume, the WITHDRAW event and failed-load taps; the spinner is
            // driven through handleSwipeRefreshEvent.
            initializeData()
        }

        // 我的卡包
        tvBankCard.setOnClickListener {
            route("/finance/BankCardsActivity")
                .navigation()
        }

        // 密文 明文切换
        observeNotNull(
            this@FinanceManagerActivity,
            viewModel().cipherText(),
        ) {
            toggleTransformationMethod(tvWithdrawedAmount, it)
            toggleTransformationMethod(tvWithdrawingAmount, it)
            toggleTransformationMethod(tvAvailableAmount, it)
            // true selects the masked icon, false the plain one, matching the masking applied to
            // the three amounts above.
            ivAvailableAmount.setImageResource(if (it) R.mipmap.ic_ciphertext else R.drawable.v_plaintext)
        }

        ivAvailableAmount.setOnClickListener {
            // Until a load has succeeded, a tap retries the load instead of toggling, so masking
            // is never switched over missing data.
            if(viewModel().checkSuccess().not()){
                initializeData()
                return@setOnClickListener
            }
            viewModel().toggleCipherText()
        }

        tvAvailableAmountHint.setOnClickListener {
            if(viewModel().checkSuccess().not()){
                initializeData()
                return@setOnClickListener
            }
            viewModel().toggleCipherText()
        }

        // 订单明细
        tvOrderFlow.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvOrderFlow.lastClickTime > 500) {
                tvOrderFlow.lastClickTime = currentTimeMillis
                route("/finance/OrderFlowActivity").navigation()
            }
        }

        // 交易规则
        tvTradingRules.setOnClickListener {
            // Every tap converts a fresh query to LiveData and adds another observer, and each
            // emission shows the shared dialog with the rule list.
            observeNotNull(
                this@FinanceManagerActivity,
                viewModel().queryTradingRules().toLiveData()
            ) { ruleList ->
                centerDialog.onShow(
                    supportFragmentManager,
                    string(R.string.jiaoyiguize),
                    ruleList
                )
            }
        }

        // 提现
        tvWithdraw.setOnClickListener {

            if(viewModel().checkSuccess().not()){
                initializeData()
                return@setOnClickListener
            }

            // navigateToWithdraw suspends while collecting a flow, so it runs in the lifecycle
            // scope and is tied to the activity's lifetime.
            requireLifecycleScope().launch { navigateToWithdraw() }
        }

        // 修改支付密码
        tvPaymentPwd.setOnClickListener {
            requireLifecycleScope().launch {
                // The use case is looked up by its class key and cast; a missing or different
                // entry makes the cast throw.
                val checkBindInfoUseCase = viewModel().exportUseCases()[CheckBindInfoUseCase::class.java] as CheckBindInfoUseCase
                // Each emission navigates, choosing type 4 when a password exists and type 1 when
                // none does.
                checkBindInfoUseCase.checkHasPassWord().collect {
                    route("/finance/PaymentPwdActivity")
                        .withInt(
                            "KEY_PAYMENT_PWD_TYPE",
                            if (it) 4 else 1
                        )
                        .navigation()
                }
            }
        }

        // This observer is tied to the activity lifecycle. Every "WITHDRAW" event reloads the
        // finance data.
        LiveEventBus.get<Any>("WITHDRAW").observe(this@FinanceManagerActivity) {
            initializeData()
        }

        observeNotNull(
            this@FinanceManagerActivity,
            viewModel().financeCenter()
        ) {
            tvAvailableAmount.text = it.balance
            tvWithdrawingAmount.text = it.withdrawIng
            tvWithdrawedAmount.text = it.haveWithdrawal
        }

        //会员充值明细
        tvMemberRecharge.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvMemberRecharge.lastClickTime > 500) {
                tvMemberRecharge.lastClickTime = currentTimeMillis
                route("/finance/MemberRechargeFlowActivity").navigation()
            }
        }
    }

    suspend fun navigateToWithdraw() {

        // Same lookup as the payment password tap; each emission of checkBindInfo is evaluated
        // separately.
        val useCase = viewModel().exportUseCases()[CheckBindInfoUseCase::class.java] as CheckBindInfoUseCase
        useCase.checkBindInfo().collect {
            // The branch order matters: the password is checked before the card, so a user lacking
            // both is asked for the password first.
            when {

                it.bindPayPassword.not() -> {
                    informationDialogFragment.onShow(
                        supportFragmentManager,
                        string(R.string.tishi),
                        getString(R.string.xuyaoshezhizhifumimacainengtixian),
                        rightAction = {
                            dismiss()
                            route("/finance/PaymentPwdActivity")
                                .withInt(
                                    "KEY_PAYMENT_PWD_TYPE",
                                    1
                                )
                                .navigation()
                        }
                    )
                }

                it.bindCard.not() -> {
                    informationDialogFragment.onShow(
                        supportFragmentManager,
                        string(R.string.tishi),
                        string(R.string.xuyaoxianbangdingkacainengtixian),
                        rightAction = {
                            dismiss()
                            bindBankPaymentPwdActivityResult.launch(
                                PaymentPwdActivity.launchToPaymentPwdForConfirm(requireContext())
                            )
                        })
                }

                else -> {
                    // Passes the view model's current data object so the withdraw screen starts
                    // with the loaded amount.
                    route("/finance/WithdrawActivity")
                        .withObject("KEY_AMOUNT_AVAILABLE", viewModel().data())
                        .navigation()
                }
            }
        }

    }

    /**
     * Only triggers the query; the views update later through the financeCenter observer set up in
     * initializeEvent.
     */
    override suspend fun FinanceManagerViewModel.initializeData() {
        queryFinanceCenter()
    }

    override fun FinanceActivityManagerBinding.handleSwipeRefreshEvent(
        value: Boolean
    ) {
        // Mirrors the refresh state the base class reports onto the pull-to-refresh spinner.
        srl.isRefreshing = value
    }

    override suspend fun FinanceActivityManagerBinding.initializeView() {
        Log.i(TAG, "initializeView: ")
    }

    /**
     * true masks the text and false shows it plainly, via the shared togglePlainOrCipher
     * extension.
     */
    private fun toggleTransformationMethod(textView: TextView, cipher: Boolean) {
        textView.togglePlainOrCipher(cipher)
    }
}
