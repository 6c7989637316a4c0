/*
 * Lets DiffUtil match SubRecord rows by combinationId and treat them as unchanged only when the
 * whole records compare equal.
 */
package com.belnevan.ihk.goods.ui.callback

import androidx.recyclerview.widget.DiffUtil
import com.belnevan.ihk.goods.bean.SubRecord

class SubRecordCallback : DiffUtil.ItemCallback<SubRecord>() {

    override fun areItemsTheSame(oldItem: SubRecord, newItem: SubRecord): Boolean {
        return oldItem.combinationId == newItem.combinationId
    }

    override fun areContentsTheSame(oldItem: SubRecord, newItem: SubRecord): Boolean {
        return oldItem == newItem
    }
}
