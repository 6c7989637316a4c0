/*
 * Shows a store's table areas and seats in a grid, either to open a seat or, in edit mode, to
 * select seats for batch actions. Edit mode is a flag kept in the tag of the top bar's right text
 * view: editClick flips it, and refreshTable and tableClick read it. The companion lists hold the
 * latest query result and the selected seat ids, and every rebuild of the adapter reads them. Each
 * query result passes through refreshTable, which rebuilds the items and clears the selection.
 * Batch download, print and delete act on the adapter items whose selected flag is set, and
 * refresh afterwards.
 */
package com.belnevan.ihk.store.ui.table

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.util.QRCodeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.ihkbusiness.bean.TableAreaResult
import com.belnevan.ihk.ihkbusiness.bean.TableInfo
import com.belnevan.ihk.printer.bluetooth.BluetoothHelp
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityTableSettingBinding
import com.belnevan.ihk.store.ext.convertEditTableInfos
import com.belnevan.ihk.store.ext.convertTableInfos
import com.belnevan.ihk.store.ui.table.adapter.BaseTableProviderAdapter
import com.belnevan.ihk.store.ui.table.adapter.TableAreaProvider
import com.belnevan.ihk.store.ui.table.adapter.TableSeatProvider
import com.belnevan.ihk.store.ui.table.diff.TableInfoDiff
import com.belnevan.ihk.store.weidget.dialog.DialogEditTableArea
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.initGrid
import com.belnevan.mercer.core.extension.initPermissionX
import com.belnevan.mercer.core.extension.itemClick
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.DialogUtils
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The binding and TableInfoVM type parameters give the initialize hooks below their receivers.
 */
class TableSettingActivity : CommonActivity<StoreActivityTableSettingBinding, TableInfoVM>() {

    companion object {
        /**
         * Grid span sizes: the grid has TABLE_MAX_COUNT columns, so an item that takes 3 spans
         * fills a row and one that takes 1 spans fills a third of it.
         */
        const val TABLE_MIN_COUNT = 1
        const val TABLE_MAX_COUNT = 3

        /**
         * Held in the companion, so the list outlives any one instance of the screen. Edit-mode
         * rebuilds, the area lookup when deleting an area, and the total in the selection hint all
         * read it.
         */
        val cacheTables = mutableListOf<TableAreaResult>()
        /**
         * Only its size is used, to enable the batch buttons and to show the count. The batch
         * actions themselves read the selected flags on the adapter items.
         */
        val selectedTableIds = mutableListOf<Int>()

        const val TABLE_INFO = "tableInfo"
    }
    /**
     * Built lazily with the area and seat providers. The diff callback lets setDiffNewData update
     * only the items that changed.
     */
    private val tableAdapter: BaseTableProviderAdapter by lazy {
        BaseTableProviderAdapter(mutableListOf()).apply {
            addItemProvider(TableAreaProvider())
            addItemProvider(TableSeatProvider())
            setDiffCallback(TableInfoDiff())
        }
    }

    private val editTableAreaDialog by lazy {
        DialogEditTableArea(this@TableSettingActivity)
    }

    override suspend fun StoreActivityTableSettingBinding.initializeView() {
        // Items of type 0 take the whole row of 3, and all other items take one cell, so a row can
        // hold three of them.
        tableRecyclerView.initGrid(this@TableSettingActivity, tableAdapter, TABLE_MAX_COUNT) { position ->
            if (tableAdapter.data[position].type == 0) {
                TABLE_MAX_COUNT
            } else {
                TABLE_MIN_COUNT
            }
        }
    }

