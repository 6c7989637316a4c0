/*
 * Fills the food section of the order particulars screen (binding.iclFood) from one OrderDetail.
 * renderOrderFood always runs commonInit first. commonInit sets the amounts, the fee and exemption
 * rows, the delivery-fee groups and the member discount views, and it wires the goods list. A
 * branch chosen by orderType then shows or hides groups on the same views, so its calls override
 * what commonInit set. The class keeps no fields: every call builds a new adapter and new
 * animators.
 */
package com.belnevan.ihk.order.ui.orderParticulars.support.impl

import android.animation.ObjectAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.format
import com.belvazo.merchant.common.ext.getIntString
import com.belvazo.merchant.common.ext.dimension
import com.belvazo.merchant.common.ext.rmb
import com.belvazo.merchant.common.ext.rmb2f
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.order.DetailVO
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.order.transformDetailVOToLevels3
import com.belvazo.merchant.common.support.Level
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityParticularsCopyBinding
import com.belnevan.ihk.order.databinding.OrderDetailsFoodInfoBinding
import com.belnevan.ihk.order.ui.orderParticulars.support.OrderFoodSupport
import com.belnevan.ihk.order.ui.orderStatus.OrderGoodsPreviewAdapter
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.util.info
import java.math.BigDecimal

/**
 * Stateless, so one instance can render any number of orders.
 */
class OrderFoodSupportImpl : OrderFoodSupport {

    override fun renderOrderFood(
        orderDetail: OrderDetail,
        orderType: Int?,
        launcherSource: Int,
        binding: OrderActivityParticularsCopyBinding
    ) {
        // This must run before the branch, because the branch methods only change visibility and
        // some texts that commonInit has already filled in.
        commonInit(orderDetail, launcherSource, binding)
        // A null orderType, or any value other than 0, 1 or 2, goes to other().
        when (orderType) {
            0 -> { // 待处理
                newOrderType(orderDetail, launcherSource, binding)
            }
            1 -> { // 待送餐
                waitDeliveryType(orderDetail, binding)
            }
            2 -> { // 配送中
                inDeliveryType(orderDetail, binding)
            }
            else -> {
                other(orderDetail, binding)
            }
        }
    }

