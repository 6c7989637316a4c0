/*
 * Each call of the returned lambda reads the current service from PrinterHelper.helper.
 */
package com.belnevan.ihk.printer.sunmi

import com.sunmi.peripheral.printer.SunmiPrinterService

internal inline val printerServiceProvider : () -> SunmiPrinterService get() = { PrinterHelper.helper.sunmiPrinterService }
