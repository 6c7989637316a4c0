/*
 * Shows one table's details and ordering QR code, and lets staff rename it or change its seat
 * count, delete it, save the QR image to the album, or print it over Bluetooth. The table arrives
 * as a JSON extra. initializeData asks the view model for either the lite-mode seat or the full
 * seat detail, and that callback fills the views and sets codeUrl. Printing reads codeUrl and
 * returns early while it is still blank. The Bluetooth receiver registered in initializeData is
 * unregistered in onDestroy, and a status extra of 1 also requests Bluetooth permission and
 * disconnects on destroy.
 */
package com.belnevan.ihk.store.ui.table

import android.Manifest
import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.store.LiteSeat
import com.belvazo.merchant.common.model.store.SeatDetail
import com.belvazo.merchant.common.util.QRCodeUtils
import com.belnevan.ihk.ihkbusiness.bean.TableInfo
import com.belnevan.ihk.order.ui.doshoku.DoshokuFragment
import com.belnevan.ihk.printer.bluetooth.BluetoothHelp
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityTableInfoBinding
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.initPermissionX
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.DialogUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TableInfoActivity : CommonActivity<StoreActivityTableInfoBinding, TableInfoVM>() {
    /**
     * Decoded with Gson from the "tableInfo" string extra on first access, so a bad extra fails
     * only when the table is first read.
     */
    private val tableInfo by lazy {
        Gson().fromJson<TableInfo>(strExtra("tableInfo"),
            object : TypeToken<TableInfo>() {}.type)
    }

    private val status by lazy {
        intExtras("key_seat_status")
    }
    /**
     * Stays empty until initSeatDetail or initLiteSeat stores the URL returned by the query.
     */
    private var codeUrl = ""

    override suspend fun StoreActivityTableInfoBinding.initializeView() {
        val binding = this
        tableInfo?.let {
            it.seat?.apply {
                binding.tableAreaTv.text = this.areaName
                binding.tableNameEt.setText(this.seatName)
                // A defaultArea of 0 makes the table read-only: the seat group and delete button
                // are hidden, the right title text that triggers editing is cleared, and the name
                // field is disabled.
                if (it.defaultArea == 0) {
                    binding.seatGroup.gone()
                    binding.deleteTableBtn.gone()
                    binding.topTitleView.setRightText("")
                    binding.tableNameEt.isEnabled = false
                }
            }
        }
        // Runs after the defaultArea block, so lite mode's hiding and title change apply on top of
        // it.
        if (store.isLiteMode()) {
            binding.tableAreaTv.gone()
            binding.tableMsgLayout.gone()
            binding.deleteTableBtn.gone()
            binding.topTitleView.setCenterText(string(R.string.store_table_code_manage_title))
            binding.topTitleView.rightVisibility(false)
        }
    }

    override suspend fun StoreActivityTableInfoBinding.initializeEvent() {
        val binding = this
        binding.topTitleView.setOnRightTextClickListener { // 编辑
            editTable(binding)
        }
        binding.downloadBtn.singleClick {
            downloadQrCode()
        }
        binding.printBtn.singleClick {
            printQrCode()
        }
        binding.deleteTableBtn.singleClick {
            deleteTable()
        }
    }

    override suspend fun TableInfoVM.initializeData() {
        BluetoothHelp.regiestBluetoothReceiver(this@TableInfoActivity)
        // The same status value decides the disconnect in onDestroy.
        if (status == 1) {
            BluetoothHelp.permissionBluetooth(this@TableInfoActivity)
        }

        if (store.isLiteMode()) {
            queryLiteSeat {
                initLiteSeat(viewBinding(), it)
            }
        } else {
            // Outside lite mode, nothing is queried when the table has no seat, so codeUrl stays
            // empty.
            this@TableInfoActivity.tableInfo.seat?.let {
                querySeatDetail(tableInfo.id, it.id) { seatDetail ->
                    initSeatDetail(viewBinding(), seatDetail)
                }
            }
        }
    }

    fun downloadQrCode() {
        // If storage permission is granted, the image is saved. Otherwise the app's system
        // settings page opens so the user can grant it.
        initPermissionX(Manifest.permission.WRITE_EXTERNAL_STORAGE) { granted, _, _ ->
            if (granted) {
                saveImage()
            } else {
                PermissionUtils.launchAppDetailsSettings()
            }
        }
    }

    private fun saveImage() {
        // In lite mode the caption is the label already on screen, which holds the store name.
        // Otherwise it is the seat name, or empty.
        val seatName =
            if (store.isLiteMode()) viewBinding().tableAreaNameTv.string() else tableInfo?.seat?.seatName
                ?: ""
        val bitmap =
            QRCodeUtils.drawQrcodeBitmap(resources, codeUrl, seatName)
        // A null return means the save failed, which picks the failure prompt below.
        val file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG, 100, false)
        if (file != null) {
            onPrompt(resources.getString(R.string.toast_caozuochenggong))
        } else {
            onPrompt("保存图片失败，请稍后重试")
        }
    }

    fun printQrCode() {
        // 打印
        val seatName = if (store.isLiteMode()) {
            viewBinding().tableAreaNameTv.string()
        } else {
            // For area "A" and seat "3" the print caption is "A-3".
            tableInfo.seat?.let { "${it.areaName}-${it.seatName}" }.orEmpty()
        }
        if (codeUrl.isNullOrBlank()) {
            return
        }
        BluetoothHelp.checkOrFindBluetooth(
            this@TableInfoActivity,
            mutableListOf(
                Pair(
                    codeUrl,
                    if (tableInfo?.defaultArea == 0) store.businessName() else seatName
                )
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (status == 1) {
            BluetoothHelp.disConnect()
        }
        BluetoothHelp.unregister(this)
    }

    override fun onStop() {
        super.onStop()
        // Clears the order screen's double-click flag each time this screen stops.
        DoshokuFragment.doubleClick = false
    }

    /**
     * 删除餐桌
     */
    fun deleteTable() {
        // The store status query emits true while the store is open, which blocks deletion with a
        // prompt. False opens the confirm dialog. A failed query only shows its message.
        authenticator.queryStoreStatus()
            .catch { it.message?.let { message -> onPrompt(message) } }
            .onEach {
                if (it) {
                    onPrompt(getString(R.string.dangqianyingyezhong_wufabianjiquyu))
                } else {
                    showDeleteDialog()
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun showDeleteDialog() {
        val seat = tableInfo.seat
        seat?.let {
            // The seat id is captured before the dialog. Confirming deletes a one-element list and
            // closes the screen in the callback.
            val id = it.id
            DialogUtils.confirmInformationDialog(supportFragmentManager,
                "",
                "${string(R.string.shifouyaochediaogaicanzhuo)}?",
                {
                    viewModel().deleteTable(arrayListOf(id)) {
                        finish()
                    }
                })
        }
    }

    private fun editTable(binding: StoreActivityTableInfoBinding) {
        // Non-numeric input such as "abc" becomes 0, which the next check rejects with a toast.
        val newSeatCount = try {
            binding.tableSeatNoEt.string().toInt()
        } catch (e: Exception) {
            0
        }
        val newName = binding.tableNameEt.string()
        if (newSeatCount <= 0) {
            showToast(R.string.keruzuorenshubunengwei0)
            return
        }
        if (newName.isBlank()) {
            showToast(R.string.store_table_name_not_blank)
            return
        }
        // Both ids are force-unwrapped, so this path requires a seat with an area. The screen
        // closes once the update callback runs.
        viewModel().updateTableSeat(tableInfo.seat?.areaId!!, tableInfo.seat?.id!!, newSeatCount, newName) {
            finish()
        }
    }

    private fun initSeatDetail(binding: StoreActivityTableInfoBinding, seatDetail: SeatDetail) {
        binding.tableSeatNoEt.setText(seatDetail.seatCount.toString())
        codeUrl = seatDetail.codeUrl
        val bitmap = QRCodeUtils.generateQrcodeAndDisplay(seatDetail.codeUrl)
        binding.tableQrcodeIv.setImageBitmap(bitmap)
        // Area "A" and seat "3" give the label "A-3", which saveImage and printQrCode read only in
        // lite mode.
        val areaName = seatDetail.areaName + "-" + seatDetail.seatName
        binding.tableAreaNameTv.text = areaName
        // The exclusive tag is visible only for exclusive seats.
        binding.exclusiveTagTv.showOrHide(seatDetail.isExclusive)
    }

    private fun initLiteSeat(binding: StoreActivityTableInfoBinding, liteSeat: LiteSeat) {
        codeUrl = liteSeat.codeUrl
        val bitmap = QRCodeUtils.generateQrcodeAndDisplay(liteSeat.codeUrl)
        binding.tableQrcodeIv.setImageBitmap(bitmap)
        val areaName = liteSeat.storeName.toString()
        // In lite mode this store-name label doubles as the QR caption for saving and printing.
        binding.tableAreaNameTv.text = areaName
    }
}
