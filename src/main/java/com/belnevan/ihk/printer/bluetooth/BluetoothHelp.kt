/*
 * Lets an activity get Bluetooth permissions, turn the adapter on, pick a printer from a scan
 * dialog, connect, and then print the (qrcode, table name) pairs queued in printDataList. The
 * usual path runs from checkOrFindBluetooth through the permission dialog to tryOpenBlue, then
 * findBluetooth (discovery plus the list dialog), and on an item click to connectBluetooth or a
 * caller-supplied block. Scanned devices reach the list through the LiveEventBus key
 * "BluetoothDevice". bluetoothAdapter must be assigned by one of the entry points before any
 * discovery. bindPrinterService must run before connectBtPort, printer or disconnect use myBinder.
 * MMKV keeps the last connected address between runs.
 */
package com.belnevan.ihk.printer.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.belvazo.merchant.common.ext.checkPermissionGrantedState
import com.belvazo.merchant.common.ext.isContainDeniedPermission
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.ext.updatePermissionState
import com.belvazo.merchant.common.ui.PermissionInfoDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.printer.R
import com.belnevan.ihk.printer.adapter.BluetoothListAdapter
import com.belnevan.ihk.printer.databinding.DialogBluetoothListBinding
import com.belnevan.ihk.printer.xprinter.LabelPrinter
import com.belnevan.ihk.printer.xprinter.PrinterManager
import com.permissionx.guolindev.PermissionX
import com.tencent.mmkv.MMKV
import net.posprinter.posprinterface.IMyBinder
import net.posprinter.posprinterface.TaskCallback
import net.posprinter.service.PosprinterService

/**
 * Being an object, every field below is shared by all activities for the life of the process, so
 * one flow's list, queue and dialog are visible to the next.
 */
object BluetoothHelp {

    /**
     * Key "bluetooth_printer" in this store holds the last successfully connected address;
     * connectBtPort and connectBluetooth write it, connectOrFindBluetooth and connectBluetooth
     * read it.
     */
    private val mmkv by lazy { MMKV.mmkvWithID("bluetooth_printer") }

    /**
     * Entries are "name\naddress" strings: index 0 of the split is used as the printer name and
     * index 1 as the address; the adapter shares this list, so every change needs a notify call.
     */
    private val bluetoothList = arrayListOf<String>()
    /**
     * Pairs of (qrcode, table name) waiting to be printed once a connection succeeds; the
     * seat-list tryOpenBlue replaces them before connecting.
     */
    private val printDataList = mutableListOf<Pair<String, String>>()
    private val bluetoothListAdapter by lazy { BluetoothListAdapter(bluetoothList) }

    /**
     * Nullable because it receives LabelPrinter.connect's result directly, so checks compare with
     * == true or == false explicitly.
     */
    @Volatile
    private var isConnect: Boolean? = false

    //蓝牙适配器
    private lateinit var bluetoothAdapter: BluetoothAdapter
    private var deviceReceiver: BluetoothDeviceReceiver? = null
    private var dialog: MaterialDialog? = null

    /**
     * Reused while the address matches the saved one, recreated in connectBluetooth otherwise.
     */
    private var labelPrinter: LabelPrinter? = null

    /**
     * Assigned only in serviceConnection.onServiceConnected, so it stays uninitialised until
     * bindPrinterService's binding completes.
     */
    private lateinit var myBinder: IMyBinder

    /**
     * Cancelling a running scan before startDiscovery makes the refresh button begin a fresh scan
     * instead of being ignored.
     */
    private fun discoveryBluetooth() {
        if (bluetoothAdapter.isDiscovering) {
            bluetoothAdapter.cancelDiscovery()
        }
        bluetoothAdapter.startDiscovery()
    }

    private fun refreshBluetoothList(context: FragmentActivity) {
        // The observer follows the activity lifecycle; each showBluetoothList call adds another
        // one on the same key, and the contains check keeps repeated addresses out of the list.
        LiveEventBus.get<String>("BluetoothDevice").observe(context) {
            if (!bluetoothList.contains(it)) {
                bluetoothList.add(it)
                bluetoothListAdapter.notifyItemChanged(bluetoothList.size - 1)
            }
        }
    }

