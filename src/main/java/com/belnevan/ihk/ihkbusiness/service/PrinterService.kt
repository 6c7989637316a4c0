/*
 * Receives print jobs delivered under the "print_message" key, keeps only those whose hostDeviceId
 * matches this device's Android id, and queues them. One worker on a single-thread executor takes
 * jobs one at a time and marks the printer busy with a shared AtomicBoolean. It then fetches the
 * ticket or daily report through AppApi in a lifecycle coroutine, opens a USB, network or
 * Bluetooth connection, and draws the ticket with XPrinter inside the connection callback.
 * Callbacks and error handlers clear the busy flag. If none does, the worker releases the flag
 * itself after SUM_COUNT polls of 100 ms.
 */
package com.belnevan.ihk.ihkbusiness.service

import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.belvazo.merchant.common.ext.getAndroidId
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.ext.startForegroundNotification
import com.belvazo.merchant.common.model.data.DailyReportVO
import com.belvazo.merchant.common.model.push.PrintData
import com.belvazo.merchant.common.model.push.PrintResult
import com.belvazo.merchant.common.model.push.PrinterData
import com.belvazo.merchant.common.util.ExecutorsHelp
import com.belnevan.ihk.ihkbusiness.net.AppApi
import com.belnevan.ihk.printer.R
import com.belnevan.ihk.printer.bluetooth.BluetoothHelp
import com.belnevan.ihk.printer.ext.btConnect
import com.belnevan.ihk.printer.ext.btPosPrinter
import com.belnevan.ihk.printer.ext.netConnect
import com.belnevan.ihk.printer.ext.netPosPrinter
import com.belnevan.ihk.printer.ext.usbConnect
import com.belnevan.ihk.printer.ext.usbPosPrinter
import com.belnevan.ihk.printer.xprinter.XPrinter
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.posprinter.IPOSListener
import net.posprinter.POSConnect
import net.posprinter.POSPrinter

class PrinterService : LifecycleService() {

    /**
     * Unbounded queue filled from the push observer; take() blocks the worker until a job arrives.
     */
    private val printerQueue = LinkedBlockingQueue<PrintResult>()

    private val executor = ExecutorsHelp.getSingleExecutorService("PrinterThread", 50)

    private val mainApi by lazy { ApiLocator.get(AppApi::class.java)}

    /**
     * Busy flag: set when a job is taken and cleared by the connection callback, an error handler
     * or the poll timeout, so only one job is in flight at a time.
     */
    private val atomicBoolean = AtomicBoolean(false)
    /**
     * Counts 100 ms polls while busy; reset to zero whenever a new job starts or the timeout
     * fires.
     */
    private val atomicInt = AtomicInteger(0)

    /**
     * Volatile because the executor thread writes it and onDestroy reads it on the main thread.
     */
    @Volatile
    private var printerThread: Thread? = null

    /**
     * Delegates to LifecycleService so its lifecycle events are still dispatched.
     */
    override fun onBind(intent: Intent): IBinder? {
        return super.onBind(intent)
    }

