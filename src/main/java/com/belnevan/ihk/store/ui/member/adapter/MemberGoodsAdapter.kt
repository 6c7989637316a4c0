/*
 * Binds one member-priced goods item per row, showing either its image or, when it has no avatar,
 * its name in the same place, plus the member price formatted by rmb.
 */
package com.belnevan.ihk.store.ui.member.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.rmb
import com.belnevan.ihk.sdk.model.member.MemberGoodsBean
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.load

class MemberGoodsAdapter(goods: MutableList<MemberGoodsBean>) :
        BaseQuickAdapter<MemberGoodsBean, BaseViewHolder>(R.layout.store_item_member_goods, goods) {
    override fun convert(holder: BaseViewHolder, item: MemberGoodsBean) {
        val avatarIV = holder.getView<AppCompatImageView>(R.id.goods_avatar_iv)
        val nameTV = holder.getView<AppCompatTextView>(R.id.goods_name_tv)

        // Both branches set the visibility of both views, because a recycled row may still carry
        // the other branch's state; a blank avatar string counts as missing.
        if (item.avatar.isNullOrBlank()) {
            nameTV.visible()
            avatarIV.gone()
            nameTV.text = item.goodsName
        } else {
            nameTV.gone()
            avatarIV.visible()
            avatarIV.load(item.avatar)
        }
        holder.setText(R.id.price_tv, item.memberPrice.rmb())
    }
}
