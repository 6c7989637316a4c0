/*
 * Displays one order flow record taken from the launching intent's "transfer_obj" extra, copying
 * its description, amount, order number, time and transaction identifiers into text views during
 * view setup; it registers no event handlers.
 */
package com.belnevan.ihk.finance.ui.bill.order

import com.belnevan.ihk.finance.databinding.FinanceActivityOrderFlowDetailsBinding
import com.belnevan.ihk.finance.model.OrderFlowRecord
import com.belnevan.mercer.core.tool.extra.parcelableExtraNullable
import com.belnevan.mercer.core.ui.CommonActivity

class OrderFlowDetailsActivity : CommonActivity<FinanceActivityOrderFlowDetailsBinding, OrderFlowViewModel>() {

    private val record by parcelableExtraNullable<OrderFlowRecord>("transfer_obj")
    override suspend fun FinanceActivityOrderFlowDetailsBinding.initializeView() {
        /**
         * When the extra is absent the record is null, and every view keeps the text its layout
         * gives it.
         */
        record?.also {
            tvStateDesc.text = it.obtainRecordDesc(true)
            tvMoney.text = it.obtainAmountDesc()
            tvOrderNo.text = it.orderNo
            tvTransactionTime.text = it.obtainTime()
            tvPaymentTransactionNumber.text = it.thirdPartyTransactionOrderNumber
            tvSnNumber.text = it.sn
        }
    }

    override suspend fun FinanceActivityOrderFlowDetailsBinding.initializeEvent() {
    }
}
