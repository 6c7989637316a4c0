package com.belnevan.ihk.order.weidget.goodsSpec

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.belvazo.merchant.common.support.Level

/**
 * Spec rows carry no common id, so a row is the same item when it is equal.
 */
val GOODS_SPEC_LEVEL_ITEM_CALLBACK = object : DiffUtil.ItemCallback<Level>() {
    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(oldItem: Level, newItem: Level) = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Level, newItem: Level) = oldItem == newItem
}
