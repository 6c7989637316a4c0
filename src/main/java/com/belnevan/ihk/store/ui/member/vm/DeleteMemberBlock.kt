package com.belnevan.ihk.store.ui.member.vm

/**
 * Runs block and drops the string argument unread.
 */
internal class DeleteMemberBlock(val block : () -> Unit) : suspend (String) -> Unit {

    override suspend operator fun invoke(p1: String) = block()

}
