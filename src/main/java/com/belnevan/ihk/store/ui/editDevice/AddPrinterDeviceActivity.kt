/*
 * Builds the screen for creating or editing a printer as a list of field rows, each tagged with a
 * numeric data type that holds a stored value and a shown text. Row taps and observerUnit events
 * open bottom-sheet choosers, and each chooser writes back into one row through clickSelect.
 * savePrinter later reads the rows back by data type with itemValue, checks them in a fixed order,
 * and asks the view model to create or edit the device. A device JSON extra switches the screen to
 * edit mode, and printPosition must be set before the adapter is first built.
 */
package com.belnevan.ihk.store.ui.editDevice

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.model.store.PrinterFieldBean
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.observerUnit
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.print.CreatePrinterDevice
import com.belvazo.merchant.common.model.print.PrinterDeviceBean
import com.belvazo.merchant.common.model.print.PrinterHostBean
import com.belnevan.ihk.core.weidget.dialog.bottomChoose.BottomListChooseDialogFragment
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityPrinterDeviceBinding
import com.belnevan.ihk.store.ext.clickSelect
import com.belnevan.ihk.store.ext.cloudPrinter
import com.belnevan.ihk.store.ext.cloudPrinterData
import com.belnevan.ihk.store.ext.usbPrinter
import com.belnevan.ihk.store.ext.wifiPrinter
import com.belnevan.ihk.store.model.PrintAreaRecord
import com.belnevan.ihk.store.ui.editDevice.provider.PrinterFieldFiveProvider
import com.belnevan.ihk.store.ui.editDevice.provider.PrinterFieldFourProvider
import com.belnevan.ihk.store.ui.editDevice.provider.PrinterFieldOneProvider
import com.belnevan.ihk.store.ui.editDevice.provider.PrinterFieldThreeProvider
import com.belnevan.ihk.store.ui.editDevice.provider.PrinterFieldTwoProvider
import com.belnevan.ihk.store.ui.editDevice.provider.PrinterProvider
import com.belnevan.ihk.store.ui.printDevice.NewPrinterHostActivity
import com.belnevan.mercer.core.extension.initPermissionX
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.itemClick
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.ui.ScanActivity
import com.belnevan.mercer.core.util.DialogUtils

/**
 * Finds the first row with the given data type and returns its value, or "" when no row matches.
 * Data type 6 is handled apart: it returns ipAddress() only when isWholeIp() holds, so a partly
 * typed address reads as "" and fails the IP check in savePrinter.
 */
fun BaseQuickAdapter<PrinterFieldBean, BaseViewHolder>.itemValue(dataType: Int): String {
    val find = data.find { it.dataType == dataType }
    return if (dataType == 6) {
        if (find != null && find.isWholeIp()) {
            find.ipAddress() ?: ""
        } else {
            ""
        }
    } else {
        find?.value ?: ""
    }
}

/** The stored value of a field row; the row shows [tiles]. */
var PrinterFieldBean.itemValue: String
    get() = value
    set(v) {
        value = v
    }

/** The text a field row shows. */
var PrinterFieldBean.tiles: String
    get() = valueStr
    set(v) {
        valueStr = v
    }

/*
 * 编辑打印机/创建打印机
 */
