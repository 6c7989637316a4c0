/*
 * Shared stateless callback for daily-report printing; invoking it has no effect.
 */
package com.belnevan.ihk.printer

internal object PrinterDailyPaperNoopFail : () -> Unit {
    override fun invoke() {}
}
