/*
 * Prints a daily report only through the print support, passing the two no-op callback objects;
 * without support nothing is printed and no remote fallback is tried.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.model.data.DailyReportVO
import com.belvazo.merchant.common.model.print.StoreMessage

internal suspend fun printerDailyPaper(dailyReport: DailyReportVO, storeMessage: StoreMessage) {
    val support = IhkPrint.ihkPrintSupport ?: return
    support.printerDailyPaper(
        dailyReport,
        storeMessage,
        PrinterDailyPaperNoopFail,
        PrinterDailyPaperNoopSuccess,
    )
}
