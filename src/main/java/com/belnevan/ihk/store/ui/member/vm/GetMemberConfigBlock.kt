package com.belnevan.ihk.store.ui.member.vm

import com.belvazo.merchant.common.model.member.MemberBean

/**
 * A null input skips block, and any non-null list, even empty, is passed on.
 */
internal class GetMemberConfigBlock(val block : (List<MemberBean>) -> Unit) : suspend (List<MemberBean>?) -> Unit {

    override suspend operator fun invoke(p1: List<MemberBean>?) {
        p1?.let {
            block(it)
        }
    }

}
