package com.belnevan.ihk.store.ui.member.vm

/**
 * Runs error for any code and message without inspecting either.
 */
internal class MemberUserListErrorHandler(private val error : () -> Unit) : Function2<Int, String, Unit> {

    override operator fun invoke(code: Int, msg: String) {
        error()
    }

}
