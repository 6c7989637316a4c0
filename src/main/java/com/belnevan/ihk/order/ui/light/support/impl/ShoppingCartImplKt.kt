/*
 * Member-area extensions on the cart's bottom binding. removeMember clears the view model's member
 * fields and useMember fills them; both then call storeOrderStart and finish by refreshing the tag
 * through showVipTag, which shows either a placeholder with no delete icon or the given text with
 * one.
 */
package com.belnevan.ihk.order.ui.light.support.impl

import com.belvazo.merchant.common.ext.postMode
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.member.Member
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentShoppingCartBottomNavigationBinding
import com.belnevan.ihk.order.ui.shoppingCart.ShoppingCartViewModel
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.isBlank
import com.belnevan.mercer.core.extension.visible

fun OrderFragmentShoppingCartBottomNavigationBinding.showVipTag(memberNo: String) {
    if (memberNo.isBlank()) {
        this.vipTv.text = string(R.string.member_number)
        this.deleteIv.gone()
    } else {
        this.vipTv.text = memberNo
        this.deleteIv.visible()
    }
}

fun OrderFragmentShoppingCartBottomNavigationBinding.removeMember(viewModel: ShoppingCartViewModel) {
    // storeOrderStart runs only after these fields are cleared, and it gets no memberUserId
    // argument, unlike in useMember.
    viewModel.memberUserId = null
    viewModel.memberNo = ""
    viewModel.memberDiscount = null
    viewModel.storeOrderStart()
    this.showVipTag(viewModel.memberNo)
}

fun OrderFragmentShoppingCartBottomNavigationBinding.useMember(member: Member?, viewModel: ShoppingCartViewModel) {
    // A null member leaves the view model and the tag unchanged.
    if (member == null) {
        return
    }

    viewModel.memberUserId = member.userId
    viewModel.memberNo = member.memberNo
    viewModel.memberLevelNo = member.memberLevelNumber
    viewModel.memberDiscount = member.memberDiscount()
    postMode("use_member", member.exclusiveBusinessId)
    viewModel.storeOrderStart(memberUserId = member.userId)
    // The tag shows memberPhoneText(), not memberNo, while removeMember passes memberNo to
    // showVipTag.
    this.showVipTag(member.memberPhoneText())
}
