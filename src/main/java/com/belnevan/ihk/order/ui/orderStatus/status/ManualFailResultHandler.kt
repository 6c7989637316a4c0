/*
 * Reacts to a scan-pay result on the payment fragment it was built with.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.order.ScanPayResult
import com.belnevan.ihk.order.R

internal class ManualFailResultHandler(private val fragment: PaymentStatusFragment, private val orderId: Long) : (ScanPayResult) -> Unit {
    override fun invoke(result: ScanPayResult) {
        // 0 or 6 shows a retry toast, 1 reports success, and 2 passes the stored order id to
        // manualFail. Other statuses are ignored.
        when (result.payStatus) {
            0, 6 -> {
                showToast(R.string.order_payment_failed_please_try_again)
            }
            1 -> {
                fragment.paySuccess()
            }
            2 -> {
                fragment.manualFail(orderId)
            }
        }
    }
}
