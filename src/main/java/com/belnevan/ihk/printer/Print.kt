package com.belnevan.ihk.printer

import com.belnevan.ihk.printer.sp.Printer
import com.belnevan.ihk.printer.sunmi.PrinterHelper

// 1 when neither the connected printer nor the Sunmi print service is available, otherwise 0
fun isPrint() = if (!Printer.checkDeviceConnect() && !PrinterHelper.sunmiPrintServiceIsFound()) 1 else 0
