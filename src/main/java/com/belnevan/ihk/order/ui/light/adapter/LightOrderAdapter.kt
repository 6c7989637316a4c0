/*
 * Binds each LightOrderRecords to an order_item_light_order row through BaseQuickAdapter. The
 * button label depends on both the global store.futurePay() setting and the record's orderStatus,
 * so the same record can read differently when that setting changes.
 */
package com.belnevan.ihk.order.ui.light.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.light.LightOrderRecords
import com.belnevan.ihk.order.R
import com.belnevan.mercer.authenticator.store

class LightOrderAdapter(lightOrderList: MutableList<LightOrderRecords>) :
    BaseQuickAdapter<LightOrderRecords, BaseViewHolder>(
        R.layout.order_item_light_order,
        lightOrderList
    ) {

    override fun convert(holder: BaseViewHolder, item: LightOrderRecords) {
        // The elapsed text is elapsed_time formatted with used, followed by the minute string. A
        // null tagNum is shown as "--".
        holder.setText(
            R.id.place_order_time_tv, string(R.string.xiadanshijian_s, item.orderDate)
        ).setText(
            R.id.elapsed_time_tv,
            string(
                R.string.elapsed_time,
                item.used
            ) + string(R.string.minute)
        ).setText(R.id.serial_tv, item.serialNo).setText(
            R.id.meal_tag_num_tv,
            item.tagNum ?: "--"
        ).setText(
            R.id.pay_bill_tv,
            buttonText(item)
        )
    }

    private fun buttonText(item: LightOrderRecords) =
        if (store.futurePay()) futurePayText(item) else notFuturePayText(item)

    private fun futurePayText(item: LightOrderRecords): String {
        // With future pay, only statuses 1 and 3 get a label. Status 1 with a null realAmount
        // still yields the maidan text plus a trailing space.
        return when (item.orderStatus) {
            1 -> string(R.string.maidan) + " " + (item.realAmount ?: "")
            3 -> string(R.string.order_end)
            else -> ""
        }
    }

    /**
     * Without future pay, statuses 0 and 5 are labelled too. Any other status, such as 2, leaves
     * the button text empty.
     */
    private fun notFuturePayText(item: LightOrderRecords) = when (item.orderStatus) {
        0 -> string(R.string.confirmed)
        1, 5 -> string(R.string.maidan) + " " + (item.realAmount ?: "")
        3 -> string(R.string.order_end)
        else -> ""
    }
}
