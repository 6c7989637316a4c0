/*
 * Predicate that matches goods items whose type id equals the one given at construction.
 */
package com.belnevan.ihk.store.ui.member

import com.belnevan.ihk.sdk.model.member.MemberGoodsItem

class TypeIdMatcher(
    private val typeId: Long?,
) : (MemberGoodsItem) -> Boolean {
    override fun invoke(item: MemberGoodsItem): Boolean {
        val memberTypeId = item.typeId
        // A null typeId matches nothing, not even items whose own typeId is null.
        return typeId != null && memberTypeId == typeId
    }
}
