/*
 * Renders each MemberBean as a selectable chip using the order module's pay-method item layout.
 * Selection switches both the background drawable and the text colour.
 */
package com.belnevan.ihk.store.ui.member.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.color
import com.belvazo.merchant.common.model.member.MemberBean
import com.belnevan.ihk.order.R

class MemberBeanAdapter(memberList: MutableList<MemberBean>) :
        BaseQuickAdapter<MemberBean, BaseViewHolder>(R.layout.order_item_pay_method, memberList) {


    override fun convert(holder: BaseViewHolder, item: MemberBean) {

        val payMethodTv: AppCompatTextView = holder.getView(R.id.pay_method_tv)
        // Text is set through the holder, while the colour is set on the same view fetched above.
        holder.setText(R.id.pay_method_tv, item.memberName)
        // Background and text colour are set on every bind, so a reused view loses its old
        // selection look.
        holder.itemView.setBackgroundResource(if (item.selected) R.drawable.shape_rectangle_ee1c22_c4 else R.drawable.shape_rectangle_eeeeee_c4);
        payMethodTv.setTextColor(color(if (item.selected) R.color.white else R.color.ff333333))

    }
}
