/*
 * Shows Member cards through BaseQuickAdapter, each with the member's name, level text and level
 * icon, an exclusive tag and a multi-line benefits text. The selected flag picks the card
 * background. MemberCallback is registered for diff-based updates. The payload overload of convert
 * is empty, so an update that carries payloads leaves the row's views as they were.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.model.imgId
import com.belvazo.merchant.common.ext.model.interestText
import com.belvazo.merchant.common.model.member.Member
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.ui.shoppingCart.member.MemberCallback
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.tool.load

/**
 * <pre>
 * desc   : 会员Adapter
 * </pre>
 */
class MemberAdapter(memberList: MutableList<Member>) :
    BaseQuickAdapter<Member, BaseViewHolder>(R.layout.order_item_member, memberList) {

    init {
        // Registers MemberCallback as the item diff callback used when new data is diffed into the
        // list.
        setDiffCallback(MemberCallback())
    }

    override fun convert(holder: BaseViewHolder, item: Member) {
        val contentLayout = holder.getView<ConstraintLayout>(R.id.content_layout)
        val memberNameTv = holder.getView<AppCompatTextView>(R.id.member_name_tv)
        val memberLevelTv = holder.getView<AppCompatTextView>(R.id.member_level_tv)
        val memberLevelIv = holder.getView<AppCompatImageView>(R.id.member_level_iv)
        val memberBenefitsTv = holder.getView<AppCompatTextView>(R.id.member_benefits_tv)
        val exclusiveTagTv = holder.getView<AppCompatTextView>(R.id.exclusive_tag_tv)

        // Unselected members get the plain gradient; selected ones get the variant with w1 in its
        // resource name.
        contentLayout.setBackgroundResource(
            if (!item.selected) {
                R.drawable.shape_rectangle_gradient_fef8ed_ffecd6_c16
            } else {
                R.drawable.shape_rectangle_gradient_fef8ed_ffecd6_w1_c16
            }
        )
        // The tag is shown only for members that are not ordinary merchants.
        exclusiveTagTv.showOrHide(!item.isOrdinaryMerchant())
        memberNameTv.text = item.userName
        memberLevelTv.text = item.memberLevelName
        memberLevelIv.load(imgId(item.memberLevelNumber))

        val spanUtils = SpanUtils.with(memberBenefitsTv)
        val memberBenefits = item.memberBenefits
        // Each benefit's interestText is appended with a newline after every entry except the
        // last, so two benefits give two lines and no trailing blank line.
        memberBenefits?.forEachIndexed { index, bean ->
            spanUtils.append(
                if (index < memberBenefits.size - 1) {
                    "${bean.interestText()}\n"
                } else {
                    bean.interestText()
                }
            )
        }
        // create() also writes the built text into memberBenefitsTv, so with null or empty
        // benefits the view gets empty text instead of a recycled row's old benefits.
        spanUtils.create()
    }

    // 局部刷新时不做处理
    override fun convert(holder: BaseViewHolder, item: Member, payloads: List<Any>) {
    }
}
