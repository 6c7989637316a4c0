/*
 * Pairs a recharge rule model, held untyped, with its adapter item type.
 */
package com.belnevan.ihk.store.ui.member.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

class MemberRechargeRuleEntity(override val itemType: Int, val entity: Any) : MultiItemEntity
