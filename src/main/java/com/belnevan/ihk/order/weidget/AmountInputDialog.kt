/*
 * Lets the user edit an amount that starts from a given value, then passes the result to a
 * callback. onShow stores the starting value and the callback. initializeView fills the field and
 * adds a filter built from them. The confirm click closes the dialog, reads the field back and
 * calls the callback.
 */
package com.belnevan.ihk.order.weidget

import androidx.fragment.app.FragmentManager
import com.belvazo.merchant.common.ext.bigDecimal
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderDialogFragmentAmountInputBinding
import com.belnevan.mercer.core.tool.inputAmountLimit
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment
import com.belnevan.mercer.core.util.info
import java.math.BigDecimal

class AmountInputDialog : ViewBindingDialogFragment<OrderDialogFragmentAmountInputBinding>() {


    private lateinit var amount: BigDecimal
    private lateinit var complete: (value: BigDecimal) -> Unit

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.attributes =
                it.attributes.apply {
                    width = resources.getDimension(R.dimen.dp_299).toInt()
                }
        }
    }

    fun onShow(
        manager: FragmentManager,
        decimal: BigDecimal,
        block: (value: BigDecimal) -> Unit
    ) {
        // show only commits a fragment transaction, so the two fields below are set before
        // initializeView reads them.
        show(manager, "amount_input")
        this.amount = decimal
        complete = block
    }


    override suspend fun OrderDialogFragmentAmountInputBinding.initializeView() {
        // toInt drops the fraction, so 12.75 shows as 12; += keeps the layout's filters and
        // appends one built from 0 and that same truncated value.
        etAmount.setText(amount.toInt().toString())
        etAmount.filters +=
            inputAmountLimit(0, amount.toInt())
    }

    override suspend fun OrderDialogFragmentAmountInputBinding.initializeEvent() {
        tvLeft.setOnClickListener { dismiss() }
        tvRight.setOnClickListener {
            dismiss()
            // This local hides the field; text that bigDecimal() cannot turn into a value is
            // reported as zero.
            val amount = etAmount.text.bigDecimal() ?: BigDecimal.ZERO
            complete(amount)
        }
    }

    override fun initializeData() {
        info("initializeData")
    }


}
