/*
 * Fills the create/edit member screen from an existing member level. editInitView sets the title,
 * level name and icon, remark, status toggle and goods count, and marks the matching conditions in
 * the condition adapter. It then hands over to interestsInit, which sends each interest by its
 * type code to a binding extension. That extension ticks the interest's checkbox, shows its group
 * and fills its fields or adapter. Goods come from the type-2 interest's products through
 * selectGoodsList, and the screen lists at most four of them.
 */
package com.belnevan.ihk.store.ui.member.support.impl

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.model.imgId
import com.belvazo.merchant.common.ext.model.levelName
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.member.Condition
import com.belvazo.merchant.common.model.member.InterestBean
import com.belvazo.merchant.common.model.member.MemberCoupon
import com.belvazo.merchant.common.model.member.MemberInterestBean
import com.belvazo.merchant.common.model.member.MemberLevelDetail
import com.belvazo.merchant.common.model.member.Product
import com.belnevan.ihk.sdk.model.member.MemberGoodsBean
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityCreateEditMemberBinding
import com.belnevan.ihk.store.ui.member.support.EditMemberSupport
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible
import java.math.BigDecimal

class EditMemberSupportImpl : EditMemberSupport {
    override fun editInitView(
        viewBinding: StoreActivityCreateEditMemberBinding,
        memberLevelDetail: MemberLevelDetail,
        memberConditionAdapter: BaseQuickAdapter<Condition, BaseViewHolder>,
        goodsAdapter: BaseQuickAdapter<MemberGoodsBean, BaseViewHolder>,
        memberCouponAdapter: BaseQuickAdapter<MemberCoupon, BaseViewHolder>,
    ) {
        viewBinding.apply {

            topBar.setCenterText(string(R.string.store_eidt_member_level))
            memberSpinner.text = levelName(memberLevelDetail.memberLevel)
            gradeMarkIv.setImageResource(imgId(memberLevelDetail.memberLevel))
            gradeRemarkEt.setText(memberLevelDetail.remake)

            // The toggle is selected when the level is not disabled, and shows the closed image
            // when it is disabled.
            memberStatusIv.isSelected = !memberLevelDetail.isDisable()
            memberStatusIv.setImageResource(if (memberLevelDetail.isDisable()) R.mipmap.bg_btn_closed else R.mipmap.bg_btn_opend)

            // Counts every type-2 product, not just the four shown; with no type-2 interest or
            // null products, the text is left as it was.
            memberLevelDetail.interests.find { it.type == 2 }?.products?.let {
                goodsCountTv.text = string(R.string.gong_s_jian, it.size)
            }

            val types = memberLevelDetail.conditions.map { it.type }
            // Only items already in the adapter are updated, and a detail condition whose type has
            // no adapter item is ignored. If several conditions share a type, the first one's
            // content is used, and null content becomes empty.
            memberConditionAdapter.data.filter { types.contains(it.conditionCode) }.forEach {
                val condition = memberLevelDetail.conditions.find { condition -> condition.type == it.conditionCode }
                it.content = condition?.content ?: ""
            }
            memberConditionAdapter.data.filter { types.contains(it.conditionCode) }.forEach { it.selected = true }
            memberConditionAdapter.notifyDataSetChanged()
            memberConditionAdapter.notifyItemRangeChanged(0, memberConditionAdapter.data.size)

            interestsInit(this, memberLevelDetail, goodsAdapter, memberCouponAdapter)
        }
    }

    override fun selectGoodsList(memberDetail: MemberLevelDetail): List<MemberGoodsBean> =
        memberDetail.interests.find { it.type == 2 }?.products?.map { it.convertMemberGoodsBean() } ?: arrayListOf()

