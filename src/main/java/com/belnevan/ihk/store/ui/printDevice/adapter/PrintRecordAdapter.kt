/*
 * Lists PrintDeviceRecord rows in one of two layouts, chosen for the whole adapter by whether id
 * is null. A null id gives the undistributed layout, which shows only the number, an icon and a
 * tap handler. Otherwise the distributed layout adds online status, a colour indicator, an enable
 * switch and status groups. getItemViewType returns layout resource ids, and onCreateViewHolder
 * and onBindViewHolder compare them to pick which binding to inflate and cast. Row taps go to
 * onClick, while taps on the switch icon go to onSwitch together with this adapter and the row's
 * position.
 */
package com.belnevan.ihk.store.ui.printDevice.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.model.print.PRINT_DEVICE_CALLBACK
import com.belvazo.merchant.common.model.print.PrintDeviceRecord
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreItemPrintDeviceContentDistributedBinding
import com.belnevan.ihk.store.databinding.StoreItemPrintDeviceContentUndistributedBinding
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.weidget.rv.ViewHolder

//打印机列表
class PrintRecordAdapter(
    private val id: String?,
    private val onClick: (PrintDeviceRecord) -> Unit,
    private val onSwitch: (ListAdapter<PrintDeviceRecord, *>, PrintDeviceRecord, Int) -> Unit
) :
    ListAdapter<PrintDeviceRecord, ViewHolder>(PRINT_DEVICE_CALLBACK) {

    /**
     * Every position returns the same value because id is fixed at construction. Using layout ids
     * as view types lets them be compared directly with the resource constants.
     */
    override fun getItemViewType(position: Int): Int {
        return if (id == null) R.layout.store_item_print_device_content_undistributed
        else R.layout.store_item_print_device_content_distributed
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any viewType other than the undistributed layout falls through to the distributed
        // binding.
        return if (viewType == R.layout.store_item_print_device_content_undistributed) {
            val inflate = StoreItemPrintDeviceContentUndistributedBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            ViewHolder(inflate)
        } else {
            val inflate = StoreItemPrintDeviceContentDistributedBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            ViewHolder(inflate)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The type is recomputed here rather than read from the holder; both come from the same
        // id, so the cast below matches the binding inflated for this holder.
        val viewType = getItemViewType(position)
        val item = getItem(position)
        if (viewType == R.layout.store_item_print_device_content_undistributed) {
            (holder.binding as StoreItemPrintDeviceContentUndistributedBinding).renderUI(item)
        } else {
            (holder.binding as StoreItemPrintDeviceContentDistributedBinding).renderUI(item, holder)
        }
    }

    private fun StoreItemPrintDeviceContentUndistributedBinding.renderUI(element: PrintDeviceRecord?) {
        element ?: return
        tvNum.text = element.printNo
        root.setOnClickListener {
            onClick(element)
        }

        // Types 0, 1 and 3 each pick their own icon; any other value, for example 2, shows the
        // desktop icon.
        ivLogo.setImageResource(
            when (element.type) {
                0 -> R.drawable.ic_printer_desktop
                1 -> R.drawable.ic_printer_pos
                3 -> R.drawable.ic_printer_cashier
                else -> R.drawable.ic_printer_desktop
            }
        )
    }

    private fun StoreItemPrintDeviceContentDistributedBinding.renderUI(
        element: PrintDeviceRecord?,
        holder: ViewHolder
    ) {
        element ?: return
        tvNum.text = element.printNo
        // Only printState 1 counts as online; any other value, such as 0 or 2, shows the offline
        // text and the offline indicator colour.
        val isOnLine = element.printState == 1
        //是否在线
        tvStatus.text = StringUtils.getString(if (isOnLine) R.string.zaixian else R.string.lixian)

        // groupOnline is visible only for type 0, although the status text and indicator tint are
        // set for every type.
        groupOnline.visibility = if (element.type == 0) View.VISIBLE else View.GONE

        //是否启用
        val isEnable = element.enableStatus == 1
        //在线离线指示标
        ivShape.imageTintList = ColorStateList.valueOf(
            ColorUtils.getColor(
                if (isOnLine) R.color.ff1cefa0 else R.color.ffef591c
            )
        )
        groupPrinterStatus.showOrHide(element.isShowStatus())
        // enableStatus 1 shows the opened switch image and anything else shows the closed one. The
        // image only mirrors the record, and the tap does not flip it here.
        ivStatus.setImageResource(if (isEnable) R.mipmap.bg_btn_opend else R.mipmap.bg_btn_closed)
        root.setOnClickListener {
            onClick(element)
        }
        ivStatus.setOnClickListener {
            // The position passed is read when the switch is tapped, so the caller can update
            // that row after switching.
            val current = holder.bindingAdapterPosition
            // NO_POSITION means the holder is no longer tied to an adapter position, for example
            // while it is being removed, so the tap is ignored.
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            onSwitch(this@PrintRecordAdapter, element, current)
        }
        // Same type-to-icon mapping as the undistributed row, with the desktop icon as the
        // fallback.
        ivLogo.setImageResource(
            when (element.type) {
                0 -> R.drawable.ic_printer_desktop
                1 -> R.drawable.ic_printer_pos
                3 -> R.drawable.ic_printer_cashier
                else -> R.drawable.ic_printer_desktop
            }
        )
    }
}
