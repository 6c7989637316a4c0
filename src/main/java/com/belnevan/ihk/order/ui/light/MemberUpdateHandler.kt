/*
 * Applies a Member update to the fragment's shopping cart layout, either using or removing the
 * member, and passes the fragment's view model along.
 */
package com.belnevan.ihk.order.ui.light

import com.belvazo.merchant.common.model.member.Member
import com.belnevan.ihk.order.ui.light.support.impl.removeMember
import com.belnevan.ihk.order.ui.light.support.impl.useMember

internal class MemberUpdateHandler(private val fragment: LightShoppingCartFragment) : Function1<Member?, Unit> {
    override fun invoke(p1: Member?) {
        // Null or a level number of 0 both count as no member, so removeMember runs.
        if (p1 == null || p1.memberLevelNumber == 0) {
            fragment.viewBinding().shoppingCartLayout.removeMember(fragment.viewModel())
        } else {
            fragment.viewBinding().shoppingCartLayout.useMember(p1, fragment.viewModel())
        }
    }
}
