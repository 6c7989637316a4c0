/*
 * Shows the user's bank cards in a swipe-refreshable list and drives binding and unbinding through
 * result launchers. initializeData loads the cards into the adapter, and it reruns on swipe, on a
 * "BANK_CARDS" bus event, after a bind returns RESULT_OK and after an unbind succeeds. Tapping a
 * card hands it to the view model, opens the bottom sheet, then a confirm dialog, then payment
 * password entry, whose result calls unbindBankCards. Adding a card checks the ten-card cap and
 * whether a payment password exists, asks for the password, then opens the edit screen with it.
 */
package com.belnevan.ihk.finance.ui.bankCards

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.databinding.FinanceActivityMineBankCardBinding
import com.belnevan.ihk.finance.ui.editBankCard.EditBankCardActivity
import com.belnevan.ihk.finance.ui.paymentPwd.PaymentPwdActivity
import com.belnevan.ihk.finance.usecase.CheckBindInfoUseCase
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration
import kotlinx.coroutines.launch

class MineBankCardActivity : CommonActivity<FinanceActivityMineBankCardBinding, MineBankCardViewModel>() {

    /**
     * One sheet instance, reused for every card tap.
     */
    private val chooseDialog by lazy {
        BottomListChooseDialogFragment()
    }
    /**
     * Shared by the unbind confirmation and the no-password prompt.
     */
    private val confirmInformationDialog by lazy {
        ConfirmInformationDialogFragment()
    }

    private fun launchToPaymentPwd(): Intent = Intent(
        requireContext(),
        PaymentPwdActivity::class.java
    ).apply {
        putExtra(
            "KEY_PAYMENT_PWD_TYPE",
            2
        )
    }

    /**
     * 解绑银行卡密码结果.
     */
    internal val unBindBankCardPaymentPwdLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Any other result code, such as a cancel, does nothing, so the card stays bound.
        if (it.resultCode == Activity.RESULT_OK) {
            val pwd = it.data?.getStringExtra("KEY_PAYMENT_PWD")
            // A null or blank password throws here instead of reaching unbindBankCards.
            if (pwd == null || pwd.isBlank()) {
                throw NullPointerException("KEY_PAYMENT_PWD can not be null.")
            }
            // The outcome comes back through unBindBankCardLiveData, whose observer in
            // initializeEvent shows the toast and reloads.
            requireLifecycleScope().launch {
                viewModel().unbindBankCards(pwd)
            }
        }
    }

    /**
     * 绑定结果.
     */
    private val bindBankActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only a successful edit screen reloads the list.
        if (it.resultCode == Activity.RESULT_OK) {
            initializeData()
        }
    }

    /**
     * Second step of adding a card: after the password is confirmed, it is passed under
     * "KEY_PAYMENT_PWD" to the edit screen, whose result lands in bindBankActivityResult.
     */
    internal val bindBankPaymentPwdActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val pwd = it.data?.getStringExtra("KEY_PAYMENT_PWD")
            // Same rule as unbinding: a missing or blank password throws before the edit screen
            // opens.
            if (pwd == null || pwd.isBlank()) {
                throw NullPointerException("KEY_PAYMENT_PWD can not be null.")
            }
            val lanchEditActivity =
                Intent(
                    requireContext(),
                    EditBankCardActivity::class.java
                ).apply {
                    putExtra(
                        "KEY_PAYMENT_PWD", pwd
                    )
                }
            bindBankActivityResult.launch(lanchEditActivity)
        }
    }

    /**
     * Ties the base class's refresh state to the swipe spinner.
     */
    override fun FinanceActivityMineBankCardBinding.handleSwipeRefreshEvent(value: Boolean) {
        srl.isRefreshing = value
    }

    /**
     * 银行卡选项.
     */
    internal val chooseItems: ArrayList<BottomListChooseDialogFragment.ChooseItem> by lazy {
        arrayListOf<BottomListChooseDialogFragment.ChooseItem>().apply {
            add(BottomListChooseDialogFragment.ChooseItem(string(R.string.jiechubangding)) { _, _ ->
                dismiss()
                confirmInformationDialog.onShow(
                    supportFragmentManager,
                    string(R.string.tishi),
                    string(R.string.querenjiechudangqianbangdingdeyinhangka),
                    leftAction = {
                        dismiss()
                    },
                    rightAction = {
                        dismiss()
                        unBindBankCardPaymentPwdLauncher.launch(PaymentPwdActivity.launchToPaymentPwdForConfirm(requireContext()))
                    }
                )
            })
        }
    }

    private val adapter by lazy {
        // bankCard runs before the sheet opens, so the view model has the tapped card before any
        // unbind option can be chosen.
        MineBankCardAdapter {
            viewModel().bankCard(it)
            chooseDialog.onShow(supportFragmentManager, chooseItems)
        }
    }

    override suspend fun FinanceActivityMineBankCardBinding.initializeEvent() {
        //刷新
        srl.setOnRefreshListener {
            initializeData()
        }

        // Any post on this key reloads the cards while the activity observes it.
        LiveEventBus.get<Any>("BANK_CARDS").observe(this@MineBankCardActivity) {
            initializeData()
        }

        tvAddBankCard.setOnClickListener {
            // The cap is read from the adapter's current list: with 10 cards the prompt shows;
            // with 9 the flow goes on.
            if (adapter.currentList.size >= 10) {
                onPrompt(getString(R.string.ninyibangding10zhangyinhangka_qingxianjiebang))
            } else {
                requireLifecycleScope().launch {
                    (viewModel().exportUseCases().get(CheckBindInfoUseCase::class.java) as CheckBindInfoUseCase)
                        .checkHasPassWord().collect { hasPassWord ->
                            if (hasPassWord) {
                                bindBankPaymentPwdActivityResult.launch(PaymentPwdActivity.launchToPaymentPwdForConfirm(requireContext()))
                            } else {
                                confirmInformationDialog.onShow(
                                    supportFragmentManager,
                                    string(R.string.tishi),
                                    getString(R.string.xuyaoshezhizhifumimacainengtixian),
                                    rightAction = {
                                        dismiss()
                                        route("/finance/PaymentPwdActivity").withInt(
                                            "KEY_PAYMENT_PWD_TYPE",
                                            1
                                        ).navigation()
                                    }
                                )
                            }
                        }
                }
            }
        }

        // Runs when the view model posts an unbind result: it shows a toast and reloads the cards.
        observeNullable(viewModel().unBindBankCardLiveData()) {
            ToastUtils.showShort("解绑成功")
            initializeData()
        }
        //初始化话SwipeRefreshLayout
        srl.setOnRefreshListener {
            initializeData()
        }
    }

    override suspend fun MineBankCardViewModel.initializeData() {
        // Cards go straight into submitList; with a ListAdapter, currentList then feeds the cap
        // check above.
        val userInfo = viewModel().queryMineBankCards()
        adapter.submitList(userInfo)
    }

    override suspend fun FinanceActivityMineBankCardBinding.initializeView() {
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
        // Position 0 gets no top space and later rows get dp_12, so the space appears only between
        // cards.
        rv.addItemDecoration(SpaceDecoration(top = { position, _ ->
            if (position == 0) 0 else dimension(R.dimen.dp_12)
        }))
    }
}
