/*
 * Shared callback whose invocation does nothing.
 */
package com.belnevan.ihk.store.ui.editDevice

object TestPrintCallback : () -> Unit {
    override fun invoke() {

    }
}
