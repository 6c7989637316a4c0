package com.belnevan.ihk.printer

/**
 * Second no-op callback; printerDailyPaper passes it in the last position.
 */
internal object PrinterDailyPaperNoopSecond : () -> Unit {
    override fun invoke() {}
}
