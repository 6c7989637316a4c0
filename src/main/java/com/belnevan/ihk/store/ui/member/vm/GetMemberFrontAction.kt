package com.belnevan.ihk.store.ui.member.vm

/**
 * Does nothing, for places that require a no-argument callback.
 */
internal object GetMemberFrontAction : Function0<Unit>{

    override operator fun invoke() {}

}
