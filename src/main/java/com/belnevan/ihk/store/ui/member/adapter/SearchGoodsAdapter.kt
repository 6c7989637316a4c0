/*
 * Binds goods for a member-price search list: a selection circle, image, name and either the
 * member price or a prompt to adjust it. Whether a row can be selected depends only on
 * memberPrice: goods without one get a disabled selector and a visible edit icon.
 */
package com.belnevan.ihk.store.ui.member.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.dimension
import com.belvazo.merchant.common.ext.string
import com.belnevan.ihk.sdk.model.member.MemberGoodsBean
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.load

class SearchGoodsAdapter(memberGoodsBeans: MutableList<MemberGoodsBean>) :
    BaseQuickAdapter<MemberGoodsBean, BaseViewHolder>(R.layout.sdk_item_member_goods, memberGoodsBeans) {

    override fun convert(holder: BaseViewHolder, item: MemberGoodsBean) {
        val selectIV = holder.getView<AppCompatImageView>(R.id.select_iv)
        val avatarIV = holder.getView<AppCompatImageView>(R.id.goods_avatar_iv)
        val nameTV = holder.getView<AppCompatTextView>(R.id.goods_name_tv)
        val memberPriceTV = holder.getView<AppCompatTextView>(R.id.member_price_tv)
        val memberEditIV = holder.getView<AppCompatImageView>(R.id.member_edit_iv)
        // The circle reflects item.selected even when the selector is disabled below.
        selectIV.setImageResource(
            if (item.selected) R.drawable.ic_select_circle else R.drawable.ic_not_select_circle
        )
        avatarIV.load(item.avatar)
        nameTV.text = item.goodsName
        // Copied to a local val so the non-null smart cast holds inside the span block.
        val memberPrice = item.memberPrice
        if (memberPrice != null) {
            // Each setFontSize styles the text appended just before it: the label at sp_14, the
            // R.string.hkd currency at sp_12 and the price at sp_14.
            SpanUtils.with(memberPriceTV).run {
                append(string(R.string.store_order_member_price))
                setFontSize(dimension(R.dimen.sp_14).toInt())
                append(string(R.string.hkd))
                setFontSize(dimension(R.dimen.sp_12).toInt())
                append(memberPrice.toString())
                setFontSize(dimension(R.dimen.sp_14).toInt())
            }.create()
            selectIV.isEnabled = true
            memberEditIV.gone()
        } else {
            selectIV.isEnabled = false
            memberPriceTV.text = string(R.string.store_adjust_member_price)
            memberEditIV.visible()
        }
    }
}
