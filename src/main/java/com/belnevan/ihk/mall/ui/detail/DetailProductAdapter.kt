/*
 * Binds each hardware record into a list row showing picture, title, price, shipment number and a
 * status label. The whole row passes its record to the onClick callback supplied by the owner,
 * while the copy button puts the express number on the clipboard. The shipment and copy views hide
 * when there is no express number, and refund details show only for status 3.
 */
package com.belnevan.ihk.mall.ui.detail

import android.content.res.ColorStateList
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.belvazo.merchant.common.ext.formatToString
import com.belnevan.ihk.mall.R
import com.belnevan.ihk.mall.databinding.MallItemDetailProductsBinding
import com.belnevan.ihk.mall.model.HARD_WARE_RECORD_ITEM_CALLBACK
import com.belnevan.ihk.mall.model.HardwareRecord
import com.belnevan.mercer.core.tool.loadRounded
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder
import kotlin.text.isNullOrBlank

class DetailProductAdapter(private val onClick: (HardwareRecord) -> Unit) :
    CommonAdapter<HardwareRecord, MallItemDetailProductsBinding>(HARD_WARE_RECORD_ITEM_CALLBACK) {

    override fun MallItemDetailProductsBinding.onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        element: HardwareRecord?
    ) {
        if (element == null)return

        val context = holder.itemView.resources
        // The dp_4 dimension comes back in pixels and is truncated to an Int for use as the image
        // corner radius.
        val dimen = context.getDimension(R.dimen.dp_4).toInt()
        iv.loadRounded(element.picture, dimen)
        tvName.text = element.title
        tvShipmentNum.text = holder.string(R.string.wuliudanhao_s,element.expressNo.formatToString())
        tvPrice.text = element.price
        // Both views use the same null-or-blank check, so the copy button is never shown without a
        // shipment number to copy.
        tvShipmentNum.isGone = element.expressNo.isNullOrBlank()
        tvCopy.isGone = element.expressNo.isNullOrBlank()


        // Statuses 0, 1 and 2 differ only in text and clear any tint left on a recycled row; every
        // other value uses the filled shape tinted with fff6f6f6.
        when (element.hardwareStatus) {
            0 -> {
                tvStatus.text = context.getString(R.string.shouhou)
                tvStatus.setBackgroundResource(R.drawable.shape_rectangle_w_0_5_c2)
                tvStatus.backgroundTintList = null
            }

            1 -> {
                tvStatus.text = context.getString(R.string.tuikuanshenqingzhong)
                tvStatus.setBackgroundResource(R.drawable.shape_rectangle_w_0_5_c2)
                tvStatus.backgroundTintList = null
            }


            2 -> {
                tvStatus.text = context.getString(R.string.daituikuan)
                tvStatus.setBackgroundResource(R.drawable.shape_rectangle_w_0_5_c2)
                tvStatus.backgroundTintList = null
            }
            else -> {
                tvStatus.text = context.getString(R.string.yituikuan)
                tvStatus.setBackgroundResource(R.drawable.shape_rectangle_c5)
                tvStatus.backgroundTintList =
                    ColorStateList.valueOf(color(R.color.fff6f6f6))
            }
        }

        root.setOnClickListener {
            onClick(element)
        }

        tvCopy.setOnClickListener {
            ClipboardUtils.copyText(element.expressNo)
            ToastUtils.showShort(string(R.string.fuzhichenggong))
        }

        // The refund number row needs both status 3 and a non-blank refundPayNo; the texts are
        // always set and just stay hidden otherwise.
        run {
            val status = element.hardwareStatus == 3

            groupRefundType.isVisible = status
            tvRefundType.text = element.obtainPayWayDesc()
            tvRefundNumber.text = element.refundPayNo
            groupRefundNumber.isVisible = status && !element.refundPayNo.isNullOrBlank()
        }



    }
}
