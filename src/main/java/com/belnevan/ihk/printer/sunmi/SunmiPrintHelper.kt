/*
 * A lazily created singleton, reached through getInstance, wraps the printer service bind.
 * initSunmiPrinterService starts the bind, and a false return or an InnerPrinterException sets the
 * state to none. The callback later stores the service and sets found, or sets lost on disconnect.
 * checkPrinterStatus, printTable, printText and commandOpenCashBox call sunmiPrinterService
 * directly, so they work only after onConnected has run.
 */
package com.belnevan.ihk.printer.sunmi

import android.content.Context
import android.os.RemoteException
import com.sunmi.peripheral.printer.InnerPrinterCallback
import com.sunmi.peripheral.printer.InnerPrinterException
import com.sunmi.peripheral.printer.InnerPrinterManager
import com.sunmi.peripheral.printer.InnerResultCallback
import com.sunmi.peripheral.printer.SunmiPrinterService

/**
 * Binds the built-in Sunmi printer service once and keeps what was found: [sunmiPrinter] is one of
 * the states below, [sunmiPrinterService] is set once the service is connected.
 */
class SunmiPrintHelper private constructor() {

    companion object {
        const val NoSunmiPrinter = 0
        const val CheckSunmiPrinter = 1
        const val FoundSunmiPrinter = 2
        const val LostSunmiPrinter = 3

        /**
         * lazy initialises under synchronisation by default, so concurrent first calls still get
         * one shared helper.
         */
        private val helper by lazy { SunmiPrintHelper() }

        @JvmStatic
        fun getInstance(): SunmiPrintHelper = helper
    }

    var sunmiPrinter = CheckSunmiPrinter
        private set

    /**
     * Reading it before onConnected throws UninitializedPropertyAccessException, but printerPaper
     * tests sunmiPrinter first and so never reads it early.
     */
    lateinit var sunmiPrinterService: SunmiPrinterService
        private set

    private val callback = object : InnerPrinterCallback() {
        override fun onConnected(service: SunmiPrinterService) {
            sunmiPrinterService = service
            sunmiPrinter = FoundSunmiPrinter
        }

        override fun onDisconnected() {
            sunmiPrinter = LostSunmiPrinter
        }
    }

    fun initSunmiPrinterService(context: Context) {
        try {
            // A true return leaves the state unchanged until one of the callbacks arrives.
            if (!InnerPrinterManager.getInstance().bindService(context, callback)) {
                sunmiPrinter = NoSunmiPrinter
            }
        } catch (e: InnerPrinterException) {
            sunmiPrinter = NoSunmiPrinter
        }
    }

    /** "58mm" or "80mm"; 80 mm until a printer reports its paper. */
    val printerPaper: String
        get() = if (sunmiPrinter == FoundSunmiPrinter && sunmiPrinterService.printerPaper == 1) "58mm" else "80mm"

    @Throws(RemoteException::class)
    fun checkPrinterStatus(): Int = sunmiPrinterService.updatePrinterState()

    fun printTable(texts: Array<out String?>, widths: IntArray, aligns: IntArray) {
        sunmiPrinterService.printColumnsString(texts, widths, aligns, null)
    }

    fun printText(content: String) {
        sunmiPrinterService.printText(content, null)
    }

    fun commandOpenCashBox(callback: InnerResultCallback) {
        sunmiPrinterService.openDrawer(callback)
    }
}
