/*
 * Turns paged OrderBean items into order rows and passes the tapped item back through the
 * constructor callback. onCreateViewHolder wraps a fresh OrderItemBillOrderListBinding in a
 * ViewHolder. onBindViewHolder fetches the item at that position and hands it to renderUI.
 * renderUI fills the type label, status styling, order number, time and amounts. Page diffing is
 * left to PagingDataAdapter with ORDER_BEAN_ITEM_CALLBACK.
 */
package com.belnevan.ihk.order.ui.orderList

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.format
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderItemBillOrderListBinding
import com.belnevan.ihk.order.model.ORDER_BEAN_ITEM_CALLBACK
import com.belnevan.ihk.order.model.OrderBean
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.tool.YYYY_MM_DD_HH_MM_SS_3
import com.belnevan.mercer.core.weidget.rv.ViewHolder

/**
 * itemClick gets the exact OrderBean bound to the tapped row, not a position.
 */
class OrderListAdapter(private val itemClick: (OrderBean) -> Unit) :
    PagingDataAdapter<OrderBean, ViewHolder>(ORDER_BEAN_ITEM_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OrderItemBillOrderListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder is the only place holders are made, and it
        // always wraps this binding type.
        renderUI(holder.binding as OrderItemBillOrderListBinding, position, getItem(position))
    }

    private fun renderUI(binding: OrderItemBillOrderListBinding, position: Int, item: OrderBean?) {
        // getItem returns null for placeholders that are not loaded yet, so the row keeps whatever
        // it showed before.
        if (item == null)
            return
        // orderType 1 and 3 share one label, and every value other than 0, 1 and 3 falls to the
        // last label.
        binding.tvType.text = when (item.orderType) {
            0 -> {
                StringUtils.getString(R.string.tangshi)
            }

            1, 3 -> {
                StringUtils.getString(R.string.waimai_ziqu)
            }

            else -> {
                StringUtils.getString(R.string.waimai_peisong)
            }
        }
        binding.tvSerialNum.text = item.serialNo
        // Only status 4 and status 6 restyle the status text, root tint and arrow icon. For status
        // 4 the type badge background follows orderType, while status 6 uses one background for
        // every type.
        if (item.orderStatus == 4) {
            binding.tvStatus.text = StringUtils.getString(R.string.yiwanjie)
            binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.ffee1c22))
            binding.root.backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.white))
            binding.ivNext.setImageResource(R.mipmap.ic_next_red)
            when (item.orderType) {
                0 -> {
                    binding.tvType.setBackgroundResource(R.drawable.v_dine)
                }

                1, 3 -> {
                    binding.tvType.setBackgroundResource(R.drawable.v_ashdine)
                }

                else -> {
                    binding.tvType.setBackgroundResource(R.drawable.v_takeout)
                }
            }
        } else if (item.orderStatus == 6) {
            binding.tvStatus.text = StringUtils.getString(R.string.yituikuan)
            binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.ff999999))
            binding.tvType.setBackgroundResource(R.drawable.v_refund)
            binding.root.backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.ffececec))
            binding.ivNext.setImageResource(R.mipmap.ic_next_grey)
        }
        // claims() on the item alone decides whether compensationTv is visible.
        binding.compensationTv.showOrHide(item.claims())
        binding.tvOrderNo.text = StringUtils.getString(R.string.dingdanhao_s, item.orderNo)
        binding.tvOrderTime.text = StringUtils.getString(
            R.string.xiadanshijian_s,
            YYYY_MM_DD_HH_MM_SS_3.format(item.orderTime)
        )

        binding.tvUserPayUnit.text = StringUtils.getString(R.string.yonghushifu_) + StringUtils.getString(R.string.hkd)
        binding.tvUserPay.text = item.realAmount.format()


        // SpanUtils styles the most recently appended piece, so only the unit string gets
        // colorPrimary. create() writes the result into tvActualIncomeUnit.
        SpanUtils.with(binding.tvActualIncomeUnit)
            .append(StringUtils.getString(R.string.shijishouru_))
            .append(StringUtils.getString(R.string.hkd))
            .setForegroundColor(ColorUtils.getColor(R.color.colorPrimary))
            .create()
        // merchantCreditMoney is shown as received rather than through format() like realAmount,
        // and a null value shows "0.00".
        binding.tvActualIncome.text = item.merchantCreditMoney ?: "0.00"

        // The listener is replaced on every bind, so a recycled row reports its current item.
        binding.root.setOnClickListener { itemClick.invoke(item) }
    }
}
