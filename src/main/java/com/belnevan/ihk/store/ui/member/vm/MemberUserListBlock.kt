package com.belnevan.ihk.store.ui.member.vm

import com.belvazo.merchant.common.model.member.MemberUserList

/**
 * Passes the received list object straight to block.
 */
internal class MemberUserListBlock(private val block : (MemberUserList) -> Unit) : suspend (MemberUserList) -> Unit {

    override suspend operator fun invoke(list: MemberUserList) = block(list)

}
