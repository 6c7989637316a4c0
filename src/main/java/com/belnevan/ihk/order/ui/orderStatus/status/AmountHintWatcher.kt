/*
 * Shows the fragment's hint in the actual-income field only while the field is blank, and clears
 * it once text is entered. The hint is read from the fragment on every edit.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import android.text.Editable
import android.text.TextWatcher
import com.belnevan.ihk.order.databinding.OrderFragmentPaymentStatusBinding

/**
 * 输入为空时显示提示文字
 */
internal class AmountHintWatcher(
    private val binding: OrderFragmentPaymentStatusBinding,
    private val fragment: PaymentStatusFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * A null Editable becomes the string "null", which is not blank, so the hint is cleared.
     * Whitespace-only input counts as blank and shows the hint.
     */
    override fun afterTextChanged(s: Editable?) {
        val hint = if (s.toString().isBlank()) {
            fragment.hint
        } else {
            ""
        }
        binding.fcvAmountInput.etActualIncome.hint = hint
    }

}