    override suspend fun StoreActivityTableSettingBinding.initializeEvent() {
        // The clicked view is the one whose tag holds the edit flag.
        widgetTopNavigation.setOnRightTextClickListener {
            editClick(it)
        }
        printQrcodeBtn.singleClick {
            batchPrintQrCode()
        }
        downloadQrCodeTv.singleClick {
            batchDownloadQrCode()
        }
        removeTableTv.singleClick {
            deleteTableSeat()
        }

        // Turns the print button back on, because batchPrintQrCode turns it off when a print
        // starts.
        LiveEventBus.get<Boolean>("PrintSuccess")
            .observe(this@TableSettingActivity) {
                viewBinding().printQrcodeBtn.isEnabled = true
            }

        tableAdapter.itemClick { tableInfo, _, position ->
            tableClick(tableInfo, position)
        }

        // The edit icon must be registered as a child click view before the child click listener
        // gets its clicks. getOrNull skips a position that is no longer in the data.
        tableAdapter.addChildClickViewIds(R.id.edit_table_iv)
        tableAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.edit_table_iv) {
                tableAdapter.data.getOrNull(position)
                    ?.let { editTableArea(it, position) }
            }
        }
        addTableAreaLayout.singleClick {
            createTableArea()
        }
    }

    override suspend fun TableInfoVM.initializeData() {
        // Asks for Bluetooth permission and registers the receiver here. onDestroy unregisters it.
        BluetoothHelp.permissionBluetooth(this@TableSettingActivity)
        BluetoothHelp.regiestBluetoothReceiver(this@TableSettingActivity)
    }

    override fun onResume() {
        super.onResume()
        // Queries again on every resume, so the list also updates after coming back from the
        // screens that jumpTable opens.
        viewModel().queryTable {
            refreshTable(it)
        }
    }

    private fun countDownTime() {

    }
    /**
     * Clears the selected ids and turns off the batch buttons so they match the freshly built
     * list, which has nothing selected.
     */
    fun refreshTable(tables: List<TableAreaResult>) {
        cacheTables.clear()
        cacheTables.addAll(tables)
        // True only while in edit mode, where the edit variant of the items is rebuilt with isEdit
        // set.
        if (viewBinding().widgetTopNavigation.rightTvTag() == true) {
            tableAdapter.setDiffNewData(
                cacheTables.convertEditTableInfos().onEach {
                    it.isEdit = true
                }.toMutableList()
            )
        } else {
            tableAdapter.setDiffNewData(tables.convertTableInfos().toMutableList())
        }
        selectedTableIds.clear()
        viewBinding().downloadQrCodeTv.isEnabled = false
        viewBinding().printQrcodeBtn.isEnabled = false
        viewBinding().removeTableTv.isEnabled = false
        selectedText(0)
    }

    /**
     * A view with no tag yet is not true, so the first click enters edit mode.
     */
    private fun editClick(view: View) {
        if (view.tag == true) {
            finishEditTable(view)
        } else {
            editTable(view)
        }
    }

    /**
     * Shows the batch bar and hides area creation while editing. The items are rebuilt from
     * cacheTables with isEdit set.
     */
    private fun editTable(view: View) {
        view.tag = true
        selectedTableIds.clear()
        viewBinding().downloadQrCodeTv.isEnabled = false
        viewBinding().printQrcodeBtn.isEnabled = false
        viewBinding().removeTableTv.isEnabled = false
        viewBinding().widgetTopNavigation.setRightText(string(R.string.wancheng))
        viewBinding().bottomLayout.visible()
        viewBinding().addTableAreaLayout.isEnabled = false
        viewBinding().addTableAreaLayout.gone()
        tableAdapter.setDiffNewData(
            cacheTables.convertEditTableInfos().onEach {
                it.isEdit = true
            }.toMutableList()
        )
        selectedText(0)
    }

    /**
     * Sets the text to the label, then the coloured count, then "/" and the total. The total is
     * the sum of seat counts minus one: areas with 3 and 2 seats show "/4". A null seatList counts
     * as 0.
     */
    private fun selectedText(selected: Int) {
        SpanUtils.with(viewBinding().selectCountHintTv)
            .append(string(R.string.yixuan))
            .append(" $selected")
            .setForegroundColor(color(R.color.ee1c22))
            .append(
                "/${
                    cacheTables.map {
                        it.seatList?.size ?: 0
                    }.sum() - 1
                }"
            )
            .create()
    }

    /**
     * Leaves selectedTableIds as they are. The next editTable or refreshTable clears them.
     */
    private fun finishEditTable(view: View) {
        view.tag = false
        tableAdapter.setDiffNewData(
            cacheTables.convertTableInfos().toMutableList()
        )
        viewBinding().widgetTopNavigation.setRightText(string(R.string.bianji))
        viewBinding().bottomLayout.gone()
        viewBinding().addTableAreaLayout.isEnabled = true
        viewBinding().addTableAreaLayout.visible()
    }

    /**
     * Toggles selection in edit mode and navigates otherwise.
     */
    fun tableClick(tableInfo: TableInfo, position: Int) {
        if (viewBinding().widgetTopNavigation.rightTvTag() == true) {
            editTable(tableInfo, position)
        } else {
            jumpTable(tableInfo)
        }
    }

    /**
     * Items with no seat, such as area rows, are ignored. Each tap flips the flag and keeps the id
     * list in step. For example, selecting two seats and then unselecting one leaves a count of 1
     * and the buttons enabled.
     */
    private fun editTable(tableInfo: TableInfo, position: Int) {
        val seat = tableInfo.seat ?: return
        tableInfo.selected = !tableInfo.selected
        if (tableInfo.selected) {
            selectedTableIds.add(seat.id)
        } else {
            selectedTableIds.remove(seat.id)
        }
        selectedTableIds.size.let {
            viewBinding().downloadQrCodeTv.isEnabled = it != 0
            viewBinding().printQrcodeBtn.isEnabled = it != 0
            viewBinding().removeTableTv.isEnabled = it != 0
            selectedText(selected = it)
            tableAdapter.data.getOrNull(position)?.let {
                // Redraws only the tapped item so its new selected state is shown.
                tableAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * A seat of type 1 opens the create screen, and any other type opens the info screen. Both get
     * the whole TableInfo as JSON under TABLE_INFO. A null seat does nothing.
     */
    private fun jumpTable(tableInfo: TableInfo) {
        tableInfo.seat?.let {
            if (it.type == 1) {
                route("/store/CreateTableActivity")
                    .withString(TABLE_INFO, tableInfo.asJson())
                    .navigation()
            } else {
                route("/store/TableInfoActivity")
                    .withString(TABLE_INFO, tableInfo.asJson())
                    .navigation()
            }
        }
    }

    /**
     * Blank input shows a toast and keeps the dialog open. The dialog closes only after the view
     * model reports success, and then the list is queried again.
     */
    fun createTableArea() {
        DialogUtils.inputConfirmAndCancelDialog(
            this,
            string(R.string.quyumingcheng),
            string(R.string.qingshuruxintianjiaquyimingcheng)
        ) { dialog, content ->
            if (content.isNullOrBlank()) {
                showToast(R.string.quyumingbunengweikong)
                return@inputConfirmAndCancelDialog
            }
            viewModel().createTableArea(
                content,
                success = {
                    dialog.dismiss()
                    viewModel().queryTable {
                        refreshTable(it)
                    }
                }
            )
        }
    }

    private fun editTableArea(tableInfo: TableInfo, position: Int) {
        // Checks the store status each time before the dialog opens. A true value shows the prompt
        // instead of the dialog. The flow is collected in lifecycleScope.
        authenticator.queryStoreStatus()
            .onEach {
                if (it) {
                    onPrompt(string(R.string.dangqianyingyezhong_wufabianjiquyu))
                } else {
                    editTableAreaDialog.show(
                        defaultAreaName = tableInfo.areaName,
                        delete = {
                            val tableSeatResult =
                                cacheTables.firstOrNull {
                                    // Finds the area in cacheTables by id. If the area is not
                                    // there, the delete does nothing.
                                    it.id == tableInfo.id
                                } ?: return@show
                            if (tableSeatResult.seatList != null &&
                                tableSeatResult.seatList?.isNotEmpty() == true
                            ) {
                                // An area is deleted only when it has no seats.
                                onPrompt(getString(R.string.qingxianqinglquyuleidecanzhuo))
                            } else {
                                viewModel().deleteTableArea(
                                    areaId = tableSeatResult.id,
                                    success = {
                                        dismiss()
                                        viewModel().queryTable {
                                            refreshTable(it)
                                        }
                                    }
                                )
                            }
                        },
                        confirm = { content ->
                            viewModel().editTableArea(
                                id = tableInfo.id,
                                areaName = content,
                                success = {
                                    dismiss()
                                    viewModel().queryTable {
                                        refreshTable(it)
                                    }
                                }
                            )
                        }
                    )
                }
            }
            .launchIn(lifecycleScope)
    }

//region batch operation
    fun batchDownloadQrCode() {
        // Takes the selected items before asking for permission, so the list is fixed while the
        // request is pending.
        val selectedSeats = tableAdapter.data.filter { it.selected == true }
        initPermissionX(Manifest.permission.WRITE_EXTERNAL_STORAGE) { granted, _, _ ->
            if (granted) {
                saveImg(selectedSeats)
            } else {
                // On denial, opens the app's settings page.
                PermissionUtils.launchAppDetailsSettings()
            }
        }
    }

    private fun saveImg(selectedSeats: List<TableInfo>) {
        // Saves the selected seats one at a time while loading is shown. Each image is a QR code
        // from the seat's codeUrl, or from "" if there is none, labelled "area-seat" and saved as
        // JPEG at quality 100.
        selectedSeats
            .asFlow()
            .onStart {
                onLoading()
            }
            .onEach {
                ImageUtils.save2Album(
                    QRCodeUtils.drawQrcodeBitmap(
                        resources,
                        it.seat?.codeUrl ?: "",
                        "${it.areaName}-${it.seat?.seatName}"
                    ), Bitmap.CompressFormat.JPEG, 100, false
                )
            }
            .onCompletion {
                // Ends loading in every case. A null cause means every image was saved. Any error
                // shows the failure prompt, and the catch after this swallows it.
                onCancel()
                if (it == null) {
                    onPrompt(string(R.string.toast_caozuochenggong))
                } else {
                    onPrompt(string(R.string.store_qr_code_save_fail))
                }
            }
            .catch { }
            .launchIn(lifecycleScope)
    }

    fun batchPrintQrCode() {
        // Stays off until the PrintSuccess event turns it back on.
        viewBinding().printQrcodeBtn.isEnabled = false
        val selectedSeats = tableAdapter.data.filter { it.selected == true }
        // Selected items with no seat are dropped, and each seat is turned into a pair for
        // printing.
        val tableSeatResults = selectedSeats.mapNotNull { it.seat }
        val tableSeats = tableSeatResults.map { it.convertPair() }
        BluetoothHelp.checkOrFindBluetooth(this, tableSeats)
    }

    fun deleteTableSeat() {
        DialogUtils.confirmInformationDialog(
            supportFragmentManager,
            "",
            string(R.string.querenyaoshanchugaicanzhuoma),
            {
                // Reads the selected ids only when the dialog is confirmed. An empty list sends no
                // request.
                val ids = tableAdapter.data.filter {
                    it.selected == true
                }.mapNotNull {
                    it.seat?.id
                }
                if (ids.isNotEmpty()) {
                    // On success, the list is queried again, which clears the selection through
                    // refreshTable.
                    viewModel().deleteTableSeat(
                        selectedSeatIds = ids,
                        success = {
                            viewModel().queryTable { list ->
                                refreshTable(list)
                            }
                        }
                    )
                }
            }
        )
    }
//endregion

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the receiver registration made in initializeData and ends the Bluetooth
        // connection.
        BluetoothHelp.unregister(this)
        BluetoothHelp.disConnect()
    }

}
