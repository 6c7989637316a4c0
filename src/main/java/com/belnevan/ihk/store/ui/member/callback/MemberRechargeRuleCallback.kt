/*
 * Lets DiffUtil compare lists of MemberRechargeRuleEntity wrappers by looking at the wrapped
 * entity, matching rows by rule id and then comparing whole rules with equals.
 */
package com.belnevan.ihk.store.ui.member.callback

import androidx.recyclerview.widget.DiffUtil

import com.belvazo.merchant.common.model.member.MemberRechargeRule
import com.belnevan.ihk.store.ui.member.adapter.MemberRechargeRuleEntity

class MemberRechargeRuleCallback : DiffUtil.ItemCallback<MemberRechargeRuleEntity>() {
    override fun areItemsTheSame(
        oldItem: MemberRechargeRuleEntity,
        newItem: MemberRechargeRuleEntity
    ): Boolean {
        val oldEntity = oldItem.entity
        val newEntity = newItem.entity
        // If either wrapped entity is not a MemberRechargeRule, the rows never count as the same
        // item, so DiffUtil treats them as different items on every diff.
        return if (oldEntity is MemberRechargeRule && newEntity is MemberRechargeRule) {
            oldEntity.id == newEntity.id
        } else {
            false
        }
    }

    override fun areContentsTheSame(
        oldItem: MemberRechargeRuleEntity,
        newItem: MemberRechargeRuleEntity
    ): Boolean {
        val oldEntity = oldItem.entity
        val newEntity = newItem.entity
        return if (oldEntity is MemberRechargeRule && newEntity is MemberRechargeRule) {
            oldEntity == newEntity
        } else {
            false
        }
    }

}