    private fun interestsInit(
        viewBinding: StoreActivityCreateEditMemberBinding,
        memberLevelDetail: MemberLevelDetail,
        goodsAdapter: BaseQuickAdapter<MemberGoodsBean, BaseViewHolder>,
        memberCouponAdapter: BaseQuickAdapter<MemberCoupon, BaseViewHolder>,
    ) {
        // Interests are handled in list order, and type codes other than 1–4 are skipped. A
        // repeated type runs again, and its values overwrite the earlier ones.
        memberLevelDetail.interests.forEach {
            when (it.type) {
                1 -> {
                    viewBinding.freeShippingFullAmount(it)
                }
                2 -> {
                    viewBinding.exclusiveMerchandise(memberLevelDetail, goodsAdapter)
                }
                3 -> {
                    viewBinding.discount(it)
                }
                4 -> {
                    viewBinding.coupon(it, memberCouponAdapter)
                }

            }
        }
    }

    private fun StoreActivityCreateEditMemberBinding.freeShippingFullAmount(interest: InterestBean) {
        val content = interest.content
        // The interest's content is a JSON string: money fills the spend threshold and count fills
        // the free-shipping field.
        val memberInterestBean: MemberInterestBean = Gson().fromJson(content, object : TypeToken<MemberInterestBean>() {}.type)
        consumerFullEt.setText(memberInterestBean.money)
        freeShippingEt.setText(memberInterestBean.count)
        freeShippingSelectIv.select(true)
        freeShippingGroup.visible()
    }

    private fun StoreActivityCreateEditMemberBinding.exclusiveMerchandise(
        memberLevelDetail: MemberLevelDetail,
        goodsAdapter: BaseQuickAdapter<MemberGoodsBean, BaseViewHolder>,
    ) {
        lowePriceSelectIv.select(true)
        loweGroup.visible()
        val memberGoodsList = memberLevelDetail.goodsList()
        // With no products, the list is hidden and the add text shows instead of the add icon.
        if (memberGoodsList.isNotEmpty()) {
            goodsRecyclerView.visible()
            addGoodsTv.gone()
            addGoodsIv.visible()
            goodsAdapter.setDiffNewData(memberGoodsList)
        } else {
            goodsRecyclerView.gone()
            addGoodsTv.visible()
            addGoodsIv.gone()
        }
    }

    private fun StoreActivityCreateEditMemberBinding.discount(interest: InterestBean) {
        discountSelectIv.select(true)
        discountGroup.visible()
        // The stored discount is multiplied by ten for display, so 0.85 shows as "8.50" because
        // BigDecimal keeps the scale. A null discount gives empty text.
        discountEt.setText(interest.discount?.times(BigDecimal.TEN)?.toString() ?: "")
    }

    private fun StoreActivityCreateEditMemberBinding.coupon(
        interest: InterestBean,
        memberCouponAdapter: BaseQuickAdapter<MemberCoupon, BaseViewHolder>,
    ) {
        memberCouponIv.select(true)
        couponGroup.visible()
        // A null coupon list leaves the adapter unchanged; otherwise each coupon is converted and
        // diffed into the adapter.
        interest.ordStoreCouponsVO?.let { it -> memberCouponAdapter.setDiffNewData(it.map { it.convertMemberCoupon() }.toMutableList()) }
    }

    /**
     * Caps the shown goods at four, so six products show the first four.
     */
    private fun MemberLevelDetail.goodsList() = selectGoodsList(this).take(4).toMutableList()

    /**
     * Carries over only the id, image, name and member price; any other MemberGoodsBean values
     * keep their defaults.
     */
    private fun Product.convertMemberGoodsBean(): MemberGoodsBean = MemberGoodsBean(id, goodsImg, goodsName, memberPrice = memberPrice)

    /**
     * Sets the selected state and the circle icon together so they always match; called with no
     * argument, it shows the unselected state.
     */
    private fun ImageView.select(isSelect: Boolean = false) {
        this.isSelected = isSelect
        setImageResource(if (isSelect) R.drawable.ic_select_circle else R.drawable.ic_not_select_circle)
    }
}
