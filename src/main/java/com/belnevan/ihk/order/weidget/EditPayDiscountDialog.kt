/*
 * Dialog that edits a payment amount, either typed in or taken from the starting amount by a
 * preset discount of 0.9, 0.8 or 0.7 or by a custom discount in tenths. onShow sets the starting
 * amount and the callback before showing. Every discount multiplies that starting amount in
 * calculateAndRenderUI and writes the result into the amount field. cleanEnable follows which
 * field has focus and decides whether an edit of the amount clears the custom discount. Confirm
 * parses the amount and closes the dialog and calls back only if the amount parses.
 */
package com.belnevan.ihk.order.weidget

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ColorUtils
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderDialogEditPayDiscountsBinding
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.inputLengthLimit
import com.belnevan.mercer.core.tool.inputNumberLimit
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment
import com.belnevan.mercer.core.util.info
import java.math.BigDecimal
import java.math.RoundingMode

class EditPayDiscountDialog : ViewBindingDialogFragment<OrderDialogEditPayDiscountsBinding>() {

    private lateinit var amount: BigDecimal
    private lateinit var complete: (value: BigDecimal) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after rotation or process death, onShow never set its amount and callback: close.
        if (savedInstanceState != null) dismiss()
    }

    override suspend fun OrderDialogEditPayDiscountsBinding.initializeView() {
        etAmount.filters =
            arrayOf(inputNumberLimit(0, MAX_AMOUNT, 2), inputLengthLimit(MAX_AMOUNT.toString().length + 3))
        etDiscount.filters = arrayOf(inputNumberLimit(0, 9.9, 1), inputLengthLimit(3))
    }

    override suspend fun OrderDialogEditPayDiscountsBinding.initializeEvent() {
        tvLeft.setOnClickListener { dismiss() }
        tvRight.setOnClickListener {
            val amount = try {
                // Empty or malformed text throws and becomes null; 12.345 is rounded to 12.35.
                BigDecimal(etAmount.text.toString()).setScale(2, RoundingMode.HALF_UP)
            } catch (ex: Exception) {
                null
            }
            if (amount == null) {
                // The dialog stays open so the value can be corrected.
                handleThrowableEvent(LocalException(getString(R.string.qingshuruhefazhi)))
                return@setOnClickListener
            }
            dismiss()
            complete(amount)
        }

        tv9.setOnClickListener {
            notSelectDiscount(this, tv9)
            clearDiscountInput(this)
            // Converting through the float's string gives exactly 0.9, not the float's binary
            // approximation.
            calculateAndRenderUI(0.9f.toString().toBigDecimal())
        }
        tv8.setOnClickListener {
            notSelectDiscount(this, tv8)
            clearDiscountInput(this)
            calculateAndRenderUI(0.8f.toString().toBigDecimal())
        }
        tv7.setOnClickListener {
            notSelectDiscount(this, tv7)
            clearDiscountInput(this)
            calculateAndRenderUI(0.7f.toString().toBigDecimal())
        }
        tvCustom.setOnClickListener {
            notSelectDiscount(this, tvCustom)
            // This only reveals the discount field; the amount changes once a value is typed
            // there.
            etDiscount.visibility = View.VISIBLE
        }

        etDiscount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val discount = etDiscount.text.toString().trim()
                // Clearing the field, as clearDiscountInput does, arrives here and is ignored.
                if (discount.isBlank()) return
                try {
                    // The input is in tenths, so "8.5" becomes 0.85; only results strictly between
                    // 0 and 1 are applied.
                    val discountBigDecimal = discount.toBigDecimal().divide(BigDecimal.TEN)
                    if (discountBigDecimal >= BigDecimal.ONE || discountBigDecimal <= BigDecimal.ZERO) throw Exception()
                    calculateAndRenderUI(discountBigDecimal)
                } catch (e: Exception) {
                    // Out-of-range or unparsable input empties the amount, so confirm reports an
                    // error until a valid value is entered.
                    etAmount.setText("")
                    handleThrowableEvent(LocalException(getString(R.string.qingshuruhefazhi)))
                }

            }
        })

        // This runs after the method returns, so the watchers registered below already see this
        // starting text.
        etAmount.post {
            etAmount.setText(amount.toString())
            clearDiscountInput(this)
        }

        etDiscount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Stops the results that calculateAndRenderUI writes into the amount from clearing
                // the discount being typed.
                cleanEnable = false
            }
        }

        etAmount.setOnFocusChangeListener { view, b ->
            if (b) {
                // Once the user works in the amount field, any edit there discards the custom
                // discount.
                cleanEnable = true
            }
        }

        etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (cleanEnable) {
                    clearDiscountInput(this@initializeEvent)
                }
            }
        })
    }

    /**
     * True after the amount field gains focus and false after the discount field does; it starts
     * as false.
     */
    private var cleanEnable = false
    private fun clearDiscountInput(binding: OrderDialogEditPayDiscountsBinding) {
        binding.etDiscount.visibility = View.GONE
        binding.etDiscount.setText("")
    }

    private val MAX_AMOUNT = 1000000
    /**
     * All four buttons are reset to the unselected style before btn is highlighted; in the other
     * order btn would be reset too.
     */
    private fun notSelectDiscount(binding: OrderDialogEditPayDiscountsBinding, btn: TextView) {
        binding.tv7.setBackgroundResource(R.drawable.shape_rectangle_ffdcdde0_w_1_c2)
        binding.tv7.setTextColor(ColorUtils.getColor(R.color.ffaaaaaa))

        binding.tv8.setBackgroundResource(R.drawable.shape_rectangle_ffdcdde0_w_1_c2)
        binding.tv8.setTextColor(ColorUtils.getColor(R.color.ffaaaaaa))

        binding.tv9.setBackgroundResource(R.drawable.shape_rectangle_ffdcdde0_w_1_c2)
        binding.tv9.setTextColor(ColorUtils.getColor(R.color.ffaaaaaa))

        binding.tvCustom.setBackgroundResource(R.drawable.shape_rectangle_ffdcdde0_w_1_c2)
        binding.tvCustom.setTextColor(ColorUtils.getColor(R.color.ffaaaaaa))

        btn.setBackgroundResource(R.drawable.shape_rectangle_fffff1f1_w_1_ffee1c22_c2)
        btn.setTextColor(ColorUtils.getColor(R.color.ee1c22))
    }

    fun calculateAndRenderUI(value: BigDecimal) {
        // This always scales the starting amount, so discounts don't compound: on 100, choosing
        // 0.9 then 0.8 gives 80.00, not 72.00.
        val result = amount.multiply(value).setScale(2, RoundingMode.HALF_UP)
        viewBinding().etAmount.setText(result.toString())
    }

    override fun initializeData() {
        info("initializeData")
    }

    fun onShow(
        manager: FragmentManager,
        decimal: BigDecimal,
        block: (value: BigDecimal) -> Unit
    ) {
        this.amount = decimal
        complete = block
        show(manager, javaClass.canonicalName)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.attributes =
                it.attributes.apply {
                    width = resources.getDimension(R.dimen.dp_299).toInt()
                }
        }
    }
}
