/*
 * DiffUtil rule for combo lists: rows with the same id are one item, redrawn when they are not
 * equal.
 */
package com.belnevan.ihk.store.ui.combos.callback

import androidx.recyclerview.widget.DiffUtil
import com.belnevan.ihk.sdk.model.combos.CombosBean

class CombosCallback : DiffUtil.ItemCallback<CombosBean>() {
    override fun areItemsTheSame(oldItem: CombosBean, newItem: CombosBean) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CombosBean, newItem: CombosBean) =
        oldItem == newItem
}