    override fun onCreate() {
        super.onCreate()
        // Jobs with a null hostDeviceId, or one for another device, are dropped and never printed
        // here.
        observer("print_message") { result: PrintResult ->
            if (result.data.hostDeviceId != null && result.data.hostDeviceId == getAndroidId(baseContext))
                printerQueue.add(result)
        }

        // Starts the single worker loop once per service instance.
        printer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Interrupting breaks the worker out of sleep() or take(), which ends the loop so the
        // executor can shut down.
        printerThread?.interrupt()
        executor.shutdown()
        // Closes whatever shared connections the last jobs left open.
        usbConnect?.close()
        netConnect?.close()
        btConnect?.close()
    }

    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)
        // Runs on every start request, so the foreground notification is refreshed each time the
        // service is started.
        startForegroundNotification()
    }

    private fun printer() {
        executor.execute {
            printerThread = Thread.currentThread()
            while (true) {
                // While a print job is in progress, wait; after SUM_COUNT polls the busy flag is released
                if (atomicBoolean.get()){
                    try { Thread.sleep(100) } catch (e: InterruptedException) { break }
                    // With SUM_COUNT at 70 the worker gives up waiting after about 70 × 100 ms = 7
                    // s. After that it takes the next job even if the previous callback never
                    // cleared the flag.
                    if (atomicInt.incrementAndGet()>= SUM_COUNT){
                        atomicBoolean.set(false)
                        atomicInt.set(0)
                    }
                    continue
                }
                val printResult = try { printerQueue.take() } catch (e: InterruptedException) { break }
                // Counter is reset before marking busy so the timeout is measured from this job.
                atomicInt.set(0)
                atomicBoolean.set(true)
                // getPrintData only launches a coroutine and returns at once, so this lock covers
                // the launch and not the fetch or the printing.
                synchronized(PrinterService::class.java) {
                    // First lambda handles the daily report and cash box scopes, the second
                    // handles ticket data. Each one picks the printer and then prints inside the
                    // connection callback.
                    getPrintData(printResult, {
                        selectPrinter(printResult.data) { printer(printResult, this, dailyReport = it) }
                    }) {
                        selectPrinter(printResult.data) { printer(printResult, this, printData = it) }
                    }
                }
            }
        }
    }

    /**
     * Chooses the layout by scope, then by ticketType, and runs on the printer connection's
     * callback with the printer as receiver. Unknown ticket types print nothing.
     */
    private fun printer(printResult: PrintResult, posPrinter: POSPrinter, printData: PrintData? = null, dailyReport: DailyReportVO? = null) {
        try {
            when (printResult.scope) {
                "daily_receipt_print" -> {
                    if (dailyReport != null) {
                        // Uses the store name on the report header, falling back to the business
                        // name when it is null.
                        with(XPrinter) { posPrinter.dailyPaper(dailyReport, printResult.printSize(), store.storeName() ?: store.businessName()) }
                    }

                }
                "cashier_box_open" -> {
                    // Opens the drawer only when the status check reports 1; any other value does
                    // nothing.
                    posPrinter.cashBoxCheck {
                        if (it == 1) {
                            posPrinter.openCashBox(1)
                        }

                    }
                }
                else -> {
                    if (printData != null) {
                        when (printResult.data.ticketType) {
                            0 -> {
                                val fullPrint = printResult.data.fullPrint
                                // fullPrint puts every item on one kitchen ticket; otherwise each
                                // item gets its own ticket.
                                if (fullPrint) {
                                    with(XPrinter) { posPrinter.kitchenPaper(printData, printResult.printSize()) }
                                } else {
                                    // forEach walks the list captured before the loop, so
                                    // reassigning goodsList does not disturb it. With 3 goods, 3
                                    // tickets of one item each are printed, and goodsList ends
                                    // holding only the last item.
                                    printData.goodsList.forEach {
                                        printData.goodsList = mutableListOf(it)
                                        with(XPrinter) { posPrinter.kitchenPaper(printData, printResult.printSize()) }
                                    }
                                }
                            }
                            1 -> {
                                with(XPrinter) { posPrinter.printCashRegisterReceipt(printData, printResult.printSize(),printResult.footer()) }
                            }
                            3 -> {
                                with(XPrinter) { posPrinter.billPaper(printData, printResult.printSize(),printResult.footer()) }
                            }
                            4 -> {
                                with(XPrinter) { posPrinter.billPaper(printData, printResult.printSize(),printResult.footer(), true) }
                            }
                            // Types 2 and 5 share the sticker layout.
                            2,
                            5 -> {
                                with(XPrinter) { posPrinter.stickerPaper(printData, printResult.printSize(),printResult.footer()) }
                            }
                            6 -> {
                                // A null returnGoodList means nothing is printed for this type.
                                if (printData.returnGoodList != null) {
                                    val fullPrint = printResult.data.fullPrint
                                    if (fullPrint) {
                                        //打印所有退菜
                                        with(XPrinter) { posPrinter.backGoodsPaper(printData, printResult.printSize()) }
                                    } else {
                                        //退菜单个打印
                                        printData.returnGoodList!!.forEach {
                                            // Same one-ticket-per-entry pattern as the kitchen
                                            // case; afterwards returnGoodList holds only the last
                                            // entry.
                                            printData.returnGoodList = mutableListOf(it)
                                            with(XPrinter) { posPrinter.backGoodsPaper(printData, printResult.printSize()) }
                                        }
                                    }
                                }
                            }
                            // Prints the returned-item slips first, then the change ticket.
                            7 -> {
                                //换菜
                                if (printData.returnGoodList!= null) {
                                    val fullPrint = printResult.data.fullPrint
                                    if (fullPrint) {
                                        //打印所有退菜
                                        with(XPrinter) { posPrinter.backGoodsPaper(printData, printResult.printSize()) }
                                    } else {
                                        //退菜单个打印
                                        printData.returnGoodList!!.forEach {
                                            printData.returnGoodList = mutableListOf(it)
                                            with(XPrinter) { posPrinter.backGoodsPaper(printData, printResult.printSize()) }
                                        }
                                    }
                                }
                                // Blocks the callback thread for one second between the two
                                // tickets.
                                Thread.sleep(1000)
                                // 等待退菜单打印,
                                if (printData.changeGoods != null) {
                                    // The extra true argument selects the change variant of the
                                    // kitchen ticket and is sent only when changeGoods is present.
                                    with(XPrinter) { posPrinter.kitchenPaper(printData, printResult.printSize(), true) }
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }catch (e :Throwable){
            // Any error while printing frees the printer for the next job; an exception without a
            // message is not logged.
            atomicBoolean.set(false)
            e.message?.let { Log.e("Print-fail", it) }
        }

    }

    /**
     * Runs in lifecycleScope, so the work is cancelled when the service is destroyed. After a
     * successful fetch it waits 3 s before calling back. When success(true) is false nothing is
     * called and the flag waits for the poll timeout.
     */
    private fun getPrintData(printResult: PrintResult, dailyReportBlock: (DailyReportVO?) -> Unit = {}, block: (PrintData) -> Unit = {}) {
        lifecycleScope.launch {
            try {
                when (printResult.scope) {
                    "daily_receipt_print" -> {
                        //打印日结单
                        val result = mainApi.getPrintDailyDataAsync(printResult.data.ticketType, printResult.data.printDataId).await()
                        // Only a successful response leads to printing; the report is passed on
                        // with !!, so a null result throws and is caught below.
                        if (result.success(true)) {
                            delay(3000)
                            dailyReportBlock(result.result!!)
                        }
                    }
                    "cashier_box_open" -> {
                        //打开钱箱
                        dailyReportBlock(null)
                    }
                    else -> {
                        // Ticket data is looked up by ticket type and printDataId.
                        val result = mainApi.getPrintDataAsync(printResult.data.ticketType, printResult.data.printDataId).await()
                        if (result.success(true)) {
                            delay(3000)
                            // A null result throws here and ends up in the catch, which clears the
                            // busy flag.
                            block(result.result!!)
                        }
                    }
                }
            } catch (e: Throwable) {
                // Network or parsing failures clear the busy flag so the worker can move on.
                atomicBoolean.set(false)
                e.message?.let { Log.e("push printer data", it) }
            }
        }
    }

    /**
     * printWay 1 is USB, 2 and 4 are network, and 3 is Bluetooth; any other value connects nothing
     * and leaves the flag to the timeout. Each branch closes the previous shared connection,
     * creates a new one and connects. It then assigns the POSPrinter, which the success callback
     * reads; if that is still null, nothing prints.
     */
    private fun selectPrinter(printerData: PrinterData, block: POSPrinter.() -> Unit) {
        when (printerData.printerInfo.printWay) {
            1 -> {
                //USB打印
                val usbDevices = POSConnect.getUsbDevices(Utils.getApp())
                // No USB device: clears the flag and shows a toast instead of connecting.
                if (usbDevices.isNullOrEmpty()) {
                    atomicBoolean.set(false)
                    showToast(com.belvazo.merchant.R.string.store_please_make_sure_connect_usb)
                } else {
                    // Each pass closes the connection opened by the previous pass, so with several
                    // devices only the last device's connection stays open.
                    usbDevices.forEach { usbDevice ->
                        usbPosPrinter = null
                        usbConnect?.close()
                        usbConnect = POSConnect.createDevice(POSConnect.DEVICE_TYPE_USB)
                        usbConnect?.connect(usbDevice, object : IPOSListener {
                            override fun onStatus(code: Int, p1: String?) {
                                when (code) {
                                    POSConnect.CONNECT_SUCCESS -> {
                                        usbPosPrinter?.apply {
                                            // The print block runs first and the flag is cleared
                                            // after it returns, so the next job cannot start
                                            // mid-print.
                                            block()
                                            atomicBoolean.set(false)
                                        }
                                    }
                                    POSConnect.CONNECT_FAIL -> {
                                        showToast(R.string.store_please_make_sure_connect_usb)
                                        atomicBoolean.set(false)
                                    }
                                    POSConnect.CONNECT_INTERRUPT -> {
                                        showToast(p1)
                                        atomicBoolean.set(false)
                                    }
                                    POSConnect.SEND_FAIL -> {
                                        showToast(p1)
                                        atomicBoolean.set(false)
                                    }
                                    // Attach and detach events only show a toast; the busy flag is
                                    // left as it is.
                                    POSConnect.USB_DETACHED -> showToast(p1)
                                    POSConnect.USB_ATTACHED -> showToast(p1)
                                    else -> {
                                    }
                                }
                            }
                        })
                        usbPosPrinter = POSPrinter(usbConnect)
                    }
                }
            }
            2,
            4 -> {
                //IP打印
                val ip = printerData.ipAddress()
                // A missing or blank address clears the flag silently, with no toast.
                if (ip.isNullOrBlank()) {
                    atomicBoolean.set(false)
                } else {
                    netPosPrinter = null
                    netConnect?.close()
                    netConnect = POSConnect.createDevice(POSConnect.DEVICE_TYPE_ETHERNET)
                    // The listener mirrors the USB branch, except for the same-LAN message on
                    // connection failure.
                    netConnect?.connect(ip, object : IPOSListener {
                        override fun onStatus(code: Int, p1: String?) {
                            when (code) {
                                POSConnect.CONNECT_SUCCESS -> {
                                    netPosPrinter?.apply {
                                        block()
                                        atomicBoolean.set(false)
                                    }
                                }
                                POSConnect.CONNECT_FAIL -> {
                                    showToast(R.string.store_please_make_sure_the_devices_are_in_the_same_lan)
                                    atomicBoolean.set(false)
                                }
                                POSConnect.CONNECT_INTERRUPT -> {
                                    showToast(p1)
                                    atomicBoolean.set(false)
                                }
                                POSConnect.SEND_FAIL -> {
                                    showToast(p1)
                                    atomicBoolean.set(false)
                                }
                                POSConnect.USB_DETACHED -> showToast(p1)
                                POSConnect.USB_ATTACHED -> showToast(p1)
                                else -> {
                                }
                            }
                        }
                    })
                    // Assigned after connect(), like the USB branch, so the success callback finds
                    // the printer.
                    netPosPrinter = POSPrinter(netConnect)
                }
            }
            3 -> {
                (ActivityUtils.getTopActivity() as? FragmentActivity)?.apply {
                    // The first lambda runs when no usable Bluetooth device is found and frees the
                    // printer. The second receives the device to connect to.
                    BluetoothHelp.checkOrFindBluetooth(this, printerData.bluetoothAddress(), {
                        atomicBoolean.set(false)
                    }) {
                        btPosPrinter = null
                        btConnect?.close()
                        // A fresh Bluetooth connection replaces the shared one on every job.
                        btConnect = POSConnect.createDevice(POSConnect.DEVICE_TYPE_BLUETOOTH)
                        btConnect?.connect(it, object : IPOSListener {
                            override fun onStatus(code: Int, p1: String?) {
                                when (code) {
                                    POSConnect.CONNECT_SUCCESS -> {
                                        btPosPrinter?.apply {
                                            block()
                                            atomicBoolean.set(false)
                                        }
                                    }
                                    POSConnect.CONNECT_FAIL -> {
                                        showToast(R.string.store_blutooth_connect_fail)
                                        atomicBoolean.set(false)
                                    }
                                    POSConnect.CONNECT_INTERRUPT -> {
                                        showToast(p1)
                                        atomicBoolean.set(false)
                                    }
                                    POSConnect.SEND_FAIL -> {
                                        showToast(p1)
                                        atomicBoolean.set(false)
                                    }
                                    POSConnect.USB_DETACHED -> showToast(p1)
                                    POSConnect.USB_ATTACHED -> showToast(p1)
                                    else -> {
                                    }
                                }
                            }
                        })

                        // Set after connect() so that CONNECT_SUCCESS can reach it through
                        // btPosPrinter.
                        btPosPrinter = POSPrinter(btConnect)
                    }
                } ?: atomicBoolean.set(false)
            }
        }
    }

    companion object{
        /**
         * Number of 100 ms busy polls before the worker forces the flag off: 70 × 100 ms is about
         * 7 seconds.
         */
        const val SUM_COUNT = 70
    }

}