class AddPrinterDeviceActivity :
    CommonActivity<StoreActivityPrinterDeviceBinding, EditDeviceViewModel>() {
    /**
     * 打印位置
     * */
    internal var printPosition = 1

    /**
     * Read from the "position" extra, where CreatePrintsDevice puts the second value of its pair;
     * it is only passed to cloudPrinterData.
     */
    private val printType: Int by lazy {
        intExtras("position")
    }

    /**打印设备数据*/
    internal val printDevice: PrinterDeviceBean? by lazy {
        // Null when the "print_device" extra is missing or blank, which means create mode;
        // otherwise the JSON written by EditPrinterDevice is parsed and the screen edits that
        // device.
        val json = strExtra("print_device")
        if (json.isNullOrBlank()) null
        else Gson().fromJson<PrinterDeviceBean>(json, object : TypeToken<PrinterDeviceBean>() {}.type)
    }

    /**
     * Registered as a field initializer because AndroidX accepts result registrations only before
     * the activity is started. The scan result becomes the stored value of the data type 4 row.
     */
    private val scanLauncher =
        registerForActivityResult(object : ActivityResultContract<String, String?>() {
            override fun createIntent(context: Context, input: String): Intent {
                return Intent(context, ScanActivity::class.java).also {
                    // 扫码来源：打印机编号
                    it.putExtra("launcher_source", 3)
                    // Launch source 3 marks a printer number scan; the input goes out as
                    // "order_info", and launcherScanActivity always passes "".
                    it.putExtra("order_info", input)
                }
            }

            override fun parseResult(resultCode: Int, intent: Intent?): String? =
                intent?.getStringExtra("scan_result") ?: ""

        }) { result: String? ->
            result?.run {
                adapter.clickSelect(4) {
                    it.itemValue = this
                }
            }
        }

    /**
     * Built on first access with the current printPosition, so a read before initializeView
     * assigns it would use the default 1. The rows come from cloudPrinterData using position, type
     * and the edited device.
     */
    internal val adapter by lazy {

        /**创建/编辑打印机数据集合*/
        val data = cloudPrinterData(
            printPosition,
            printType,
            printDevice
        )
        PrinterProvider(data).apply {
            addItemProvider(PrinterFieldOneProvider())
            addItemProvider(
                PrinterFieldTwoProvider().apply {
                    // Taps on these child views inside rows drawn by PrinterFieldTwoProvider are
                    // reported as child clicks.
                    addChildClickViewIds(
                        R.id.tv_title,
                        R.id.layout_title,
                        R.id.tv_tips,
                        R.id.iv_field
                    )
                }
            )
            addItemProvider(
                PrinterFieldThreeProvider { launcherScanActivity() }.apply {
                    addChildClickViewIds(R.id.iv_field)
                }
            )
            addItemProvider(PrinterFieldFourProvider())
            addItemProvider(PrinterFieldFiveProvider())
        }
    }

    /**
     * Built once and reused each time the size dialog opens; picking, for example, "80mm" stores
     * that same text as both the value and the shown text of the data type 8 row.
     */
    private val printSize by lazy {
        listOf("58mm", "80mm").map { size ->
            BottomListChooseDialogFragment.ChooseItem(size) { _, _ ->
                dismiss()
                adapter.clickSelect(8) { bean ->
                    bean.itemValue = size
                    bean.tiles = size
                }
            }
        }.toMutableList()
    }

    override suspend fun StoreActivityPrinterDeviceBinding.initializeView() {
        /**打印位置 0 收银 1 厨房*/
        printPosition = intExtras("type", 1)
        // printPosition is assigned just above and must stay before this line, the first use of
        // the lazy adapter.
        recyclerViewPrinter.initVertical(requireContext(), adapter)
        // In edit mode, changes the title and shows delete; the test print button appears only
        // when enableStatus is 1.
        printDevice?.let {
            topNavigationView.setCenterText(string(R.string.dayingjixiangqing))
            tvDelete.visible()
            tvPrintTest.showOrHide(it.enableStatus == 1)
        }
    }

    override suspend fun StoreActivityPrinterDeviceBinding.initializeEvent() {
        // Only PrinterFieldBean items reach itemClick; other adapter items are ignored.
        adapter.itemClick { _, _, position ->
            val model = adapter.getItem(position)
            if (model is PrinterFieldBean) {
                itemClick(model, position)
            }
        }
        topNavigationView.setOnRightTextClickListener {
            savePrinter()
        }
        tvPrintTest.singleClick {
            testPrint()
        }
        tvDelete.singleClick {
            printDevice?.let { deletePrinter(it) }
        }
        /**选择打印机品牌*/
        observerUnit("printer_brand") {
            showPrintBrandDialog()
        }
        /**选择打印机方式*/
        observerUnit("printer_method") {
            showPrintMethodDialog()
        }
        /**选择打印大小*/
        observerUnit("printer_size") {
            showPrintSizeDialog()
        }
        /**选择打印机所属主机*/
        observerUnit("printer_host") {
            printHostListDialog()
        }
        // These observerUnit keys open the same dialogs that itemClick opens for row taps, so both
        // paths share one selection routine per field.
        observerUnit("printer_position") {
            printPositionListDialog()
        }
        observerUnit("printer_cash_area") {
            cashAreaListDialog()
        }
        observerUnit("printer_voice_type") {
            voiceListDialog()
        }
    }


    internal fun itemClick(model: PrinterFieldBean, position: Int) {
        // Data types without a case here, such as 4, 6 and 13, do nothing on a row tap; type 4
        // also receives scanner results.
        when (model.dataType) {
            1 -> {
                showPrintBrandDialog()
            }

            2 -> {
                showPrintMethodDialog()
            }

            3 -> {
                printHostListDialog()
            }

            12 -> {
                voiceListDialog()
            }

            8 -> {
                showPrintSizeDialog()
            }

            9 -> {
                printPositionListDialog()
            }

            10 -> {
                cashAreaListDialog()
            }
        }
    }

    /**品牌*/
    private fun showPrintBrandDialog() {
        // When the view model hands back null, no dialog opens. Each brand stores its itemValue as
        // text and shows its itemText in the data type 1 row.
        viewModel().printerBrandList {
            it ?: return@printerBrandList
            BottomListChooseDialogFragment(
                getString(R.string.store_please_select_brand),
                it.map { brand ->
                    BottomListChooseDialogFragment.ChooseItem(brand.itemText) { _, _ ->
                        dismiss()
                        adapter.clickSelect(1) { bean ->
                            bean.itemValue = brand.itemValue.toString()
                            bean.tiles = brand.itemText
                        }
                    }
                }.toMutableList()
            ).onShow(supportFragmentManager)
        }
    }

    /**打印方式*/
    private fun showPrintMethodDialog() {
        // At position 0 the list is USB, WiFi, Bluetooth, network, cloud; any other position gets
        // only WiFi, network, cloud. MethodItemSelect maps the tapped index to a method code by
        // the same rule, so the two must change together.
        val printWay = mutableListOf<String>()
        printWay.apply {
            if (printPosition == 0) {
                add(getString(R.string.store_usb_print))
            }
            add(getString(R.string.store_wifi_print))
            if (printPosition == 0) {
                add(getString(R.string.store_blutooth_print))
            }
            add(getString(R.string.store_network_print))
            add(getString(R.string.store_cloud_print))
        }
        BottomListChooseDialogFragment(
            getString(R.string.store_please_select_the_type_of_printing_method),
            printWay.map {
                BottomListChooseDialogFragment.ChooseItem(it) { _, position ->
                    dismiss()
                    // MethodItemSelect writes the code and label into the data type 2 row, then
                    // calls selectPrinterMethod.
                    adapter.clickSelect(2, MethodItemSelect(this@AddPrinterDeviceActivity, position, it))
                }
            }.toMutableList()
        ).onShow(supportFragmentManager)
    }

    /**打印大小*/
    private fun showPrintSizeDialog() {
        BottomListChooseDialogFragment(
            getString(R.string.store_please_select_printing_size),
            printSize
        ).onShow(supportFragmentManager)
    }

    /**打印机主机*/
    private fun printHostListDialog() {
        viewModel().printerHostList {
            selectPrinterHost(it)
        }
    }

    /**打印位置*/
    private val printerPosition by lazy {
        // The tapped text is compared with the shouyin string: the first entry stores "0", the
        // second "1", and the text is shown in the data type 9 row.
        listOf(string(R.string.shouyin), string(R.string.chufang)).map { text ->
            BottomListChooseDialogFragment.ChooseItem(text) { _, _ ->
                dismiss()
                adapter.clickSelect(9) { bean ->
                    bean.itemValue = if (text == string(R.string.shouyin)) "0" else "1"
                    bean.tiles = text
                }
            }
        }.toMutableList()
    }

    /**打印位置*/
    private fun printPositionListDialog() {
        // Position can be changed only while editing an existing device; in create mode the tap
        // does nothing.
        printDevice ?: return
        BottomListChooseDialogFragment(
            string(R.string.store_please_select_printing_position),
            printerPosition
        ).onShow(supportFragmentManager)
    }

    /**打印区域*/
    private fun cashAreaListDialog() {
        // The area query is keyed by the position row's value, so that row must hold a number such
        // as "0" or "1" before toInt runs.
        val value = adapter.itemValue(9)
        viewModel().queryPrinterArea(
            value.toInt()
        ) {
            selectCashArea(it)
        }
    }

    /**语音*/
    private fun voiceListDialog() {
        // Unlike the other choosers, this one builds the dialog with no arguments and passes its
        // items to onShow. Each voice stores itemValue as text in the data type 12 row.
        viewModel().aloneQueryPrintDeviceVoicesWithPage {
            val list = it.map { bean ->
                BottomListChooseDialogFragment.ChooseItem(bean.itemText) { _, _ ->
                    dismiss()
                    adapter.clickSelect(12) { model ->
                        model.itemValue = bean.itemValue.toString()
                        model.tiles = bean.itemText
                    }
                }
            }.toMutableList()
            BottomListChooseDialogFragment().onShow(supportFragmentManager, list)
        }
    }

    /**选择打印方式
     *  0     云打印
     *  1, 3  usb
     *  2, 4  wifi
     * */
    internal fun selectPrinterMethod(position: String) {
        // The codes come from MethodItemSelect, which passes only "0" to "4"; only wifiPrinter
        // receives printDevice.
        when (position.toInt()) {
            0 -> {
                adapter.cloudPrinter()
            }

            1, 3 -> {
                adapter.usbPrinter()
            }

            2, 4 -> {
                adapter.wifiPrinter(printDevice)
            }
        }


    }

    internal fun deletePrinter(device: PrinterDeviceBean) {
        // Deletes by id and print number only after the user confirms; the screen closes in the
        // view model's success callback.
        DialogUtils.confirmAndCancelDialog(
            requireContext(),
            content = string(R.string.store_sure_delete_printer)
        ) {
            viewModel().deletePrinterDevice(device.id, device.printNo) {
                finish()
            }
        }
    }

    private fun savePrinter() {
        // Each check throws a LocalException. runCatching stops at the first one and shows its
        // message as a toast, so later fields go unchecked and nothing is sent.
        kotlin.runCatching {
            val printNo = adapter.itemValue(4)
            val printMethod = adapter.itemValue(2)
            val brand = adapter.itemValue(1)
            val printerPosition = adapter.itemValue(9)
            val cashArea = adapter.itemValue(10)
            val size = adapter.itemValue(8)
            val host = adapter.itemValue(3)
            val ip = adapter.itemValue(6)
            val printKey = adapter.itemValue(13)
            val voiceType = adapter.itemValue(12)
            // The order is number, method, size, position, area, then the rules that depend on the
            // method.
            printNo.takeIf { it.isNullOrBlank() }
                ?.let { throw LocalException(string(R.string.store_please_enter_printer_number)) }
            printMethod.takeIf { it.isNullOrBlank() }
                ?.let { throw LocalException(string(R.string.store_please_select_the_type_of_printing_method)) }
            size.takeIf { it.isNullOrBlank() }
                ?.let { throw LocalException(string(R.string.store_please_select_printing_size)) }
            printerPosition.takeIf { it.isNullOrBlank() }
                ?.let { throw LocalException(R.string.store_please_printer_position) }
            // The message picks its area wording from the position value, "0" choosing the
            // qingxuanzeshouyinquyu text.
            cashArea.takeIf { it.isNullOrBlank() }?.let {
                throw LocalException(
                    if (printerPosition == "0") string(R.string.qingxuanzeshouyinquyu) else string(
                        R.string.qingxuanzechufangquyu
                    )
                )
            }
            // Only non-cloud methods (anything but "0") need a host.
            if (printMethod != "0") {
                host.takeIf { it.isNullOrBlank() }
                    ?.let { throw LocalException(string(R.string.store_please_select_printer_host)) }
            }
            // Methods "2" and "4" also need an IP. For example, method "4" with a partly typed
            // address reads IP as "" from itemValue(6) and stops here.
            val ipWay = arrayListOf("2", "4")
            if (ipWay.contains(printMethod)) {
                ip.takeIf { it.isNullOrBlank() }
                    ?.let { throw LocalException(R.string.store_please_enter_printer_ip) }
            }
            // Only the cloud method "0" needs a voice type.
            if (printMethod == "0") {
                voiceType.takeIf { it.isNullOrBlank() }
                    ?.let { throw LocalException(R.string.store_please_select_printer_voice) }
            }

            val editPrinter = printDevice?.id
            /* 待提交的打印机数据 */
            val newDevice = CreatePrinterDevice(
                editPrinter,
                printNo,
                "0",
                printerPosition,
                cashArea,
                null,
                size,
                ip,
                brand,
                printMethod,
                voiceType,
                printKey,
                host
            )
            val current = printDevice
            if (current != null) {
                // Stored fields are compared as text with the row values. For example, a device
                // saved with printWay 2 and now set to "4" counts as changed, so if it is enabled
                // (enableStatus 1) the user must confirm before the edit is sent.
                val branch =
                    printMethod == current.printWay.toString() && host == current.hostId.toString() && cashArea == current.areaId.toString()
                /*编辑状态的关键性数据是否改变*/
                val change = !branch
                if (current.enableStatus == 1 && change) {
                    DialogUtils.confirmAndCancelDialog(
                        requireContext(),
                        content = string(R.string.store_edit_printer_hint)
                    ) {
                        viewModel().editPrintDevice(newDevice) {
                            finish()
                        }
                    }
                } else {
                    viewModel().editPrintDevice(newDevice) {
                        finish()
                    }
                }
            } else {
                viewModel().createPrinterDevice(newDevice) {
                    finish()
                }
            }

        }.onFailure {
            it.message.showToast()
        }


    }

    internal fun testPrint() {
        // Runs only in edit mode; the callback is empty, so the screen does not react to the
        // result.
        printDevice?.let {
            viewModel().printerTest(it.id) {
            }
        }
    }


    internal fun launcherScanActivity() {
        // Scanning starts only when the camera permission is fully granted; a denial leaves the
        // number row unchanged.
        requireActivity().initPermissionX(android.Manifest.permission.CAMERA) { allGranted, _, _ ->
            if (allGranted) {
                scanLauncher.launch("")
            }
        }
    }

    private fun selectPrinterHost(list: List<PrinterHostBean>?) {
        // With no hosts, the user is offered a jump to NewPrinterHostActivity instead of an empty
        // list.
        if (list.isNullOrEmpty()) {
            DialogUtils.confirmAndCancelDialog(
                this,
                "",
                string(R.string.store_not_printer_host)
            ) {
                startActivity(
                    Intent(
                        this,
                        NewPrinterHostActivity::class.java
                    )
                )
            }

        } else {
            BottomListChooseDialogFragment(
                string(R.string.store_please_select_printer_host),
                list.map {
                    // Stores the host id as text and shows hostName in the data type 3 row; the
                    // dialog is dismissed inside that row update.
                    BottomListChooseDialogFragment.ChooseItem(it.hostName) { _, _ ->
                        adapter.clickSelect(3) { bean ->
                            bean.itemValue = it.id.toString()
                            bean.tiles = it.hostName
                            dismiss()
                        }
                    }
                }.toMutableList()
            ).onShow(supportFragmentManager)
        }

    }

    private fun selectCashArea(list: List<PrintAreaRecord>?) {
        // A null or empty area list still opens the dialog, just with no items.
        val data = list.takeIf {
            !it.isNullOrEmpty()
        }?.map {
            BottomListChooseDialogFragment.ChooseItem(it.childAreaName) { _, _ ->
                adapter.clickSelect(10) { bean ->
                    bean.itemValue = it.id.toString()
                    bean.tiles = it.childAreaName
                    dismiss()
                }
            }
        }?.toMutableList() ?: mutableListOf()
        // The title follows printPosition, read from the launch extras, not the position row.
        BottomListChooseDialogFragment(
            if (printPosition == 0) string(R.string.qingxuanzeshouyinquyu) else string(R.string.qingxuanzechufangquyu),
            data
        ).onShow(supportFragmentManager)
    }
}
