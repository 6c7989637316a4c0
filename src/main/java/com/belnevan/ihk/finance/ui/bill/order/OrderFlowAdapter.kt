/*
 * Binds each paged OrderFlowRecord into a bill row showing its order number, description, signed
 * amount and time.
 */
package com.belnevan.ihk.finance.ui.bill.order

import com.belvazo.merchant.common.ext.toFormat
import com.belnevan.ihk.finance.databinding.FinanceItemBillContentBinding
import com.belnevan.ihk.finance.model.OrderFlowRecord
import com.belnevan.mercer.core.weidget.rv.BasePagingDataAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class OrderFlowAdapter:
    BasePagingDataAdapter<OrderFlowRecord, FinanceItemBillContentBinding>() {
    override fun FinanceItemBillContentBinding.onBind(
        holder: ViewHolder,
        position: Int, item: OrderFlowRecord?
    ) {
        // A null item leaves the row's views as they are.
        item ?: return
        tvOrderer.text = item.orderNo
        tvOrderType.text = item.obtainRecordDesc()
        // type 1 is shown as an outgoing amount
        tvOrderAmount.text =
            (if(item.typeOfIncomeAndExpenditure == 1) "-" else "") + item.payAmount.toFormat()
        tvOrderTime.text = item.obtainTime()
    }
}
