package com.belnevan.ihk.order.callback

import androidx.recyclerview.widget.DiffUtil
import com.belnevan.ihk.order.bean.PayMethod

class PayMethodCallback : DiffUtil.ItemCallback<PayMethod>() {
    override fun areItemsTheSame(oldItem: PayMethod, newItem: PayMethod): Boolean {
        // Rows are matched by payWayCode, so a newly selected method updates in place.
        return oldItem.payWayCode == newItem.payWayCode
    }

    override fun areContentsTheSame(oldItem: PayMethod, newItem: PayMethod): Boolean {
        return oldItem == newItem
    }
}
