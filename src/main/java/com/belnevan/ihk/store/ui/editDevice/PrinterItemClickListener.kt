/*
 * List item click listener that debounces taps per row view and passes the tapped
 * PrinterFieldBean, with its index, to the activity's itemClick.
 */
package com.belnevan.ihk.store.ui.editDevice

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.model.store.PrinterFieldBean
import com.belnevan.mercer.core.extension.lastClickTime

internal class PrinterItemClickListener(
    private val duration: Int,
    private val itemClickAdapter: BaseQuickAdapter<PrinterFieldBean, BaseViewHolder>,
    private val activity: AddPrinterDeviceActivity,
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        // The last accepted time is kept through the clicked view, so each row debounces on its
        // own, and a tap must come more than duration ms later: with 500, a tap at 501 ms passes
        // and one at 500 ms does not.
        if (currentTimeMillis - view.lastClickTime > duration) {
            view.lastClickTime = currentTimeMillis
            // The data is read from itemClickAdapter rather than the adapter argument, and an
            // out-of-range index gives null, so the click is ignored.
            itemClickAdapter.data.getOrNull(i)?.let {
                activity.itemClick(it, i)
            }
        }
    }
}