    /**
     * 获取添加蓝牙权限
     */
    private fun bluetoothPermissonList(): ArrayList<String> {
        // From Android 12 (API S) the runtime Bluetooth permissions are requested along with fine
        // location; older versions request only fine location.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayListOf(
                "android.permission.BLUETOOTH_ADMIN",
                "android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_ADVERTISE",
                "android.permission.BLUETOOTH_CONNECT",
                "android.permission.ACCESS_FINE_LOCATION"
            )
        } else {
            arrayListOf("android.permission.ACCESS_FINE_LOCATION")
        }
    }

    /**
     * Batch-print entry: with all permissions granted it goes straight to tryOpenBlue, otherwise
     * an explanation dialog runs; a true result opens app settings, false lets PermissionX ask and
     * continues only if everything is granted.
     */
    fun checkOrFindBluetooth(
        activity: FragmentActivity,
        seatList: List<Pair<String, String>>,
    ) {

        val bluetoothPermissionList = bluetoothPermissonList()

        if (activity.checkPermissionGrantedState(bluetoothPermissionList)) {
            tryOpenBlue(activity, seatList)
            return
        }

        PermissionInfoDialog(
            StringUtils.getString(R.string.permission_usage_instructions_bluetooth),
            isContainDeniedPermission(bluetoothPermissionList),
            null,
        ) {
            if (it) {
                PermissionUtils.launchAppDetailsSettings()
            } else {
                PermissionX
                    .init(activity)
                    .permissions(bluetoothPermissionList)
                    .request { allGranted, grantedList, deniedList ->
                        updatePermissionState(grantedList, true)
                        // Both lists are recorded before allGranted is checked, so a partial grant
                        // still updates the stored state but stops the flow.
                        updatePermissionState(deniedList, false)
                        if (allGranted) {
                            tryOpenBlue(activity, seatList)
                        }
                    }
            }
        }.show(activity.supportFragmentManager, null)
    }

    //搜索蓝牙
    fun checkOrFindBluetooth(
        activity: FragmentActivity,
        btAddress: String? = null,
        cancel: () -> Unit = {},
        block: (String) -> Unit,
    ) {

        // This overload only resolves an address for the caller: block gets a bonded device's
        // address or one picked from the list; cancel runs only when the user is sent to settings.
        val bluetoothPermissionList = bluetoothPermissonList()

        if (activity.checkPermissionGrantedState(bluetoothPermissionList)) {
            tryOpenBlue(activity, btAddress, block)
            return
        }

        PermissionInfoDialog(
            StringUtils.getString(R.string.permission_usage_instructions_bluetooth),
            isContainDeniedPermission(bluetoothPermissionList),
            null,
        ) {
            if (it) {
                cancel.invoke()
                PermissionUtils.launchAppDetailsSettings()
            } else {
                PermissionX
                    .init(activity)
                    .permissions(bluetoothPermissionList)
                    .request { allGranted, grantedList, deniedList ->
                        updatePermissionState(grantedList, true)
                        updatePermissionState(deniedList, false)
                        if (allGranted) {
                            tryOpenBlue(activity, btAddress, block)
                        }
                    }
            }
        }.show(activity.supportFragmentManager, null)
    }

    /**
     * 绑定蓝牙
     */
    private fun tryOpenBlue(
        activity: FragmentActivity,
        btAddress: String?,
        block: (String) -> Unit,
    ) {

        // Exceptions from the system-service lookup, the bonded-device query or the block are
        // caught here and shown as a reconnect-failure toast.
        val result = kotlin.runCatching {
            bluetoothAdapter =
                (activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            if (bluetoothAdapter.isEnabled) {
                // A bonded device whose address equals btAddress is used without scanning; a null
                // btAddress matches none, so the list dialog opens.
                val list = bluetoothAdapter.bondedDevices.filter {
                    it.address == btAddress
                }
                val first = list.firstOrNull()
                if (first != null) {
                    block(first.address)
                } else {
                    findBluetooth(activity) {
                        // The picked entry splits into [name, address]; only the address (index 1)
                        // goes to block before the dialog is dismissed.
                        val split = it.split("\n")
                        block(split[1])
                        BluetoothHelp.dialog?.dismiss()
                    }
                }
            } else {
                // With Bluetooth off it only asks the system to enable it; the caller has to start
                // the flow again afterwards.
                activity.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            }
        }
        if (result.isFailure) {
            R.string.bluetooth_connect_fail_reconnect.showToast()
        }
    }

    private fun tryOpenBlue(
        activity: FragmentActivity,
        seatList: List<Pair<String, String>>,
    ) {
        kotlin.runCatching {
            bluetoothAdapter =
                (activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            if (!bluetoothAdapter.isEnabled) {
                activity.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                // PrintSuccess is posted even though nothing was printed, so observers treat the
                // flow as finished.
                LiveEventBus.get<Boolean>("PrintSuccess").post(true)
            } else {
                // The queue is replaced, not appended, so only this call's seats print after the
                // connection.
                printDataList.clear()
                printDataList.addAll(seatList)
                //连接蓝牙/搜索蓝牙
                findBluetooth(activity) {
                    val split = it.split("\n")
                    // split[0] (name) is passed as printName and split[1] (address) as
                    // bluetoothAddress.
                    connectBluetooth(activity, split[0], split[1]) {
                        BluetoothHelp.dialog?.dismiss()
                    }
                }
            }
        }.onFailure {
            it.message.showToast()
        }
    }

    /**
     * Looks for a bonded device with the saved address: if already connected it posts that
     * device's name on "Print", otherwise it calls connectBluetooth; with no match it opens the
     * scan dialog.
     */
    private fun connectOrFindBluetooth(context: FragmentActivity) {
        val bondedDevices = bluetoothAdapter.bondedDevices
        val savedAddress = mmkv.decodeString("bluetooth_printer", "")
        val list = arrayListOf<BluetoothDevice>()
        bondedDevices.forEach {
            if (it.address == savedAddress) {
                list.add(it)
            }
        }
        if (list.isNotEmpty()) {
            //重连
            if (isConnect == true) {
                LiveEventBus.get<String>("Print").post(list[0].name)
            } else {
                connectBluetooth(context, list[0].address, list[0].name)
            }
        } else {
            findBluetooth(context)
        }
    }

    private fun findBluetooth(context: FragmentActivity, block: (String) -> Unit = {}) {
        // Discovery starts before the dialog opens so results can arrive while it shows; block is
        // what a list-item click runs.
        discoveryBluetooth()
        showBluetoothList(context, block)
    }

    /**
     * Pair with unregister; the receiver is subscribed to adapter state changes, found devices and
     * discovery start and finish.
     */
    fun regiestBluetoothReceiver(context: FragmentActivity) {
        deviceReceiver = BluetoothDeviceReceiver()
        val intentFilter = IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        }
        context.registerReceiver(deviceReceiver, intentFilter)
    }

    private fun showBluetoothList(
        context: FragmentActivity,
        block: (String) -> Unit = {},
    ) {

        // With a dialog already showing it returns early, so the block given to this call is never
        // attached and the earlier block keeps handling clicks.
        if (dialog?.isShowing == true) return

        dialog = MaterialDialog(context)
        DialogBluetoothListBinding.inflate(LayoutInflater.from(context)).apply {
            bluetoothRecyclerView.adapter = bluetoothListAdapter
            bluetoothRecyclerView.layoutManager = LinearLayoutManager(context)
            // Refresh empties the shared list and restarts discovery; new entries come back
            // through the observer from refreshBluetoothList.
            refresh.setOnClickListener {
                bluetoothList.clear()
                bluetoothListAdapter.notifyDataSetChanged()
                discoveryBluetooth()
            }
            // Cancel stops scanning, empties the list and posts PrintSuccess so listeners see the
            // flow as ended.
            cancelIv.setOnClickListener {
                dialog?.dismiss()
                bluetoothAdapter.cancelDiscovery()
                bluetoothList.clear()
                LiveEventBus.get<Boolean>("PrintSuccess").post(true)
            }
            // The listener sits on the shared lazy adapter, so each new dialog replaces the block;
            // getOrNull ignores a position that no longer exists after a clear.
            bluetoothListAdapter.setOnItemClickListener { _, _, position ->
                block(bluetoothListAdapter.data.getOrNull(position) ?: return@setOnItemClickListener)
            }
            dialog?.setContentView(root)
        }
        // Touching outside does not close it; only the cancel icon or a block that dismisses it
        // does.
        dialog?.cancelOnTouchOutside(false)
        dialog?.show()

        refreshBluetoothList(context)

    }

    /**
     * Only the receiver is released; an exception such as unregistering a receiver this context
     * never registered is printed and swallowed.
     */
    fun unregister(context: FragmentActivity) {
        deviceReceiver?.apply {
            try {
                context.unregisterReceiver(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends one TSC job through myBinder; names containing "XP-P4401B" get that layout, every
     * other name gets the XP460B layout; send results are only toasted.
     */
    fun printer(
        qrcode: String,
        tableName: String,
        bluetoothName: String
    ) {
        if (isConnect == false) {
            ToastUtils.showShort(R.string.bluetooth_not_connect)
            return
        }
        myBinder.WriteSendData(
            object : TaskCallback {
                override fun OnSucceed() {
                    ToastUtils.showShort(R.string.data_sent_successfully)
                }

                override fun OnFailed() {
                    ToastUtils.showShort(R.string.data_sending_failed)
                }

            },
        ) {
            if (bluetoothName.contains("XP-P4401B")) {
                PrinterManager.defaultXPP4401BPrintTsc(qrcode, tableName)
            } else {
                PrinterManager.defaultXP460BPrintTsc(qrcode, tableName)
            }
        }
    }

    /**
     * Only obtains permissions without starting any Bluetooth work, and returns at once when all
     * are granted.
     */
    fun permissionBluetooth(activity: FragmentActivity) {

        val bluetoothPermissionList = bluetoothPermissonList()
        if (activity.checkPermissionGrantedState(bluetoothPermissionList)) return

        PermissionInfoDialog(
            StringUtils.getString(R.string.permission_usage_instructions_bluetooth),
            isContainDeniedPermission(bluetoothPermissionList),
            null,
        ) {
            if (it) {
                PermissionUtils.launchAppDetailsSettings()
            } else {
                PermissionX
                    .init(activity)
                    .permissions(bluetoothPermissionList)
                    .request { _, grantedList, deniedList ->
                        updatePermissionState(grantedList, true)
                        updatePermissionState(deniedList, false)
                    }
            }
        }.show(activity.supportFragmentManager, null)

    }

    /**
     * Variant that lets PermissionX show its own rationale dialog first, then runs allGranted or
     * notAllGranted.
     */
    private fun bluetoothPermission(
        activity: FragmentActivity,
        permissionList: List<String>,
        allGranted: () -> Unit = {},
        notAllGranted: () -> Unit = {},
    ) {
        PermissionX.init(activity)
            .permissions(permissionList)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    StringUtils.getString(R.string.requires_bluetooth_permission_use),
                    StringUtils.getString(R.string.allow),
                    StringUtils.getString(R.string.deny)
                )
            }
            .request { isAllGranted, _, _ ->
                if (isAllGranted) {
                    allGranted()
                } else {
                    notAllGranted()
                }
            }
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            myBinder = service as IMyBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {
            Log.i("serviceConnection", name.toString())
        }
    }


    /**
     * Drops any current port first; on success it saves the address, runs linkSuccess, stops
     * discovery, prints every queued pair using bluetoothName and posts PrintSuccess. On failure
     * it reopens the list with the default no-op block. The trailing lambda handles a later
     * disconnect.
     */
    private fun connectBtPort(
        context: FragmentActivity, bluetoothAddress: String, bluetoothName: String,
        linkSuccess: () -> Unit = {},
    ) {
        disconnect()
        myBinder.ConnectBtPort(
            bluetoothAddress,
            context,
            object : TaskCallback {
                override fun OnSucceed() {
                    isConnect = true
                    mmkv.encode("bluetooth_printer", bluetoothAddress)
                    linkSuccess()
                    bluetoothAdapter.cancelDiscovery()
                    ToastUtils.showShort(R.string.bluetooth_connect_success)

                    printDataList.forEach {
                        printer(it.first, it.second, bluetoothName)
                    }

                    LiveEventBus.get<Boolean>("PrintSuccess").post(true)
                }

                override fun OnFailed() {
                    isConnect = false
                    showBluetoothList(context)
                    ToastUtils.showShort(R.string.bluetooth_connect_fail)
                }

            }
        ) {
            isConnect = false
            ToastUtils.showShort(R.string.bluetooth_disconnect)
        }
    }

    /**
     * Binding finishes asynchronously, so myBinder may still be unset if a print or connect call
     * follows immediately.
     */
    fun bindPrinterService(mContext: FragmentActivity) {
        mContext.apply {
            val intent = Intent(this, PosprinterService::class.java)
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Acts only when isConnect is true; a failed disconnect leaves it true.
     */
    fun disconnect() {
        if (isConnect == true)
            myBinder.DisconnectCurrentPort(object : TaskCallback {
                override fun OnSucceed() {
                    isConnect = false
                    ToastUtils.showShort(R.string.bluetooth_disconnect)
                }

                override fun OnFailed() {
                    isConnect = true
                    ToastUtils.showShort(R.string.bluetooth_disconnect_fail)
                }

            })
    }

    /**
     * Clicking positive runs positiveAction; the negative button only closes the dialog.
     */
    fun tipsDialog(
        context: Context, message: String,
        positiveText: Int = R.string.shezhi, positiveAction: () -> Unit,
    ) {
        MaterialDialog(context)
            .message(text = message)
            .negativeButton(R.string.quxiao)
            .positiveButton(positiveText) {
                positiveAction.invoke()
            }.show()
    }

    /**
     * 打印标签
     */
    fun connectBluetooth(
        context: FragmentActivity, printName: String, bluetoothAddress: String,
        connectSuccess: () -> Unit = {},
    ) {
        // A new LabelPrinter is made when none exists or the address differs from the saved one;
        // for example, already connected to saved address A, a call for A skips both creation and
        // connect, while a call for B creates a printer and connects.
        val savedAddress = mmkv.decodeString("bluetooth_printer")
        if (labelPrinter == null || bluetoothAddress != savedAddress) {
            labelPrinter = LabelPrinter(printName)
        }
        if (isConnect == false || bluetoothAddress != savedAddress) {
            isConnect = labelPrinter?.connect(bluetoothAddress)//标签打印机
        }
        if (isConnect == false) {
            ToastUtils.showShort(R.string.bluetooth_connect_fail)
            return
        }
        // The address is saved only after a successful connect, so the next call for the same
        // printer skips reconnecting.
        mmkv.encode("bluetooth_printer", bluetoothAddress)
        connectSuccess()

        labelPrinter?.apply {
            // Label rendering and sending run off the caller's thread; PrintSuccess is posted once
            // every queued pair has been handed to printLabel.
            Thread {
                printDataList.forEach {
                    PrinterManager.printLabel(
                        context.resources,
                        it.first,
                        it.second,
                        printName,
                        this@apply
                    )
                }
                LiveEventBus.get<Boolean>("PrintSuccess").post(true)
            }.start()
        }
    }

    /**
     * Closes only the label printer connection and leaves isConnect as it is.
     */
    fun disConnect() {
        labelPrinter?.disconnect()
    }

    fun checkOrFindBluetooth(
        context: FragmentActivity,
        qrcode: String,
        tableName: String,
    ) {
        // This overload skips the permission check, does not queue qrcode or tableName, and either
        // asks to enable Bluetooth or opens the scan dialog with the default block.
        bluetoothAdapter =
            (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        if (!bluetoothAdapter.isEnabled) {
            context.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        } else {
            findBluetooth(context)
        }
    }
}
