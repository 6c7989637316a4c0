package com.belnevan.ihk.store.ui.member.vm

/**
 * Any failure triggers error, and code and msg go unused.
 */
internal class ModifyMemberStatusErrorHandler(private val error : () -> Unit) : Function2<Int, String, Unit> {

    override operator fun invoke(code: Int, msg: String) = error()

}
