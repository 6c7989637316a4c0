/*
 * Binds one card per member level. Each card has an overlapping row of member avatars in a nested
 * horizontal list, a member count, a title that combines the record's remake and its level name, a
 * block of condition and benefit lines, and a status label coloured by isDisable. Level 0 has no
 * buttons. Its card shows a fixed tip in place of the conditions and a dash for the benefits.
 */
package com.belnevan.ihk.store.ui.member.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.color
import com.belvazo.merchant.common.ext.dimension
import com.belvazo.merchant.common.ext.model.conditionText
import com.belvazo.merchant.common.ext.model.levelName
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.member.MemberCondition
import com.belvazo.merchant.common.model.member.MemberRecord
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.initHorizontal
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.visible

class MemberCenterListAdapter(list: MutableList<MemberRecord>) : BaseQuickAdapter<MemberRecord, BaseViewHolder>(R.layout.store_item_member_list, list) {


    override fun convert(holder: BaseViewHolder, item: MemberRecord) {
        val memberRecyclerView: RecyclerView = holder.getView(R.id.member_recycler_view)
        val memberName: AppCompatTextView = holder.getView(R.id.member_name)
        val gradeConditionTv: AppCompatTextView = holder.getView(R.id.grade_condition_tv)
        val memberBenefitsTv: AppCompatTextView = holder.getView(R.id.member_benefits_tv)

        val countTv: AppCompatTextView = holder.getView(R.id.count_tv)
        val member_group = holder.getView<Group>(R.id.member_group)

        val btn_group = holder.getView<Group>(R.id.btn_group)
        val statusTextTv: AppCompatTextView = holder.getView<AppCompatTextView>(R.id.status_text_tv).apply {
            // level 0 is the in-store member level
            btn_group.showOrHide(item.memberLevel != 0)
        }

        item.userImgList.let {
            when {
                it.isNullOrEmpty() -> {
                    member_group.gone()
                    // Clearing the adapter keeps a recycled holder from showing the previous
                    // record's avatars.
                    memberRecyclerView.adapter = null
                }
                else -> {
                    member_group.visible()
                    // A new AvatarAdapter is built on each bind from a copy of the record's list.
                    AvatarAdapter(it.toMutableList()).let {
                        memberRecyclerView.initHorizontal(context, it) { outRect, view, parent, _ ->
                            // overlap avatars after the first one
                            if (parent.getChildAdapterPosition(view) != 0) {
                                var padding = dimension(R.dimen.dp_10).toInt()
                                // Negated, so if dimension returns 30 px the left offset becomes
                                // -30.
                                padding = -padding
                                outRect.left = padding
                            }

                        }

                    }
                }
            }
        }
        // A count of zero or less leaves the text empty. Both branches assign text so a recycled
        // view is reset.
        if (item.memberCount > 0) {
            countTv.text = string(R.string.store_count_person, item.memberCount)
        } else {
            countTv.text = ""
        }

        // Joins remake and levelName(memberLevel) with " | ", even for level 0.
        memberName.text = "${item.remake} | ${levelName(item.memberLevel)}"
        when {
            item.memberLevel == 0 -> {
                gradeConditionTv.text = string(R.string.store_in_store_member_tips)
                memberBenefitsTv.text = "-"
            }
            else -> {
                // Only levels other than 0 reach these helpers. Each helper empties its view when
                // given a null list.
                levelCondition(gradeConditionTv, item.conditions);
                memberBenefits(memberBenefitsTv, item.interest)
            }
        }
        statusTextTv.text = item.statusText()
        // The status colour follows isDisable, which is separate from statusText, so both are read
        // from the record on every bind.
        statusTextTv.setTextColor(color(if (item.isDisable()) R.color.ee1c22 else R.color.FF66BE74))
    }

    /**
     * A null list clears the view's text and returns.
     */
    private fun levelCondition(textView: TextView, condition: List<MemberCondition>?) {
        if (condition == null) {
            textView.text = ""
            return;
        }
        val utils = SpanUtils.with(textView);
        // Only entries after the first get a leading newline, so three conditions become "a\nb\nc"
        // with no trailing blank line.
        condition.forEachIndexed { i, condition ->
            if (i > 0) {
                utils.append("\n${condition.conditionText()}");
            } else {
                utils.append("${condition.conditionText()}");
            }

        }
        utils.create();
    }

    private fun memberBenefits(textView: TextView, benefits: List<String>?) {
        if (benefits == null) {
            textView.text = ""
            return;
        }
        val utils = SpanUtils.with(textView);
        // Unlike levelCondition, every benefit is followed by a newline, so ["a", "b"] becomes
        // "a\nb\n".
        for (interest in benefits) {
            utils.append("$interest\n");
        }
        utils.create();
    }
}
