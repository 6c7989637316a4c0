/*
 * Shared stateless callback for daily-report printing; invoking it does nothing.
 */
package com.belnevan.ihk.printer

internal object PrinterDailyPaperNoopSuccess : () -> Unit {
    override fun invoke() {}
}
