package com.belnevan.ihk.store.ui.member.vm

/**
 * Ignores the error code and message and runs error for any failure.
 */
internal class GetMemberFrontErrorHandler(private val error : () -> Unit) : Function2<Int, String, Unit> {

    override operator fun invoke(p1: Int, p2: String) = error()

}
