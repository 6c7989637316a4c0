/*
 * Diff rules for dining areas: an area keeps its row while its id stays the same, and the row is
 * redrawn only when equals reports a difference.
 */
package com.belnevan.ihk.order.ui.doshoku

import androidx.recyclerview.widget.DiffUtil
import com.belnevan.ihk.order.bean.AreaBean

class AreaBeanCallback : DiffUtil.ItemCallback<AreaBean>() {
    override fun areItemsTheSame(oldItem: AreaBean, newItem: AreaBean): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AreaBean, newItem: AreaBean): Boolean {
        return oldItem == newItem
    }
}
