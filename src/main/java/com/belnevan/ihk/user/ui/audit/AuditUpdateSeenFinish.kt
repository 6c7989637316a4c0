/*
 * Saves the seen flag and the result's store type through authenticator, then returns a
 * FinishException carrying a navigation callback keyed on that store type.
 */
package com.belnevan.ihk.user.ui.audit

import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.model.AccUserBusinessVO
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.tool.route

suspend fun NetResult<AccUserBusinessVO>.finishUpdateSeen(): Throwable {
    authenticator.writeInt("userBusiness.seen", 1)
    authenticator.writeInt("userBusiness.storeType", result?.storeType)
    // Returned rather than thrown, so navigation happens only if whoever receives it invokes the
    // callback.
    return FinishException { _, _ ->
        // Store type 2 opens the chain store screen, everything else the main screen
        when (result?.storeType) {
            2 -> route("/common/ChainStoresActivity")
            else -> route("/common/MainActivity")
        }.navigation()
    }
}
