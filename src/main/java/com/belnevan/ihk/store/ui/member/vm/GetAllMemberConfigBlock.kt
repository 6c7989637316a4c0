package com.belnevan.ihk.store.ui.member.vm

import com.belvazo.merchant.common.model.member.MemberBean

/**
 * A null list skips block entirely, while an empty list still reaches it.
 */
internal class GetAllMemberConfigBlock(val block : (List<MemberBean>) -> Unit) : suspend (List<MemberBean>?) -> Unit {

    override suspend operator fun invoke(p1: List<MemberBean>?) {
        p1?.let {
            block(it)
        }
    }

}
