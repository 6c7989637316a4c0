/*
 * Returns printerPaper from the SunmiPrintHelper singleton, read again on each call.
 */
package com.belnevan.ihk.printer.sunmi

/**
 * 商米打印纸张提供者
 * */
internal object PrinterPaperProvider : () -> String {
    override fun invoke(): String {
        return SunmiPrintHelper.getInstance().printerPaper
    }
}