    /**
     * The per-item amounts come from the first DetailVO only. Any amount that is missing shows the
     * default holder text instead.
     */
    private fun commonInit(orderDetail: OrderDetail, launcherSource: Int, binding: OrderActivityParticularsCopyBinding) {
        val defaultNumber = string(R.string.default_holder_text)
        val remark = orderDetail.takeOutRemark()
        var firstDetailVo: DetailVO? = null
        // first() throws on an empty list. The exception is caught and firstDetailVo stays null,
        // so each price row falls back to defaultNumber.
        try { // detailVOList 为空或异常时忽略
            firstDetailVo = orderDetail.detailVOList.first()
        } catch (e: Exception) {
        }
        var goodsList = try {
            // Entries whose level() is 1 are dropped. If the transform throws, the list is empty,
            // which also hides the expand arrow in initGoodsAdapter.
            transformDetailVOToLevels3(orderDetail.detailVOList).filter { it.level() != 1 }
        } catch (e: Exception) {
            emptyList()
        }



        binding.iclFood.apply {
            initGoodsAdapter(this, orderDetail, goodsList)

            layoutNucleicAcidReagents.showOrHide(orderDetail.isFirstOrder())

            // 货款
            tvGoodsTotalPrice.text = rmb(firstDetailVo?.totalAmount?.format() ?: defaultNumber)
            tvPackingFee.text = rmb(firstDetailVo?.serviceAmount?.format() ?: defaultNumber)
            tvShippingFee.text = rmb(orderDetail.deliveryUserMoney.format())
            tvOffsetFee.text = rmb(firstDetailVo?.makeUpAmount?.format() ?: defaultNumber)
            tvShippingServiceFee.text = "-" + rmb(orderDetail.deliveryMerchantMoney.format())
            tvPlatformServiceFee.text = "-" + rmb(orderDetail.platformServiceMoney.format())
            // With launcherSource 1 the label is the receivables text followed by " ￥" and the
            // amount. Any other source uses the goods-paid format string.
            if (launcherSource == 1) {
                SpanUtils.with(tvGoodsPaymentAmount).append(string(R.string.order_receivables))
                    .append(" ￥${firstDetailVo?.realAmount?.format() ?: defaultNumber}").create()
            } else {
                tvGoodsPaymentAmount.text = string(
                    R.string.order_goods_paid_hk_s,
                    (firstDetailVo?.realAmount?.format() ?: defaultNumber)
                )
            }
            // Here the raw string is shown without rmb(). When orderStatus is not 6, other()
            // overwrites it with the rmb form.
            tvEstimatedIncome.text = orderDetail.merchantCreditMoney ?: defaultNumber
            tvRemark.text = remark
            tvPayRateHint.text = string(R.string.zhifufeilv_s, "${orderDetail.payRate}%")
            // 处理费率
            tvPayRate.text = "-" + rmb(orderDetail.payRateMoney.format())
            tvPlatformSubsidy.text = rmb(orderDetail.platformSubsidyMoney.format())

            // 优惠
            tvDiscount.text = "-" + string(R.string.hkd_d, orderDetail.couponAmount.format())
            // 用户平台服务费
            orderDetail.userServiceMoney?.let {
                // If userServiceMoney is null, both platform-fee texts keep whatever they showed
                // before.
                tvUserPlatformFee.text = rmb(it.format())
                tvUserPlatformFeeExemption.text = "-" + rmb(it.format())
            }
            // 减免配送费
            tvDeliveryFeeExemption.text = "-" + rmb(orderDetail.deliveryUserMoney.format())
            // 减免升包费
            tvOffsetFeeExemption.text = "-${rmb(firstDetailVo?.makeUpAmount?.format() ?: defaultNumber)}"

            // Only unifiedCharge 1 shows the offset exemption. In that case the delivery exemption
            // is shown only for takeoutType 0 or 1, so takeoutType 2 or a null first item hides
            // it. For any other unifiedCharge, groupDeliveryFeeExemption is not touched here.
            when (orderDetail.unifiedCharge) {
                1 -> {
                    groupOffsetFeeExemption.visibility = View.VISIBLE
                    // takeoutType 为 0 或 1 时显示减免配送费
                    groupDeliveryFeeExemption.isVisible =
                        firstDetailVo?.takeoutType in 0..1
                }
                else -> groupOffsetFeeExemption.visibility = View.GONE
            }

            // 没有减免配送费和减免升包费时, 调整配送服务费的隐藏上边距
            if (!groupDeliveryFeeExemption.isVisible && !groupOffsetFeeExemption.isVisible) {
                (tvShippingServiceFee.layoutParams as ConstraintLayout.LayoutParams).run {
                    // goneTopMargin applies only when the view this row is constrained to is GONE.
                    // The params are assigned back so the new margin is laid out. Example: both
                    // exemption groups are hidden, so the shipping service fee row gets dp_20
                    // above it.
                    goneTopMargin = dimension(R.dimen.dp_20).toInt()
                    tvShippingServiceFee.layoutParams = this
                }
            } else { // 仅有减免升包费时, 调整减免升包费的隐藏上边距
                // Only the offset exemption is visible, so that row gets the dp_20 gone margin
                // instead.
                if (!groupDeliveryFeeExemption.isVisible && groupOffsetFeeExemption.isVisible) {
                    (tvOffsetFeeExemption.layoutParams as ConstraintLayout.LayoutParams).run {
                        goneTopMargin = dimension(R.dimen.dp_20).toInt()
                        tvOffsetFeeExemption.layoutParams = this
                    }
                }
            }

            // 预支配送费
            advanceDeliveryFeeTv.text = orderDetail.estimatedDeliveryFee.rmb()
            // 配送费折扣
            deliveryFeeDiscountTv.text = "-" + orderDetail.freightDiscount.rmb()
            // For deliveryType 1 or a changed self-pickup order, the delivery-fee breakdown is
            // hidden.
            if (orderDetail.deliveryType() == 1 || orderDetail.isChangeSelfOrder()) {
                deliveryFeeGroup.gone()
            } else {
                deliveryFeeGroup.visible()
            }
            // 预支配送费
            tvAdvanceDeliveryFee.text = orderDetail.estimatedDeliveryFee.rmb()
            // 实际支付配送费
            paidDeliveryFeeTv.text = orderDetail.actualFreightMoney.rmb()

            feeDetailTv.text = orderDetail.deductDesc
            // 配送费返还
            shippingRefundTv.text = "-${orderDetail.refundFreightMoney.rmb()}"
            // These takeOutStatus values hide the refund and delivery-fee groups here. Later code
            // can show them again: deliveryFeeUI does so for statuses 3, 4 and 8, and other() does
            // so for deliveryType 0 when orderStatus is not 6.
            if (orderDetail.takeOutStatus in setOf(-6, -5, -4, -3, 1, 2)) {
                shippingRefundGroup.gone()
                deliveryFeeGroup.gone()
            }

            // 会员折扣
            if (orderDetail.memberOrder()) {
                // This runs only for member orders that have benefits. The discount is scaled by
                // ten before formatting, for example 0.85 becomes 8.50.
                orderDetail.orderMemberBenefits?.let {
                    flMemberDiscount.showOrHide(it.hasDiscount())
                    groupMemberExclusive.showOrHide(it.hasCoupon())

                    tvMemberDiscountHint.text = string(R.string.format_member_discount, it.memberDiscount?.multiply(BigDecimal.TEN))
                    tvMemberExclusive.text = rmb2f(it.memberCouponAmount, true)
                    tvMemberDiscountAmount.text = rmb2f(it.memberDiscountAmount, true)
                }
            }
        }
    }

