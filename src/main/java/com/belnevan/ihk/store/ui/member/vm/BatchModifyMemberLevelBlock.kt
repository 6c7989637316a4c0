/*
 * Runs a no-argument callback as a suspend String handler, discarding the string.
 */
package com.belnevan.ihk.store.ui.member.vm

internal class BatchModifyMemberLevelBlock(private val block : () -> Unit) :
    suspend (String) -> Unit {

    override suspend operator fun invoke(p1: String) = block()

}
