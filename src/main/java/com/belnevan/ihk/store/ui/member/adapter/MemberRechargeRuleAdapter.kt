package com.belnevan.ihk.store.ui.member.adapter

import com.belvazo.merchant.common.model.member.MemberRechargeRule
import com.belvazo.merchant.common.model.member.MemberRechargeRulePreview

/**
 * Item type 0 marks a rule and 1 marks a preview. These must match the types the multi-type
 * adapter registers.
 */
fun MemberRechargeRule.toAdapterEntity() = MemberRechargeRuleEntity(0, this)
fun MemberRechargeRulePreview.toAdapterEntity() = MemberRechargeRuleEntity(1, this)
/**
 * A null list gives null, not an empty list.
 */
fun List<MemberRechargeRule>?.toAdapterEntityListMemberRechargeRule() =
        this?.map { it.toAdapterEntity() }

fun List<MemberRechargeRulePreview>.toAdapterEntityListMemberRechargeRulePreview() =
        map { it.toAdapterEntity() }
