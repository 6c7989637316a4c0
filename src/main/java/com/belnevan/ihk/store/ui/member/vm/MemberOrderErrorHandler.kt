package com.belnevan.ihk.store.ui.member.vm

/**
 * Discards the code and message and only invokes error.
 */
internal class MemberOrderErrorHandler(private val error : () -> Unit) : Function2<Int, String, Unit> {

    override operator fun invoke(p1: Int, p2: String) {
        error()
    }

}