    /**
     * Binds the goods preview list and the expand arrow. The click handler keeps the two animators
     * and the adapter for this binding.
     */
    private fun initGoodsAdapter(binding: OrderDetailsFoodInfoBinding, orderDetail: OrderDetail, goodsList: List<Level>) {
        // Both animators target an absolute rotation (270° and 90°), so each one ends at the same
        // angle whatever the current angle is.
        val unfold = ObjectAnimator.ofFloat(binding.ivExpand, "rotation", 270f)
        val packUp = ObjectAnimator.ofFloat(binding.ivExpand, "rotation", 90f)

        val adapter = OrderGoodsPreviewAdapter()
        binding.rvGoods.initVertical(adapter = adapter, margin = false)
        adapter.submitGoods(goodsList)
        // Toggled once right after the goods are submitted. Each click toggles again, so the state
        // alternates from there.
        adapter.toggleUnfold()
        adapter.orderType(orderDetail.orderType)
        if (orderDetail.detailVOList.isNotEmpty()) {
            // The first item's remark is passed as the customer name. The isNotEmpty guard avoids
            // an index error.
            adapter.customerName(orderDetail.detailVOList[0].remark)
        }
        // The arrow appears only for more than three goods: four items show it, three hide it. The
        // remark divider follows the arrow.
        binding.ivExpand.visibility = if (goodsList.size > 3) View.VISIBLE else View.GONE
        binding.vLineRemark.visibility = if (binding.ivExpand.isVisible) View.VISIBLE else View.GONE

        binding.ivExpand.singleClick {
            // When the list is unfolded, the fold animation runs. The opposite animation is
            // cancelled first so the two do not drive the rotation at the same time.
            if (adapter.unfold()) {
                unfold.cancel()
                packUp.start()
            } else {
                packUp.cancel()
                unfold.start()
            }
            adapter.toggleUnfold()
        }
    }

    private fun newOrderType(orderDetail: OrderDetail, launcherSource: Int, binding: OrderActivityParticularsCopyBinding) {
        // Pending orders get nothing beyond commonInit except a log line.
        info("待处理订单")
    }

    private fun waitDeliveryType(orderDetail: OrderDetail, binding: OrderActivityParticularsCopyBinding) {
        // Waiting-for-delivery and in-delivery orders share the same fee layout.
        deliveryFeeUI(binding.iclFood, orderDetail)
    }

    private fun inDeliveryType(orderDetail: OrderDetail, binding: OrderActivityParticularsCopyBinding) {
        deliveryFeeUI(binding.iclFood, orderDetail)
    }

