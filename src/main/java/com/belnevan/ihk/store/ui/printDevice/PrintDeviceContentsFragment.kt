/*
 * Shows the print devices of one area, or the unassigned ones when no area id is given, and lets
 * the user add, edit, enable or disable them. onResume asks the view model for the list, and the
 * printDevices observer hands it to the adapter. Row clicks open edit screens, and row toggles go
 * to closePrinterDevice or desktopPrinterStatus. Print ways other than 0 and 3 wait for a
 * PrinterCallbackResult on the event bus while a background countdown thread watches for a
 * timeout; awaitingCallback and startTimestamp are shared between the two. Bluetooth printers
 * connect through POSConnect and report the outcome to the server through printLinkTest.
 */
package com.belnevan.ihk.store.ui.printDevice

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvazo.merchant.common.ext.androidId
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.observerUnit
import com.belvazo.merchant.common.ext.postMode
import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.print.PrintDeviceRecord
import com.belvazo.merchant.common.model.print.PrinterLinkBean
import com.belvazo.merchant.common.model.push.PrinterCallbackResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialogx.dialogs.WaitDialog
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.printer.bluetooth.BluetoothHelp
import com.belnevan.ihk.printer.ext.btConnect
import com.belnevan.ihk.printer.ext.btPosPrinter
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreFragmentPrintDeviceContentsBinding
import com.belnevan.ihk.store.ui.editDevice.AddPrintsDevice
import com.belnevan.ihk.store.ui.editDevice.EditPrinterDevice
import com.belnevan.ihk.store.ui.editDevice.EditPrintsDevice
import com.belnevan.ihk.store.ui.printDevice.adapter.PrintRecordAdapter
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.intArguments
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.stringArgumentsNullable
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.util.DialogUtils
import com.belnevan.mercer.core.util.info
import com.belnevan.mercer.core.weidget.decoration.DirectionDecoration
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import net.posprinter.IPOSListener
import net.posprinter.POSConnect
import net.posprinter.POSPrinter

