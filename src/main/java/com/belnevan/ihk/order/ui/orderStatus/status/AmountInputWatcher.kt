/*
 * Parses the actual-income field after each edit and passes the amount to the view model, then
 * asks the fragment to redraw the change. A blank field instead resets the view model's actual
 * amount and empties the change label. Cash payments also store a formatted copy of the amount on
 * the fragment. The R.string.hkd prefix is stripped before parsing, so "HKD12" and "12" give the
 * same value.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import android.text.Editable
import android.text.TextWatcher
import com.belvazo.merchant.common.ext.Cash
import com.belvazo.merchant.common.ext.bigDecimal
import com.belvazo.merchant.common.ext.toFormat
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentPaymentStatusBinding

/**
 * 金额输入框观察者
 */
internal class AmountInputWatcher(
    private val binding: OrderFragmentPaymentStatusBinding,
    private val fragment: PaymentStatusFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(amount: Editable?) {

        // Reads the field itself rather than the callback argument, and trims it so surrounding
        // spaces never reach parsing.
        val act = binding.fcvAmountInput.etActualIncome.text?.toString()?.trim()

        if (act.isNullOrBlank()) {
            fragment.viewModel().actualReset()
            binding.fcvAmountInput.tvChangeAmount.setText("")
            return
        }

        // Only cash payments update inputAmount. If parsing gives null, the previous value stays.
        if (fragment.obtain().payWay == Cash.code) {
            act.removePrefix(fragment.string(R.string.hkd)).bigDecimal()?.let { fragment.inputAmount = it.toFormat() }
        }

        val hkd = fragment.string(R.string.hkd)

        val actual = if (act.startsWith(hkd)) {
            act.substring(hkd.length)
        } else {
            act
        }
        // When bigDecimal yields null, both the view model update and the change redraw are
        // skipped.
        actual.bigDecimal()?.let {
            fragment.viewModel().actualAmount(it)
            //显示找零
            fragment.renderChange(binding)
        }
    }
}