    private fun other(orderDetail: OrderDetail, binding: OrderActivityParticularsCopyBinding) {
        binding.iclFood.apply {
            // For orderStatus 6, the income and all delivery-fee groups are hidden.
            if (orderDetail.orderStatus == 6) {
                groupEstimatedIncome.gone()
                shippingRefundGroup.gone()
                platformDistributionGroup.gone()
                deliveryFeeGroup.gone()
            } else {
                // Otherwise the income row switches from estimatedIncomeGroup to
                // groupEstimatedIncome, and the amount is shown with rmb() or "---" when it is
                // missing.
                feeDetailGroup.visible()
                estimatedIncomeGroup.gone()
                groupEstimatedIncome.visible()
                tvEstimatedIncome.text = rmb(orderDetail.merchantCreditMoney ?: "---")
                // With deliveryType 0, the platform fee, refund and delivery-fee breakdown are
                // shown, even for takeOutStatus values that commonInit hid.
                if (orderDetail.deliveryType() == 0) {
                    // 平台配送费
                    platformDistributionFeeTv.text = "-" + orderDetail.platformFreightMoney.rmb()
                    shippingRefundTv.text = "-${orderDetail.refundFreightMoney.rmb()}"
                    platformDistributionGroup.visible()
                    shippingRefundGroup.visible()
                    deliveryFeeGroup.visible()
                    // 配送费返还
                    shippingRefundHintTv.text = string(R.string.order_shipping_refund_long_hint)
                    // 预支配送费
                    tvAdvanceDeliveryFee.text = orderDetail.estimatedDeliveryFee.rmb()
                    // 实际支付配送费
                    paidDeliveryFeeTv.text = orderDetail.actualFreightMoney.rmb()
                } else {
                    // For other delivery types only the refund row is shown. Its text comes from
                    // commonInit.
                    shippingRefundGroup.visible()
                }
            }
        }
    }

    /**
     * Shows the refund row and estimated income for orders waiting for or out on delivery. It also
     * re-renders the member views, whether or not the order is a member order.
     */
    private fun deliveryFeeUI(iclFood: OrderDetailsFoodInfoBinding, orderDetail: OrderDetail) {
        iclFood.apply {
            // 配送费返还
            shippingRefundGroup.visible()
            estimatedIncomeGroup.visible()
            shippingRefundTv.text = "-${orderDetail.refundFreightMoney.rmb()}"
            // 平台配送费
            platformDistributionFeeTv.text = "-" + orderDetail.platformFreightMoney.rmb()
            estimatedIncomeTv.text = string(R.string.order_estimated_income_) + rmb(orderDetail.merchantCreditMoney ?: "---")

            // 配送费返还 - 预计收入
            if (orderDetail.takeOutStatus in setOf(3, 4, 8) && orderDetail.deliveryType() == 0) {
                platformDistributionGroup.visible()
                deliveryFeeGroup.visible()
                shippingRefundHintTv.text = string(R.string.order_shipping_refund_long_hint)
                // 预支配送费
                tvAdvanceDeliveryFee.text = orderDetail.estimatedDeliveryFee.rmb()
                // 实际支付配送费
                paidDeliveryFeeTv.text = orderDetail.actualFreightMoney.rmb()
            }

            // 会员减免
            orderDetail.orderMemberBenefits.let {
                // If orderMemberBenefits is null, both member groups are hidden. rmb2f still
                // receives null amounts.
                groupMemberExclusive.isVisible = it?.memberCouponAmount != null
                tvMemberExclusive.text = rmb2f(it?.memberCouponAmount, true)
                // The discount row needs both the rate and the amount to be present.
                flMemberDiscount.isVisible = it?.memberDiscount != null && it.memberDiscountAmount != null
                tvMemberDiscountAmount.text = rmb2f(it?.memberDiscountAmount, true)
                // Unlike commonInit, the scaled rate is passed through getIntString before
                // formatting.
                tvMemberDiscountHint.text = StringUtils.getString(R.string.format_member_discount, it?.memberDiscount?.multiply(BigDecimal.TEN)?.getIntString())
            }
        }
        // 会员减免信息
        iclFood.tvMemberNumber.text = StringUtils.getString(
            R.string.format_member_number_type,
            orderDetail.orderMemberBenefits?.memberNo,
            orderDetail.orderMemberBenefits?.memberLevelName
        )
        // The member number row is visible only when isMemberOrder is 1 and orderDetail.orderType
        // is 0 or 1. The text above it is set in every case.
        iclFood.flMemberNumber.isVisible =
            orderDetail.isMemberOrder == 1 && orderDetail.orderType in setOf(0, 1)
    }
}
