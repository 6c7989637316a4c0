package com.belnevan.ihk.store.ui.member.vm

import com.belvazo.merchant.common.model.member.MemberRemake

/**
 * A null list means block is not called, and empty lists are still forwarded.
 */
internal class MemberLevelsBlock(private val block : (List<MemberRemake>) -> Unit) : suspend (List<MemberRemake>?) -> Unit {

    override suspend operator fun invoke(list: List<MemberRemake>?) {
        list?.let {
            block(it)
        }
    }

}
