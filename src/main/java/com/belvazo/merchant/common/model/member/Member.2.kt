package com.belvazo.merchant.common.model.member

// 普通商家
const val ORDINARY_MERCHANT = -1

/**
 * Only a one-element list gets its member marked selected and passed to block.
 */
inline fun List<Member>.singleMemberApply(block: (Member) -> Unit) {
    takeIf { size == 1 }?.let {
        it[0].run {
            isSelected = true
            block(this)
        }
    }
}
