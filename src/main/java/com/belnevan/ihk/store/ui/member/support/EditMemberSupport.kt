/*
 * Declares the contract for filling the member-level create/edit screen from an existing
 * MemberLevelDetail, and for pulling that level's goods out as MemberGoodsBean items.
 */
package com.belnevan.ihk.store.ui.member.support

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.model.member.Condition
import com.belvazo.merchant.common.model.member.MemberCoupon
import com.belvazo.merchant.common.model.member.MemberLevelDetail
import com.belnevan.ihk.sdk.model.member.MemberGoodsBean
import com.belnevan.ihk.store.databinding.StoreActivityCreateEditMemberBinding

interface EditMemberSupport {

    fun editInitView(
        viewBinding: StoreActivityCreateEditMemberBinding,
        memberDetail: MemberLevelDetail,
        memberConditionAdapter: BaseQuickAdapter<Condition, BaseViewHolder>,
        goodsAdapter: BaseQuickAdapter<MemberGoodsBean, BaseViewHolder>,
        memberCouponAdapter: BaseQuickAdapter<MemberCoupon, BaseViewHolder>
    )

    /**
     * Supplies the goods for the level's type-2 interest, so callers can get the full list apart
     * from the screen.
     */
    fun selectGoodsList(memberDetail: MemberLevelDetail): List<MemberGoodsBean>
}
