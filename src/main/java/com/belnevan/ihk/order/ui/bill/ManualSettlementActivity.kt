/*
 * Lets the user manually confirm that an order was paid, or that it was refunded, by typing or
 * scanning a trade number. The intent extras are read lazily. A manual_type of 0 selects the
 * payment labels and the payment request; any other value selects the refund ones. A scan result
 * fills the number field. Confirm checks the field, builds a ManualPay and sends it through the
 * view model. After success the screen shows a toast and navigates to either the order status page
 * or the main screen.
 */
package com.belnevan.ihk.order.ui.bill

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.order.ManualPay
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityManualSettlementBinding
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.setTextViewStartDrawable
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.tool.extra.longExtras
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.ui.ScanActivity

/**
 * describe = 手动确认收款 / 退款
 */
class ManualSettlementActivity : CommonActivity<OrderActivityManualSettlementBinding, PaymentVM>() {
    /**
     * Read lazily from the "order_id" extra and sent unchanged in the ManualPay and to the order
     * status page.
     */
    private val orderId: Long by lazy { longExtras("order_id") }

    /**
     * 操作类型(0收款,其它为退款)
     */
    private val manualType by lazy { intExtras("manual_type") }

    /**
     * 订单类型，为 1 时收款成功后进入订单状态页
     */
    private val orderType by lazy { intExtras("order_type") }

    /**
     * Only the exact value 0 gets the payment wording; every other manual_type gets the refund
     * wording.
     */
    override suspend fun OrderActivityManualSettlementBinding.initializeView() {
        confirmTv.text =
            if (manualType == 0) string(R.string.querenshoukuan) else string(R.string.querentuikuan)
        retryTv.text =
            if (manualType == 0) string(R.string.order_transaction_failed_exit_and_re_acquire) else string(
                R.string.order_transaction_failed_refund_again
            )
    }

    override suspend fun OrderActivityManualSettlementBinding.initializeEvent() {
        // Each check change goes through selectPayment so the start icons match the chosen button.
        paymentMethodRadioButtonGroup.setOnCheckedChangeListener { _, checkedId ->
            selectPayment(checkedId)
        }
        scanIv.singleClick { launcherScan.launch(Unit) }
        confirmTv.singleClick { confirm() }
        // The retry button only closes this screen.
        retryTv.singleClick { finish() }
    }

    private fun OrderActivityManualSettlementBinding.selectPayment(checkedId: Int) {
        // Check ids other than the two payment buttons are ignored, so the icons stay as they
        // were.
        when (checkedId) {
            R.id.alipay_btn -> alipaySelected()
            R.id.we_chat_pay_btn -> weChatPaySelected()
        }
    }

    /**
     * One button gets the selected icon and the other gets the empty circle, so only one ever
     * looks chosen.
     */
    private fun OrderActivityManualSettlementBinding.alipaySelected() {
        alipayBtn.setTextViewStartDrawable(R.drawable.ic_selected)
        weChatPayBtn.setTextViewStartDrawable(R.drawable.ic_not_selected_circle)
        alipayBtn.isChecked = true
    }

    private fun OrderActivityManualSettlementBinding.weChatPaySelected() {
        alipayBtn.setTextViewStartDrawable(R.drawable.ic_not_selected_circle)
        weChatPayBtn.setTextViewStartDrawable(R.drawable.ic_selected)
        weChatPayBtn.isChecked = true
    }

    /**
     * 扫码启动器
     */
    private val launcherScan: ActivityResultLauncher<Unit> =
        registerForActivityResult(object : ActivityResultContract<Unit, String?>() {
            // The scanner is opened with no extras and receives no input.
            override fun createIntent(context: Context, input: Unit): Intent =
                Intent(context, ScanActivity::class.java)

            // The result is null when the scanner returns no intent or no "scan_result" string.
            override fun parseResult(resultCode: Int, intent: Intent?): String? =
                intent?.getStringExtra("scan_result")
        }) {
            // A null result leaves the field untouched; any text already typed is replaced by the
            // scanned value.
            it?.let(::fillOrderNumber)
        }

    private fun OrderActivityManualSettlementBinding.confirm() {
        // Any exception thrown inside this block, including the blank-number check, is shown as a
        // toast of its message instead of crashing.
        runCatching {
            // Channel 1 means the Alipay button is checked; anything else, even no check at all,
            // sends 0.
            val paymentChannel =
                if (paymentMethodRadioButtonGroup.checkedRadioButtonId == R.id.alipay_btn) 1 else 0
            val tradeNo = orderNumberEdit.string()
            // A null or blank number throws here, so no request is sent.
            if (tradeNo.isNullOrBlank()) {
                throw Exception(string(R.string.order_please_enter_collect_money_number))
            }
            ManualPay(
                orderId = orderId,
                payNo = tradeNo,
                payType = paymentChannel,
                type = manualType
            ).let {
                // The same manual_type decides both the request's type field and whether payment
                // or refund is called.
                if (manualType == 0) {
                    manualPay(it)
                } else {
                    manualRefund(it)
                }
            }
        }.exceptionOrNull()?.let { it.message.showToast() }
    }

    private fun manualPay(manualPay: ManualPay) {
        viewModel().manualPay(manualPay, error = { _, _ ->

        }, success = {
            manualSuccess()
        }
        )
    }

    private fun manualRefund(manualPay: ManualPay) {
        viewModel().manualRefund(manualPay, error = { _, _ ->

        }, success = {
            manualSuccess()
        }
        )
    }

    private fun fillOrderNumber(orderNumber: String) {
        viewBinding().orderNumberEdit.setText(orderNumber)
    }

    /**
     * The toast is shown before navigating, with the message chosen by manual_type.
     */
    private fun manualSuccess() {
        showToast()
        if (manualType == 0) {
            orderManual()
        } else {
            route("/common/MainActivity").navigation()
        }
    }

    private fun orderManual() {
        // If store.futurePay() is true or order_type is 1, the order status page opens for this
        // order; otherwise the main screen opens.
        if (store.futurePay() || orderType == 1) {
            route("/order/OrderStatusActivity")
                .withLong("order_id", orderId)
                .navigation()
        } else {
            route("/common/MainActivity").navigation()
        }
    }

    private fun showToast() {
        if (manualType == 0) showToast(R.string.dingdanyiwanchengzhifu)
        else showToast(R.string.order_refund_successfully)
    }
}
