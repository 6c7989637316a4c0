package com.belnevan.ihk.ihkbusiness.activity.table

import android.app.Dialog
import android.view.View
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.adapter.TableSettingAdapter
import com.belnevan.ihk.ihkbusiness.bean.TableAreaResult
import com.belnevan.ihk.sdk.util.LOG
import com.belnevan.ihk.sdk.weidget.dialog.ConfirmInformationDialog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/** Deleting the selected tables asks first. */
suspend fun deleteSelectedTablesAction(activity: TableSettingActivity) {
    activity.deleteTableConfirmDialog.show()
}

/** The confirmation before the selected tables are deleted. */
class DeleteTableConfirmProvider(private val activity: TableSettingActivity) : ConfirmInformationDialog.OnProvider {
    override fun onProvider() = ConfirmInformationDialog.DialogReveal(activity, activity.getString(R.string.shanchu))

    override fun onLeftAction(dialog: Dialog, view: View) = dialog.dismiss()

    override fun onRightAction(dialog: Dialog, view: View) {
        dialog.dismiss()
        activity.needKeepEdit = true
        activity.viewModel.deleteTables(activity.selectedList)
    }
}

/** A seat was (un)selected: saving the selected seats' QR codes is possible only with one selected. */
class ItemTouchClickListener(private val activity: TableSettingActivity) : (List<TableAreaResult>) -> Unit {
    override fun invoke(areas: List<TableAreaResult>) {
        activity.binding.tvDownloadQrcode.isEnabled = areas.any { area -> area.seatList.orEmpty().any { it.checkedStatus } }
    }
}

/** Tapping an area's name edits it: rename, or delete the area. */
class ZoneNameClickListener(private val activity: TableSettingActivity) : TableSettingAdapter.onZoneNameClickListener {
    override fun onZoneClick(id: Int, zoneName: String) {
        activity.editTableAreaDialog.show(zoneName, {
            dismiss()
            activity.viewModel.deleteTableArea(id.toLong())
        }) { name ->
            dismiss()
            activity.viewModel.editTableArea(id.toLong(), name)
        }
    }
}

/** A new area's name from the add dialog. */
class AddZoneDialogCallback(private val activity: TableSettingActivity) : (String, Long) -> Unit {
    override fun invoke(name: String, id: Long) = activity.viewModel.addTableArea(name)
}

/** The new area order was sent; the server's answer is only logged. */
class TableSortCallback : Callback {
    override fun onFailure(call: Call, e: IOException) = LOG.e("table sort failed: ${e.message}")

    override fun onResponse(call: Call, response: Response) = LOG.e("table sort: ${response.body?.string()}")
}