internal class PrintDeviceContentsFragment :
    CommonFragment<StoreFragmentPrintDeviceContentsBinding, PrintDeviceViewModel>(true) {

    /**
     * These feed the list decoration: dp15 is returned for every row in the first and third inset
     * lambdas, and dp1 for every row but index 0 in the second.
     */
    private val dp15: Float = dimension(R.dimen.dp_15)
    private val dp1: Float = dimension(R.dimen.dp_1)

    /**
     * Null when the factory got a null id, and checkIsUnassigned treats that as the unassigned
     * list.
     */
    private val areaId: String? by stringArgumentsNullable(ID)
    private var startTimestamp: Long = 0
    /**
     * Defaults to 1 when the argument is absent, and is passed with every query and launcher call.
     */
    internal val type: Int by intArguments(TYPE, 1)
    /**
     * The first lambda handles row clicks: records of type 0 first fetch their full detail and
     * open the printer editor, while other types open the prints editor with the row record as it
     * is. The second lambda handles the toggle: a record with enableStatus 1 is closed, and any
     * other value goes to desktopPrinterStatus with the row position.
     */
    internal val adapter: PrintRecordAdapter by lazy {
        PrintRecordAdapter(areaId, {
            if (it.type == 0) {
                viewModel().getPrinterDeviceDetail(it.id!!) { data ->
                    editPrinterDevice.launch(type to data)
                }
            } else {
                editPrintsDeviceLauncher.launch(type to it)
            }
        }) { _, printDevice, position ->
            if (printDevice.enableStatus == 1) {
                closePrinterDevice(printDevice)
            } else {
                desktopPrinterStatus(printDevice,position)
            }
        }
    }
    /**
     * Set by the main thread when an enable request is sent, and read by the countdown thread;
     * clearing it, from a callback, ends the wait.
     */
    private val awaitingCallback = AtomicBoolean(false)
    /**
     * Kept as one instance because observeForever is not tied to the lifecycle, so onPause must
     * remove this same object.
     */
    private val observer: Observer<PrinterCallbackResult> =
        Observer<PrinterCallbackResult> { bean: PrinterCallbackResult ->
            updateDeviceCallback(bean)
        }

    // Toggles the enable status of a printer; host-bound printers need a print host first
    internal fun desktopPrinterStatus(printDeviceRecord: PrintDeviceRecord, position: Int) {
        // Types 1 and 3 only flip the status on the server and refresh the list; the request value
        // is 1 when enableStatus is 0 and 0 for any other value. All other types first need at
        // least one print host.
        if (printDeviceRecord.type == 1 || printDeviceRecord.type == 3) {
            printDeviceRecord.id?.let { id ->
                viewModel().printerStatusUpdate(
                    id, if (printDeviceRecord.enableStatus == 0) 1 else 0
                ) {
                    if (printDeviceRecord.type != 0) {
                        postMode("REFRESH_PRINT_DEVICES_LIST", Unit)
                    }
                }
            }
        } else {
            // The first lambda is empty, so only the host list result matters; with no hosts,
            // confirming opens NewPrinterHostActivity instead of toggling.
            viewModel().printerHostList({}) {
                if (it.isNullOrEmpty()) {
                    confirmDialog(string(R.string.store_not_printer_host)) {
                        requireActivity().run {
                            startActivity(Intent(this, NewPrinterHostActivity::class.java))
                        }
                    }
                } else {
                    // A record with a non-zero print way and no bound host cannot be toggled;
                    // confirming opens the printer editor with the full detail so it can be fixed
                    // there.
                    if (printDeviceRecord.printWay != 0 && printDeviceRecord.msPrintHostEntity == null) {
                        confirmDialog(string(R.string.store_printer_unbound_print_host_hint)) {
                            viewModel().getPrinterDeviceDetail(printDeviceRecord.id!!) { data ->
                                editPrinterDevice.launch(type to data)
                            }
                        }
                    } else when (printDeviceRecord.printWay) {
                        // Print way 0 updates rows locally instead of reloading. For example, with
                        // enableStatus values [1, 0, 0] and a click on position 2, row 0 becomes 0
                        // and row 2 becomes 1 with printState 1.
                        0 -> {
                            viewModel().printerStatusUpdate(
                                printDeviceRecord.id!!, if (printDeviceRecord.enableStatus == 0) 1 else 0
                            ) {
                                // Only one device may be enabled at a time
                                adapter.currentList.indexOfFirst { it.enableStatus == 1 }
                                    .takeIf { it >= 0 }?.let {
                                        adapter.currentList[it].enableStatus = 0
                                        adapter.notifyItemChanged(it)
                                    }
                                adapter.currentList[position].apply {
                                    printState = 1
                                    enableStatus = 1
                                }
                                adapter.notifyItemChanged(position)
                            }
                        }
                        // No status request is sent here; the Bluetooth path reports the result
                        // through printLinkTest once the connection reports back.
                        3 -> {
                            startBluetoothPrinter(printDeviceRecord)
                        }
                        else -> {
                            // The flag and timestamp are set before the thread starts; with
                            // startTimestamp still 0, the elapsed time would already exceed 5000
                            // ms and the wait would end at once.
                            printDeviceRecord.id?.let {
                                postMode("wait_loading", "")
                                awaitingCallback.set(true)
                                startTimestamp = System.currentTimeMillis()
                                startCountDownTime()

                                viewModel().printerStatusUpdate(
                                    it, if (printDeviceRecord.enableStatus == 0) 1 else 0
                                ) {
                                    if (printDeviceRecord.type != 0) {
                                        postMode("REFRESH_PRINT_DEVICES_LIST", Unit)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * Requires a non-null id. On success the record object held by the adapter's list is changed
     * in place, so the whole list is redrawn rather than a single row.
     */
    internal fun closePrinterDevice(printDeviceRecord: PrintDeviceRecord){
        viewModel().printerStatusUpdate(printDeviceRecord.id!!,0) {
            printDeviceRecord.enableStatus = 0
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The launchers are registered as field initializers because the Activity Result API needs
     * registration before the fragment starts; a true result calls initializeData.
     */
    val editPrintsDeviceLauncher = registerForActivityResult(EditPrintsDevice()) {
        if (it) initializeData()
    }

    val addPrintsDeviceLauncher = registerForActivityResult(AddPrintsDevice()) {
        if (it) initializeData()
    }

    val editPrinterDevice = registerForActivityResult(EditPrinterDevice()) {
        if (it) initializeData()
    }


    /**
     * The order of the three strings gives chooseIndex 0, 1 and 2, which is sent to the add screen
     * together with type.
     */
    private val deviceTypeList by lazy {
        listOf(
            getString(R.string.desktop_printer),
            getString(R.string.store_cash_printer),
            getString(R.string.store_pos_printer),
        ) .map {
            BottomListChooseDialogFragment.ChooseItem(it) { _, chooseIndex ->
                dismiss()
                addPrintsDeviceLauncher.launch(type to chooseIndex)
            }
        }.toMutableList()
    }


    /**
     * Lazy, so the same dialog instance is built once and then reused on every tap.
     */
    private val deviceTypeListDialog by lazy {
        BottomListChooseDialogFragment(
            getString(R.string.please_select_the_type_of_printing_device),
            deviceTypeList
        )
    }

    private fun showDeviceTypeListDialog() {
        deviceTypeListDialog.onShow(requireSupportFragmentManager())
    }

    // Devices without an area are the unassigned ones
    internal fun checkIsUnassigned() = areaId == null

    @SuppressLint("ClickableViewAccessibility")
    override suspend fun StoreFragmentPrintDeviceContentsBinding.initializeView() {
        rvContent.layoutManager = LinearLayoutManager(requireContext())
        rvContent.adapter = adapter
        // The decoration gets the divider color, a 1 dp thickness and the three inset lambdas
        // built from dp15 and dp1.
        rvContent.addItemDecoration(DirectionDecoration.vertical(
            color(R.color.ffeeeeee),
            dimension(R.dimen.dp_1),
            { _, _ -> dp15 },
            { index, _ -> if (index != 0) dp1 else 0 },
            { _, _ -> dp15 },
        ))

        // At first the serial title shows only for the unassigned list; for area lists the list
        // observer decides later, based on whether the list is empty.
        tvDeviseSerialTitle.visibility =
            if (checkIsUnassigned()) View.VISIBLE else View.GONE
        tvDeviceStatus.visible()
        // Click handlers are attached only if groupAdd is visible at this moment. The kitchen area
        // type adds with index 0 directly, and other types pick from the device type dialog.
        if (groupAdd.visibility == View.VISIBLE) {
            val onClick: (View) -> Unit = {
                if (type == PrintDeviceViewModel.KITCHENAREA) {
                    addPrintsDeviceLauncher.launch(type to 0)
                } else {
                    showDeviceTypeListDialog()
                }
            }
            tvAdd.setOnClickListener(onClick)
            ivAdd.setOnClickListener(onClick)
        }

    }

    override suspend fun StoreFragmentPrintDeviceContentsBinding.initializeEvent() {
        // Posted after status updates and Bluetooth link tests; it queries again with the same
        // type and areaId.
        LiveEventBus.get<Unit>("REFRESH_PRINT_DEVICES_LIST").observe(this@PrintDeviceContentsFragment) {
            viewModel().queryPrintDevices(type, areaId)
        }

        // A null or empty list shows the empty group and hides the list. For area lists, the two
        // header views follow the same rule, shown only when rows exist.
        observeNullable(viewModel().printDevices(type, areaId)) { list ->
            groupEmpty.visibility =
                if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            if (!checkIsUnassigned()) {
                tvDeviseSerialTitle.visibility =
                    if (groupEmpty.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                tvDeviceStatus.visibility =
                    if (groupEmpty.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            }
            rvContent.visibility =
                if (groupEmpty.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            submitList(list)
        }

        // The loading dialog is shown and hidden through these events, which are posted by
        // desktopPrinterStatus, updateDeviceCallback and the countdown thread.
        observer<String>("wait_loading") {
            WaitDialog.show(string(R.string.jiazaizhong))
        }
        observerUnit("dismiss_loading") {
            WaitDialog.dismiss()
        }
    }

    fun submitList(values: List<PrintDeviceRecord>) {
        adapter.submitList(values)
    }

    override suspend fun PrintDeviceViewModel.initializeData() {
        info("initializeData")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads after returning from the add, edit or host
        // screens.
        viewModel().queryPrintDevices(type, areaId)
        LiveEventBus.get<PrinterCallbackResult>("printer_callback_key")
            .observeForever(observer)
    }

    override fun onPause() {
        super.onPause()
        // Callbacks that arrive while paused are not handled, and any pending countdown runs on to
        // its timeout.
        LiveEventBus.get<PrinterCallbackResult>("printer_callback_key")
            .removeObserver(observer)
    }


    /**
     * Runs for each bus result: it hides the loading dialog and then applies the result under a
     * lock on the class object.
     */
    private fun updateDeviceCallback(bean: PrinterCallbackResult) {
        postUnit("dismiss_loading")
        // Clearing awaitingCallback here is what stops the countdown thread, so a callback that
        // arrives in time suppresses the failure toast.
        synchronized(PrintDeviceContentsFragment::class.java) {
            awaitingCallback.set(false)
            startTimestamp = 0;

            // For an enabled result and three rows where row 1 matches the id, rows 0 and 2 get
            // enableStatus 0 and row 1 takes the reported state. The redraw and toast happen once,
            // at index 2. With an empty list, nothing changes and no toast appears.
            adapter.currentList.forEachIndexed { index, data ->

                if (bean.data.enableStatus == 1) {
                    // Only the reported device stays enabled
                    if (data.id == bean.data.id) {
                        data.printState = bean.data.printState
                        data.enableStatus = bean.data.enableStatus
                    } else {
                        data.enableStatus = 0
                    }
                    if (index == adapter.currentList.lastIndex) {
                        adapter.notifyDataSetChanged()
                        if (bean.data.type == 1) {
                            string(R.string.store_open_printer_device_hint, bean.data.hostName).showToast()
                        }
                    }
                } else {
                    // The hint depends on the reported print way; 2 and 4 share the same LAN hint,
                    // and any other value gives an empty message. It is shown once, at the last
                    // row.
                    val msg = when (bean.data.printWay) {
                        1 -> string(R.string.store_please_make_sure_connect_usb)
                        2 -> string(R.string.store_please_make_sure_the_devices_are_in_the_same_lan)
                        3 -> string(R.string.store_blutooth_connect_fail)
                        4 -> string(R.string.store_please_make_sure_the_devices_are_in_the_same_lan)
                        else -> ""
                    }
                    if (index == adapter.currentList.lastIndex) {
                        msg.showToast()
                    }
                }


            }
        }

    }


    /**
     * Builds a PrinterLinkBean with the address as its content, using type 1 and the current
     * user's id unless given. After the response it runs block, and only print way 3 refreshes the
     * list.
     */
    private fun printLinkTest(
        printDeviceId: Long,
        address: String,
        status: Int,
        type: Int = 1,
        userId: Long = authenticator.userId(),
        printWay: Int,
        block: () -> Unit = {}
    ) {
        viewModel().printerLinkTest(
            PrinterLinkBean(
                id = printDeviceId,
                userId = userId,
                status = status,
                type = type,
                content = address
            )
        ) {
            block()
            if (printWay in arrayOf(3)) {
                postMode("REFRESH_PRINT_DEVICES_LIST", Unit)
            }
        }
    }


    private fun startBluetoothPrinter(printDeviceRecord: PrintDeviceRecord) {

        // Bluetooth printers can only be connected from their own print host
        if( printDeviceRecord.msPrintHostEntity?.deviceId != requireContext().androidId){
            // The hint names the bound host when its name is known, and the dialog's right action
            // only closes it.
            val content = if (printDeviceRecord.msPrintHostEntity?.hostName == null){
                 string(R.string.store_please_use_host_connect_printer_device)
            }else{
                string(R.string.store_bluetooth_hint, printDeviceRecord.msPrintHostEntity?.hostName)
            }
            ConfirmInformationDialogFragment(content = content)
                .onShow(parentFragmentManager, rightAction = {
                    dismiss()
                })
            return
        }


        // The callback gets the device address as ip; it is used both to connect and as the link
        // test content.
        BluetoothHelp.checkOrFindBluetooth(
            requireActivity(), printDeviceRecord.bluetooth
        ) { ip ->
            // Drop any previous connection before opening a new one
            btPosPrinter = null
            btConnect?.close()
            // A fresh Bluetooth device is created for each attempt and stored in the shared
            // btConnect property.
            btConnect = POSConnect.createDevice(POSConnect.DEVICE_TYPE_BLUETOOTH)
            btConnect?.
            connect(ip, object : IPOSListener {
                // btPosPrinter is assigned only after connect is called, so status 1 reports
                // success only once that assignment has happened. Status 2 shows a toast and
                // reports status 0, and statuses 3 to 6 show the message passed in.
                override fun onStatus(i: Int, s: String?) {
                    when (i) {
                        1 -> {
                            btPosPrinter?.let {
                                printLinkTest(
                                    printDeviceRecord.id!!,
                                    ip,
                                    1,
                                    printWay = printDeviceRecord.printWay
                                )
                            }
                        }
                        2 -> {
                            R.string.store_blutooth_connect_fail.showToast()
                            printLinkTest(
                                printDeviceRecord.id!!,
                                ip,
                                0,
                                printWay = printDeviceRecord.printWay
                            )
                        }
                        3 -> {
                            s.showToast()
                        }
                        4 -> {
                            s.showToast()
                        }
                        5 -> {
                            s.showToast()
                        }
                        6 -> {
                            s.showToast()
                        }
                    }
                }

            })
            // Wraps the new connection in a POSPrinter and keeps it in the shared btPosPrinter
            // property.
            btPosPrinter = POSPrinter(btConnect)
        }
    }

    /**
     * block runs only when the user confirms.
     */
    private fun confirmDialog(content: String, block: () -> Unit) {
        DialogUtils.confirmAndCancelDialog(requireContext(), content = content, confirm = block)
    }

    companion object {
        /**
         * For example, invoke(2, 15L) stores type 2 and id "15"; a null id leaves ID out, so
         * areaId reads null.
         */
        operator fun invoke(type: Int, id: Long?): PrintDeviceContentsFragment {
            return PrintDeviceContentsFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE, type)
                    id?.let {
                        putString(ID, it.toString())
                    }
                }
            }
        }

        const val TYPE = "type"
        const val ID = "id"
    }


    private val switchDialogFragment by lazy {
        ConfirmInformationDialogFragment(content = string(R.string.querenqiehuanqiyongdangqiandayinji),
            title = string(R.string.tishi))
    }

    // Gives up waiting for the printer callback after 5 seconds
    private fun startCountDownTime() {
        // The loop polls without sleeping. It ends when updateDeviceCallback clears awaitingCallback,
        // or when 5 * 1000 = 5000 ms have passed since startTimestamp while the flag is still set.
        thread {
            while (true) {
                // For example, with startTimestamp 10000 and a current time of 15000, the
                // difference is 5000, which is at least 5000; if the flag is still set, the dialog
                // closes and the failure hint is shown.
                if ((System.currentTimeMillis() - startTimestamp >= 5 * 1000) && awaitingCallback.get()) {
                    postUnit("dismiss_loading")
                    R.string.store_printer_start_fail_hint.showToast()
                    break;
                }
                if (!awaitingCallback.get()) break;
            }
        }
    }

}
