/*
 * Shows the amount to settle or refund for an order and lets the user switch wiping off its
 * fractional part on or off. The switch is kept in two places. The shared companion flag is read
 * by the "fee_exemption" observer. The ivWipeOff tag drives what the amount observer shows.
 * Enabling the switch routes the view model's no-mantissa exemption amount into the query balance.
 * Disabling it zeroes that balance. When hosted in a RefundStatusFragment, the switch group is
 * hidden and the labels use refund text.
 */
package com.belnevan.ihk.order.ui.orderStatus.fragments

import android.util.Log
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.toFormat
import com.belvazo.merchant.common.model.order.calculate.NoMantissaExemption
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentSettleBinding
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusViewModel
import com.belnevan.ihk.order.ui.orderStatus.status.RefundStatusFragment
import com.belnevan.ihk.printer.sp.format
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.ui.CommonFragment
import java.math.BigDecimal

/**
 * 订单结算支付信息界面
 */
class SettleFragment : CommonFragment<OrderFragmentSettleBinding, OrderStatusViewModel>(true) {

    companion object {
        /**
         * Shared by every instance; reset from authenticator.swipeZero in initializeView and
         * flipped by the click handler.
         */
        var isSwipeZero:Boolean=authenticator.swipeZero==1
    }

    /**
     * True when the parent is anything other than a RefundStatusFragment, including when there is
     * no parent.
     */
    private  fun  checkStatus() =  !(parentFragment is RefundStatusFragment)

    override suspend fun OrderFragmentSettleBinding.initializeView() {
        if (checkStatus()) {
            isSwipeZero = authenticator.swipeZero == 1
            // The tag holds the switch as a Boolean; later checks use == true, so a missing tag
            // counts as off.
            ivWipeOff.tag = isSwipeZero
            ivWipeOff.setImageResource(
                    if (isSwipeZero) R.mipmap.bg_btn_opend else R.mipmap.bg_btn_closed
            )
            if (isSwipeZero) {
                viewModel().useNoMantissaExemption()
                // If there is no exemption or its calculate() returns null, balance keeps its
                // previous value.
                viewModel().query().exemptions.noMantissaExemption()?.calculate()
                        ?.let {
                            viewModel().query().balance=it
                        }
            }else{
                // Switched off: the balance is zeroed and the label shows a wiped amount of zero.
                viewModel().notWipeZero()
                viewModel().query().balance = BigDecimal.ZERO
                tvWipeOffAmount.text = "-" + string(R.string.hkd_d, BigDecimal.ZERO.format())
            }
        }
        groupWipeOff.showOrHide(checkStatus())
    }


    override suspend fun OrderFragmentSettleBinding.initializeEvent() {
        tvSettle.text = string(if (checkStatus()) R.string.jiesuan else R.string.tuikuan)
        tvAmountTitle.text = string(if (checkStatus()) R.string.daijiezhang else R.string.daituikuan)
        observeNullable(viewModel().onShouldPay()) {

            // With wipe-off on, the total is truncated toward zero, so 123.45 displays as 123.
            val toFormat = if (ivWipeOff.tag == true) {
                BigDecimal(viewModel().query().calculate().toBigInteger())
            } else {
                viewModel().query().calculate()
            }
            tvAmount.text =string(
                R.string.hkd_d,
                if (toFormat < BigDecimal.ZERO) {
                    BigDecimal.ZERO.toFormat()
                } else {
                    toFormat.format()
                })

            if (ivWipeOff.tag == true) {
                // The label shows the dropped fraction, e.g. 0.45 for 123.45.
                refreshSwipeZero(calculateSwipeZero(viewModel().query().calculate()))
            }

        }

        observeNullable(viewModel().onNoMantissaExemption()) {
                    // A non-null exemption amount dims the switch area to 0.4 alpha and disables
                    // its layer; null restores full opacity.
                    renderBalanceStatus(it?.calculate())
                }
        ivWipeOff.setOnClickListener {

            val currentTimeMillis = System.currentTimeMillis()
            // Clicks within 500 ms of the last accepted click are ignored; only accepted clicks
            // update the timestamp.
            if (currentTimeMillis - ivWipeOff.lastClickTime > 500) {
                ivWipeOff.lastClickTime = currentTimeMillis
                if (ivWipeOff.tag == true) {
                    ivWipeOff.setImageResource(R.mipmap.bg_btn_closed)
                    isSwipeZero = false
                    ivWipeOff.tag = false
                    viewModel().notWipeZero()
                    tvWipeOffAmount.text = "-" + string(R.string.hkd_d, BigDecimal.ZERO.format())
                    viewModel().query().balance = BigDecimal.ZERO
                } else {
                    ivWipeOff.setImageResource(R.mipmap.bg_btn_opend)
                    isSwipeZero = true
                    ivWipeOff.tag = true
                    viewModel().useNoMantissaExemption()
                    viewModel().query().exemptions.noMantissaExemption()?.calculate()
                            ?.let {
                                viewModel().query().balance=it
                            }
                }
            }
        }
        observer<OrderInfo>("fee_exemption") {
            // Only in settle mode with wipe-off on.
            if (checkStatus() && isSwipeZero){
                val originShouldPay = viewModel().query().calculate()

                val value = originShouldPay.toBigInteger()
                val subtract = originShouldPay.subtract(BigDecimal(value))
                // An exemption is added only when none of this type exists, so repeated events do
                // not stack. A negative fraction is clamped to zero: -3.75 gives -0.75, which
                // becomes 0.
                if (viewModel().query().exemptions.values().filterIsInstance<NoMantissaExemption>().firstOrNull()==null){
                    viewModel().query().exemptions.add(
                            NoMantissaExemption(
                                    if (subtract < BigDecimal.ZERO) {
                                        BigDecimal.ZERO
                                    }else{
                                        subtract
                                    }
                            )
                    )
                }
            }
        }
    }

    private fun OrderFragmentSettleBinding.renderBalanceStatus(value: BigDecimal?) {
        // Any non-null value counts as an existing balance, including zero.
        val hasBalance = value!=null
        val alpha = if (hasBalance) 0.4F else 1.0F
        layerWipeOff.alpha = alpha
        ivWipeOffTips.alpha = alpha
        tvWipeOffTips.alpha = alpha
        layerWipeOff.isEnabled = !hasBalance
        refreshSwipeZero(value)
    }
    fun OrderFragmentSettleBinding.refreshSwipeZero(value: BigDecimal?){
        // A null value leaves the label unchanged.
        value?.let {
            tvWipeOffAmount.text = "-" + string(R.string.hkd_d, it.format())
        }
    }


    private fun renderBalance(value: BigDecimal?) {
        // Sets the balance inside edit, then asks the view model to render.
        viewModel().edit {
            balance = value
        }
        viewModel().render()
    }


    override suspend fun OrderStatusViewModel.initializeData() {
        Log.i(TAG, "initializeData: ")
    }

    // Fractional part of the amount, i.e. what gets wiped off
    fun calculateSwipeZero(amount: BigDecimal): BigDecimal {
        // toBigInteger truncates toward zero, so 123.45 gives 0.45 and -3.75 gives -0.75.
        val value = amount.toBigInteger()
        return amount.subtract(BigDecimal(value))
    }
}
