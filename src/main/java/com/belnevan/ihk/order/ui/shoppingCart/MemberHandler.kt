/*
 * Forwards each member, null included, unchanged to the supplied block.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import com.belvazo.merchant.common.model.member.Member

internal class MemberHandler(
    private val block: (Member?) -> Unit
) {
    suspend operator fun invoke(member: Member?) {
        block(member)
    }
}
