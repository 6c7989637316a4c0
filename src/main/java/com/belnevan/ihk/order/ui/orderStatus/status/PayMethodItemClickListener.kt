/*
 * Adapter item listener that, after throttling, takes the PayMethod at the clicked position and
 * passes it with that position to fragment.selectPayMethod.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.belnevan.ihk.order.bean.PayMethod
import com.belnevan.mercer.core.extension.lastClickTime

/**
 * 支付方式菜单点击监听器
 */
internal class PayMethodItemClickListener(
    private val duration: Int,
    private val clickedAdapter: BaseQuickAdapter<*, *>,
    private val fragment: PaymentStatusFragment
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val now = System.currentTimeMillis()
        // The time is kept on each clicked row view, so every row has its own window. The Int
        // duration is widened to compare with Long millis.
        if (now - view.lastClickTime > duration) {
            view.lastClickTime = now
            // Reads from clickedAdapter, not the callback's adapter. An out-of-range position
            // gives null and selects nothing, and a non-PayMethod item throws ClassCastException.
            val item = clickedAdapter.data.getOrNull(position) as PayMethod?
            item?.let {
                fragment.selectPayMethod(it, position)
            }
        }
    }
}
