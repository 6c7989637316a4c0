package com.belnevan.ihk.store.ui.member.vm

/**
 * Ignores the string argument and only signals completion to block.
 */
internal class CreateOrEditMemberBlock(private val block : () -> Unit) : suspend (String) -> Unit {

    override suspend operator fun invoke(p1: String) {
        block()
    }

}
