/*
 * Shows goods records as list rows, and the callback at the end of the file matches rows by id
 * when lists are diffed. Each bind fills in the image, name, dine-in price, an optional takeaway
 * price and a sold-out switch. Tapping the switch goes to onToggleSoldOut, and tapping the row
 * itself goes to editGoods. Both callbacks receive the record as it was bound, so a toggle acts on
 * the status shown until a new list is submitted.
 */
package com.belnevan.ihk.goods.ui.goodsSettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.belvazo.merchant.common.ext.format
import com.belvazo.merchant.common.ext.rmb
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.databinding.GoodsItemGoodsSimpleRecordBinding
import com.belnevan.ihk.goods.model.GoodsSimpleRecord
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class GoodsSimpleRecordAdapter(
    private val editGoods: (GoodsSimpleRecord) -> Unit,
    private val onToggleSoldOut: (GoodsSimpleRecord) -> Unit,
) :
    ListAdapter<GoodsSimpleRecord, ViewHolder>(GOODS_SIMPLE_RECORD_ITEM_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            GoodsItemGoodsSimpleRecordBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { item ->
            (holder.binding as GoodsItemGoodsSimpleRecordBinding).run {
                // The hide marker shows only when isShow is 1, and tapping it only shows a toast
                // saying the goods are not visible to clients.
                ivHideGoods.isVisible = item.isShow == 1
                ivHideGoods.setOnClickListener {
                    ToastUtils.showShort(R.string.not_visible_to_the_client)
                }

                // This has to follow the marker's visibility being set, because the image is made
                // invisible, keeping its space, whenever the marker shows.
                iv.isInvisible = ivHideGoods.isVisible
                iv.load(item.goodsImg)
                tvName.text = item.goodsName

                tvDoshokuPrice.text = "${StringUtils.getString(R.string.tangshi)}：${item.goodsPrice.rmb()}"
                tvTakeAwayPrice.isVisible = item.isTakeaway == 1
                // The text is set only while visible, so a recycled row without takeaway keeps
                // stale text that stays unseen.
                if (tvTakeAwayPrice.isVisible) {
                    tvTakeAwayPrice.text =
                        "${StringUtils.getString(R.string.waidai)}：${item.takeawayPrice.rmb()}"
                }

                soldOutLayout.isVisible = true
                renderSoldOut(this, item.sellStatus == 1)
                // Listeners are replaced on every bind so that a recycled row reports its current
                // item rather than an earlier one.
                soldOutLayout.setOnClickListener {
                    onToggleSoldOut(item)
                }

                holder.itemView.setOnClickListener {
                    editGoods(item)
                }
            }
        }
    }

    /**
     * True loads the opened image and false the closed one; since the caller passes sellStatus ==
     * 1, a status of 0 or any other value draws the closed image.
     */
    private fun renderSoldOut(binding: GoodsItemGoodsSimpleRecordBinding, status: Boolean) {
        binding.ivSoldOut.load(
            if (status) R.mipmap.bg_btn_opend else R.mipmap.bg_btn_closed
        )
    }


}

/**
 * Goods rows are the same goods when their ids match; any field change redraws the row.
 */
val GOODS_SIMPLE_RECORD_ITEM_CALLBACK: DiffUtil.ItemCallback<GoodsSimpleRecord> =
    object : DiffUtil.ItemCallback<GoodsSimpleRecord>() {
        override fun areItemsTheSame(oldItem: GoodsSimpleRecord, newItem: GoodsSimpleRecord) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: GoodsSimpleRecord, newItem: GoodsSimpleRecord) = oldItem == newItem
    }
