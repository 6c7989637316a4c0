/*
 * Lets DiffUtil treat GoodBean entries with equal goodsId as one row, rebinding it only when
 * equals finds a difference.
 */
package com.belnevan.ihk.store.ui.combos.callback

import androidx.recyclerview.widget.DiffUtil
import com.belnevan.ihk.sdk.model.combos.GoodBean

class GoodBeanCallback : DiffUtil.ItemCallback<GoodBean>() {
    override fun areItemsTheSame(oldItem: GoodBean, newItem: GoodBean) =
        oldItem.goodsId == newItem.goodsId

    override fun areContentsTheSame(oldItem: GoodBean, newItem: GoodBean) =
        oldItem == newItem
}
