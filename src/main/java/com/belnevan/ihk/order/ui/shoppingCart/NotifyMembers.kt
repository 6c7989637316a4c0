package com.belnevan.ihk.order.ui.shoppingCart

import com.belvazo.merchant.common.model.member.Member

/**
 * Passes the member list to [block] only when it is not null.
 */
internal fun notifyMembers(
    member: List<Member>?,
    block: (List<Member>) -> Unit
) {
    // A null list skips block, but an empty list still calls it.
    member?.let {
        block(it)
    }
}
