package com.belnevan.ihk.store.ui.member.vm

/**
 * Ignores the string argument and runs block once per invocation.
 */
internal class ModifyMemberStatusBlock(private val block : () -> Unit) : suspend (String) -> Unit {

    override suspend operator fun invoke(p1: String) {
        block()
    }

}
