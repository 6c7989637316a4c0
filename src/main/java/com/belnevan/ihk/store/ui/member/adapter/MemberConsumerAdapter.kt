/*
 * Binds one member order per row, showing the order type, the real amount formatted by rmb and the
 * creation time as yyyy-MM-dd HH:mm.
 */
package com.belnevan.ihk.store.ui.member.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.dateStr
import com.belvazo.merchant.common.ext.rmb
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.member.MemberOrder
import com.belnevan.ihk.store.R

class MemberConsumerAdapter(memberConsumerList: MutableList<MemberOrder>) :
        BaseQuickAdapter<MemberOrder, BaseViewHolder>(
                R.layout.store_item_member_consumer,
                memberConsumerList
        ) {
    override fun convert(holder: BaseViewHolder, item: MemberOrder) {
        holder.setText(
                R.id.meals_type_tv,
                when (item.orderType) {
                    0 -> string(R.string.tangshi)
                    1 -> string(R.string.waimai_ziqu)
                    else -> string(R.string.waimai_peisong)
                }
        )
            .setText(R.id.order_amount_tv, item.realAmount.rmb())
            .setText(R.id.order_time_tv, item.createTime.dateStr("yyyy-MM-dd HH:mm"))
    }
}
