/*
 * Binds the list of level-up conditions in the member create/edit screen. Each row shows its
 * title, a radio-style icon and an input group that is visible only when the condition is
 * selected. The unit and the field label are picked from conditionCode, and the input uses the
 * filters shared by the create/edit activity.
 */
package com.belnevan.ihk.store.ui.member.adapter

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.member.Condition
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.ui.member.CreateOrEditMemberActivity
import com.belnevan.mercer.core.extension.showOrHide

class MemberConditionAdapter(condition: MutableList<Condition>) : BaseQuickAdapter<Condition,
        BaseViewHolder>(R.layout.store_item_member_condition, condition) {


    override fun convert(holder: BaseViewHolder, item: Condition) {
        val consumption_group = holder.getView<Group>(R.id.consumption_group)
        val selectIv: AppCompatImageView = holder.getView(R.id.select_iv)
        val consumptionFullEt: AppCompatEditText = holder.getView(R.id.consumption_full_et)
        val unitTv: AppCompatTextView = holder.getView(R.id.unit_tv)
        val consumptionFullTv: AppCompatTextView = holder.getView(R.id.consumption_full_tv)
        holder.setText(R.id.consumer_amount_title_tv, item.condition)
        // The field is overwritten with item.content on every bind, so a recycled row shows the
        // content stored in its own item.
        consumptionFullEt.setText(item.content)

        // Unselected conditions hide the whole input group, not just the text field.
        consumption_group.showOrHide(item.selected);
        selectIv.setImageResource(if (item.selected) R.drawable.ic_select_circle else R.drawable.ic_not_select_circle)

        // The shared filter set is assigned again on every bind, so each recycled field carries
        // the same input rules.
        consumptionFullEt.filters = CreateOrEditMemberActivity.editFilters
        // Code 2 switches the unit text to a count unit; other codes show the layout's default.
        if (item.conditionCode == 2) {
            // Both branches assign text, so a row reused from a code-2 item never keeps the count
            // unit.
            unitTv.text = string(R.string.store_count)
        } else {
            unitTv.text = string(R.string.hkd)
        }
        // Code 3 relabels the field as recharge; other codes show the layout's default text.
        if (item.conditionCode == 3) {
            consumptionFullTv.text = string(R.string.recharge)
        } else {
            consumptionFullTv.text = string(R.string.spend_more_than_yuan)
        }
    }
}
