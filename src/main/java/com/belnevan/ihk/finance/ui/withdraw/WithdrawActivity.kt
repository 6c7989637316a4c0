/*
 * Runs a withdrawal screen for an available balance that arrives as a JSON intent extra. It shows
 * the balance, then asks the view model for trading rules and bank cards. Typing in the amount
 * field trims the text to two decimals. Once a rule with a commission rate is loaded, each edit
 * shows either an estimated fee or an over-balance warning. Pressing withdraw checks the amount
 * against zero, the balance and the loaded rule, then opens a dialog that calls
 * viewModel().withdraw. Payment errors with code 250 open a retry dialog, or a freeze notice once
 * times reaches 5.
 */
package com.belnevan.ihk.finance.ui.withdraw

import android.app.Activity
import android.text.InputFilter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.format
import com.belvazo.merchant.common.ext.isSecondDecimal
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.core.weidget.dialog.TipInformationDialogFragment
import com.belnevan.ihk.core.weidget.dialog.WithDrawDialogFragment
import com.belnevan.ihk.core.weidget.dialog.centerList.CenterListDialogFragment
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.databinding.FinanceActivityWithdrawBinding
import com.belnevan.ihk.finance.model.FinanceCenterRecord
import com.belnevan.ihk.finance.weidget.dialog.bankcards.BankCardSheetDialogFragment
import com.belnevan.mercer.core.extension.setSelectionLast
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.throwable.exception.PaymentCodeException
import com.belnevan.mercer.core.tool.inputNumberLimit
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.vm.PageSuccess
import android.text.Editable
import android.text.TextWatcher
import androidx.constraintlayout.widget.ConstraintLayout
import java.lang.reflect.Type
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class WithdrawActivity : CommonActivity<FinanceActivityWithdrawBinding, WithdrawViewModel>() {

    /**
     * Parsed on first access from the "KEY_AMOUNT_AVAILABLE" extra by ObjectExtraDelegate, which
     * throws if the extra is missing or parses to null. The balance is always turned into a
     * BigDecimal through its string form, so comparisons use its printed digits.
     */
    private val centerRecord: FinanceCenterRecord by ObjectExtraDelegate<FinanceCenterRecord>(
        "KEY_AMOUNT_AVAILABLE",
        (object : TypeToken<FinanceCenterRecord>() {}).type
    )

    private val rulesDialog: CenterListDialogFragment by lazy { CenterListDialogFragment() }
    private val withDrawDialog: WithDrawDialogFragment by lazy { WithDrawDialogFragment() }
    private val bankCardSheetDialogFragment: BankCardSheetDialogFragment by lazy { BankCardSheetDialogFragment() }
    /**
     * handleThrowableEvent replaces the content at show time with the server's result text. The
     * left action opens phone verification before dismissing.
     */
    private val inputPwdError: ConfirmInformationDialogFragment by lazy {
        ConfirmInformationDialogFragment(
            null,
            content = string(R.string.zhifumimacuowu_s),
            leftText = string(R.string.wangjimima),
            rightText = string(R.string.chongxinshuru),
            contentSize = dimension(R.dimen.dp_15),
            leftAction = {
                route("/finance/VerificationPhoneActivity").navigation()
                dismiss()
            },
            rightAction = {
                dismiss()
            })
    }

    private val freezeDialog: TipInformationDialogFragment by lazy {
        TipInformationDialogFragment(
            string(R.string.tishi),
            string(R.string.zhanghaoyidongjie_qing24xiaoshihouchongshi),
            string(R.string.guanbi), color(R.color.ff333333)
        )
    }

    override suspend fun FinanceActivityWithdrawBinding.initializeView() {
        // Seeds the view model with the balance before any rule or card query runs.
        viewModel().availableAmount(BigDecimal(centerRecord.balance.toString()))

        tvBankCard.text = string(R.string.default_holder_text)
        tvAvailableAmount.text =
            string(R.string.ketixianjine_hkd_s, centerRecord.balance.format())
    }

    override suspend fun WithdrawViewModel.initializeData() {
        // Each emitted bank label marks the page as loaded and replaces the placeholder text.
        observeNotNull(viewModel().currentBank().toLiveData()) {
            pageEvent(PageSuccess)
            viewBinding().tvBankCard.text = it
        }

        observeNotNull(viewModel().queryTradingRules().toLiveData()) {
            // Relies on tradingRule() being filled by the time the rules query emits; the !!
            // throws otherwise.
            val rule = viewModel().tradingRule()!!
            // Caps typed input at the single-transaction quota.
            viewBinding().etWithdrawAmount.filters = arrayOf<InputFilter>(inputNumberLimit(max = rule.singleQuota))
            viewBinding().tvWithdrawAmountDesc.text =
                string(R.string.danbixiane_s, rule.singleQuota.format())
            viewBinding().tvWithdrawHint.text = string(
                R.string.tixianshengqingshenhetongguohou_s_xiaoshineidaozhang,
                rule.receiveTime,
                if (rule.receiveTimeType == 0) string(R.string.xiaoshi) else string(R.string.tian)
            )
        }
        viewModel().queryBankCards()
    }

    override fun FinanceActivityWithdrawBinding.convertPage(): ConstraintLayout {
        return viewBinding().content
    }

    override suspend fun FinanceActivityWithdrawBinding.initializeEvent() {

        widgetTopNavigation.setOnRightTextClickListener {
            route("/finance/WithdrawRecordsActivity").navigation()
        }
        tvTradingRules.setOnClickListener {
            // Each click subscribes to the rules query again and shows the emitted items in the
            // rules dialog.
            observeNotNull(viewModel().queryTradingRules().toLiveData()) { items ->
                rulesDialog.onShow(
                    supportFragmentManager,
                    string(R.string.jiaoyiguize),
                    items
                )
            }
        }
        etWithdrawAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text that fails isSecondDecimal is rewritten by trimAmount, for example "12.345"
                // becomes "12.34". Text without a dot becomes empty, because trimAmount returns ""
                // in that case. setSelectionLast puts the cursor back at the end, since setText
                // moves it.
                if (!s.toString().isBlank() && !s.toString().isSecondDecimal()) {
                    val amount = trimAmount(s.toString())
                    etWithdrawAmount.setText(amount)
                    etWithdrawAmount.setSelectionLast()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Only a blank field disables the button here. checkInputAmount may disable it
                // again when the amount exceeds the balance, but it runs only after a commission
                // rate is known.
                tvWithdraw.isEnabled = !s?.toString().isNullOrBlank()
                if (viewModel().tradingRule()?.commissionRate != null) {
                    checkInputAmount(this@initializeEvent)
                }
            }
        })
        tvBankCard.setOnClickListener {
            requireLifecycleScope().launch {
                // A null card list becomes empty. Without a current card the sheet is not shown at
                // all. The chosen card is written back through current(it).
                val cards = viewModel().queryBankCards().orEmpty()
                val current = viewModel().current() ?: return@launch
                bankCardSheetDialogFragment.onShow(
                    supportFragmentManager,
                    cards,
                    current
                ) {
                    viewModel().current(it)
                }
            }
        }
        tvWithdraw.setOnClickListener {
            // Unparseable text counts as zero, so the check below rejects it.
            val amount = try {
                BigDecimal(etWithdrawAmount.text.toString())
            } catch (e: Exception) {
                BigDecimal.valueOf(0)
            }
            if (amount <= BigDecimal.ZERO) {
                handleThrowableEvent(LocalException(string(R.string.tixianjineyouwu)))
                return@setOnClickListener
            }
            if (amount > BigDecimal(centerRecord.balance.toString())) {
                handleThrowableEvent(LocalException(string(R.string.tixianjinechaoguokeyongyue)))
                return@setOnClickListener
            }
            // Returns without any message while the rules have not loaded.
            if (viewModel().tradingRule() == null) {
                return@setOnClickListener
            }
            withDrawDialog.onShow(
                requireSupportFragmentManager(),
                amount,
                viewModel().calculationRatio(amount).setScale(2, BigDecimal.ROUND_HALF_UP), { money, pwd ->
                    viewModel().withdraw(money, pwd).launchIn(requireLifecycleScope())
                }
            ) {
            }

        }
    }

    /**
     * Blank text or exactly "0" restores the balance line. Text such as "0.0" goes on to the fee
     * path as a zero amount. The button's enabled state follows the amount-versus-balance
     * comparison, overriding the blank check in afterTextChanged.
     */
    private fun checkInputAmount(binding: FinanceActivityWithdrawBinding) {
        val input = binding.etWithdrawAmount.text?.toString()

        if (input.isNullOrBlank() || input == "0") {
            showBalance(binding)
            return
        }
        val rule = viewModel().tradingRule()
        if (rule == null) {
            showBalance(binding)
            return
        }
        val amount = try {
            BigDecimal(input)
        } catch (e: Exception) {
            BigDecimal.valueOf(0)
        }
        if (amount > BigDecimal(centerRecord.balance.toString())) {
            // Turns the balance line red and shows the over-balance message in place of the fee.
            binding.tvAvailableAmount.setTextColor(color(R.color.ffee1c22))
            binding.tvAvailableAmount.text = string(R.string.tixianjinechaoguokeyongyue)
        } else {
            binding.tvAvailableAmount.setTextColor(color(R.color.ffafaeae))
            binding.tvAvailableAmount.text =
                string(
                    R.string.yujishouxufei_hkd_s,
                    viewModel().calculationRatioWithFormat(amount)
                )
        }
        binding.tvWithdraw.isEnabled = amount <= BigDecimal(centerRecord.balance.toString())
    }

    // Keeps at most two decimal places; returns an empty string when there is no decimal point.
    private fun trimAmount(amount: String): String {
        // Traces: for "3.14159" dotIndex is 1 and offsetIndex is 5, so the text is cut at index 4
        // to "3.14". For "3.1" offsetIndex is 1, so the full "3.1" is kept.
        val dotIndex =
            amount.indexOf(".").let { if (it == -1) return "" else return@let it }
        val offsetIndex = amount.length - dotIndex - 1
        return if (offsetIndex < 3) {
            amount.substring(0, dotIndex + offsetIndex + 1)
        } else {
            amount.substring(0, dotIndex + 3)
        }
    }

    /**
     * Undoes the red warning colour as well as restoring the balance text.
     */
    private fun showBalance(binding: FinanceActivityWithdrawBinding) {
        binding.tvAvailableAmount.setTextColor(color(R.color.ffafaeae))
        binding.tvAvailableAmount.text =
            string(R.string.ketixianjine_hkd_s, centerRecord.balance.format())
    }

    override fun handleThrowableEvent(throwable: Throwable) {
        if (throwable is PaymentCodeException) {
            // This check must come before the plain code-250 check, or the retry dialog would
            // always win. With times at 4 the retry dialog opens; at 5 or more the freeze notice
            // opens instead. Errors not handled here go to the base class.
            if (throwable.code == 250 && throwable.times >= 5) {
                freezeDialog.onShow(
                    requireSupportFragmentManager()
                )
                return
            }
        }

        if (throwable is PaymentCodeException) {
            if (throwable.code == 250) {
                inputPwdError.onShow(
                    requireSupportFragmentManager(), content = string(
                        R.string.zhifumimacuowu_s, throwable.result
                    )
                )
                return
            }
        }
        super.handleThrowableEvent(throwable)
    }


}

/**
 * Reads a JSON-encoded intent extra, caches the parsed value and throws when it is absent.
 */
private class ObjectExtraDelegate<T>(
    private val key: String?,
    private val type: Type,
    private val default: T? = null
) : ReadOnlyProperty<Activity, T> {

    /**
     * Holds the parsed value after the first non-null parse, so later reads skip Gson.
     */
    private var value: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        // The key falls back to the property name when it is null.
        val extra = thisRef.intent.getStringExtra(key ?: property.name)
        if (value == null) {
            // Gson returns null for a null extra, so the default is used. While the result stays
            // null, every access parses again.
            value = Gson().fromJson<T>(extra, type) ?: default
        }
        // Throws a NullPointerException naming the key when neither the extra nor the default
        // gives a value.
        return value ?: throw NullPointerException("${key ?: property.name} can not be null.")
    }
}
