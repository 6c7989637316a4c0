/*
 * Fills the order-info part of the particulars screen from an OrderDetail. renderOrderInfo always
 * runs commonInit first, then branches on orderType. commonInit writes the order number, times,
 * payment text, cutlery count, pay number and barcode, and wires the copy button. Types 0, 1 and 2
 * only log a label. Any other value, including null, reaches other(), which fills the refund rows.
 * The class keeps no fields, so every value shown comes from the OrderDetail passed to that call.
 */
package com.belnevan.ihk.order.ui.orderParticulars.support.impl

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.util.QRCodeUtils
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityParticularsCopyBinding
import com.belnevan.ihk.order.ui.orderParticulars.support.OrderInfoSupport
import com.belnevan.ihk.order.ui.orderStatus.support.paymentText
import com.belnevan.ihk.order.ui.orderStatus.support.refundText
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.tool.HH_MM_1
import com.belnevan.mercer.core.tool.YYYY_MM_DD_HH_MM_SS_3
import com.belnevan.mercer.core.util.info

internal class OrderInfoSupportImpl : OrderInfoSupport {
    override fun renderOrderInfo(
        orderDetail: OrderDetail,
        orderType: Int?,
        binding: OrderActivityParticularsCopyBinding
    ) {
        commonInit(orderDetail, binding)

        // A null orderType matches no branch and falls to else, the same as any unlisted number.
        when (orderType) {
            0 -> newOrderType(orderDetail, binding)

            1 -> waitDeliveryType(orderDetail, binding)

            2 -> inDeliveryType(orderDetail, binding)

            else -> other(orderDetail, binding)
        }
    }

    private fun commonInit(
        orderDetail: OrderDetail,
        binding: OrderActivityParticularsCopyBinding
    ) {
        with(binding) {
            // An empty detailVOList makes first() throw; the catch turns that into null, so the
            // cutlery count below shows an empty string instead of crashing the render.
            val detail = try {
                orderDetail.detailVOList.first()
            } catch (_: Exception) {
                null
            }

            tvOrderNo.text = orderDetail.orderNo

            orderCreateTimeTv.text = YYYY_MM_DD_HH_MM_SS_3.format(orderDetail.orderTime)

            tvOrderPayType.text = orderDetail.paymentText()

            // For example, a tablewareCount of 3 shows "3", while a null detail or a null count
            // leaves the view blank.
            tvTakeOutCutleryCount.text = detail?.tablewareCount?.toString() ?: ""

            transactionNumberTv.text = orderDetail.payNo

            val orderDynamicList = orderDetail.orderDynamicList
            // The list may hold fewer nodes than expected; missing times are skipped
            runCatching {
                // Steps stop at the first missing node. One entry sets only the create time; two
                // entries set create and shipping; completion needs a node after shipping.
                tvOrderCreateTime.text = HH_MM_1.format(orderDynamicList.first().createTime)
                tvOrderShippingTime.text = HH_MM_1.format(orderDynamicList[1].createTime)
                // With five nodes, completion uses the node at index 4, so nodes 2 and 3 are never
                // shown; with exactly two, completion is not written by this call.
                if (orderDynamicList.size > 2) {
                    tvOrderCompletionTime.text = HH_MM_1.format(orderDynamicList.last().createTime)
                }
            }

            // When paySn is null or blank, neither the barcode image nor its text is written by
            // this call, so those views keep what they held before.
            if (!orderDetail.paySn.isNullOrBlank()) {
                barCodeIv.setImageBitmap(QRCodeUtils.createBarCode(orderDetail.paySn!!))
                barCodeTv.text = orderDetail.paySn
            }

            // The click copies the orderNo captured from this call's orderDetail and then confirms
            // with a short toast.
            ivOrderCopy.singleClick {
                ClipboardUtils.copyText(orderDetail.orderNo)
                ToastUtils.showShort(string(R.string.fuzhichenggong))
            }
        }
    }

    private fun newOrderType(
        orderDetail: OrderDetail,
        binding: OrderActivityParticularsCopyBinding
    ) {
        info("待处理订单")
    }

    private fun waitDeliveryType(
        orderDetail: OrderDetail,
        binding: OrderActivityParticularsCopyBinding
    ) {
        info("待出餐订单")
    }

    private fun inDeliveryType(
        orderDetail: OrderDetail,
        binding: OrderActivityParticularsCopyBinding
    ) {
        info("配送中订单")
    }

    private fun other(
        orderDetail: OrderDetail,
        binding: OrderActivityParticularsCopyBinding
    ) {
        with(binding) {
            // Visibility and text are set separately: each row is shown or hidden by its own
            // check, but both texts are written either way.
            refundPaymentGroup.showOrHide(orderDetail.isRefund())
            refundTradeGroup.showOrHide(!orderDetail.refundOrderNo.isNullOrBlank())
            refundPaymentTv.text = orderDetail.refundText()
            refundTradeTv.text = orderDetail.refundOrderNo
        }
    }
}
