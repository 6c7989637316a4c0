/*
 * Turns the store's live work status into a preview OrderInfo for a cart that has not been
 * submitted. Each emitted status is first checked for the store being open. The store model and
 * its second fees then decide which consumptions (goods, packing fee, proportional fee, tea fee)
 * and which takeaway discount exemption apply. The payable price is the goods total minus the
 * store and takeaway discounts, scaled by the member discount and rounded half-up to two places. A
 * final step hands the tea fee, if present, a block reading personNum.
 */
package com.belnevan.ihk.order.ui.orderStatus.support

import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.Cash
import com.belvazo.merchant.common.ext.halfUp
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.order.transformGoodsOrderToLevels
import com.belvazo.merchant.common.model.order.calculate.CommodityConsumption
import com.belvazo.merchant.common.model.order.calculate.Consumption
import com.belvazo.merchant.common.model.order.calculate.ConsumptionCenter
import com.belvazo.merchant.common.model.order.calculate.ExemptionCenter
import com.belvazo.merchant.common.model.order.calculate.PackingFeeConsumption
import com.belvazo.merchant.common.model.order.calculate.ProportionalConsumption
import com.belvazo.merchant.common.model.order.calculate.TakeawayDiscountExemption
import com.belvazo.merchant.common.model.order.calculate.TeaReceivingConsumption
import com.belnevan.ihk.ihkbusiness.bean.StoreOrderInfo
import com.belnevan.ihk.order.R
import com.belnevan.mercer.authenticator.bean.DiscountModel
import com.belnevan.mercer.authenticator.model.OnSecondFee
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.authenticator.user
import com.belnevan.mercer.core.throwable.exception.LocalException
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class OnPreviewOrderImpl : OnPreviewOrder {

    fun calculatePackingFeeConsumption(
        consumption: CommodityConsumption,
        goodsList: List<GoodsOrderDesc>,
    ): PackingFeeConsumption = PackingFeeConsumption.preview(consumption, goodsList)

    /**
     * A null proportion gives null, so the caller appends nothing for this fee.
     */
    fun calculateProportionalConsumption(
        consumption: CommodityConsumption,
        proportion: BigDecimal?,
    ): ProportionalConsumption? = proportion?.let { ProportionalConsumption.preview(consumption, it) }

    /**
     * A null per-person amount gives null; the person count is handed over as a function rather
     * than a fixed number.
     */
    fun calculateTeaReceivingConsumption(
        apiece: BigDecimal?,
        personNum: () -> Int,
    ): TeaReceivingConsumption? = apiece?.let { TeaReceivingConsumption(apiece = it, personNum = personNum) }

    // A disabled fee yields no consumption; an enabled fee without a value counts as zero
    fun OnSecondFee.convertConsumption(block: (BigDecimal) -> Consumption?): Consumption? =
        (if (isEnabled()) value ?: BigDecimal.ZERO else null)?.let(block)

    // The discount value is a percentage; the exemption holds the commodity total scaled by (1 - value / 100)
    fun DiscountModel.convertTakeawayDiscountExemption(
        consumption: CommodityConsumption,
    ): TakeawayDiscountExemption? {
        // Only status 1 counts as enabled; any other status returns null, so no exemption is
        // appended.
        val discount = (if (status == 1) value ?: BigDecimal.ZERO else null) ?: return null
        // Dividing by 10 × 10 turns a percentage into a fraction, e.g. 20 becomes 0.2; division by
        // 100 always terminates, so the unscaled divide cannot fail.
        val scale = discount.divide(BigDecimal.TEN * BigDecimal.TEN)
        return TakeawayDiscountExemption(consumption.calculate() * (BigDecimal.ONE - scale), discount)
    }

    override fun onPreviewOrder(
        model: Int,
        goodsList: List<GoodsOrderDesc>,
        orderInfo: StoreOrderInfo?,
        seatName: String?,
        personNum: Int,
        memberDiscount: BigDecimal?,
    ): Flow<OrderInfo> = store.queryWorkStatusAsFlow(true).onEach {
        // A closed store throws inside the flow, so the collector receives the error instead of a
        // preview.
        if (!it.status) throw LocalException(StringUtils.getString(R.string.dangqianweikaidian_qingxiankaidian))
    }.map {
        // Only the store model and its second fees are used below.
        it.allStoreModel to it.allSecondFee
    }.map { (storeModel, storeSecondFee) ->

        val commodityConsumption = CommodityConsumption(goodsList = goodsList)

        // The goods consumption goes in first and is also the base that the packing and
        // proportional fees are computed from.
        val storeConsumptionCenter = ConsumptionCenter().apply {
            append(commodityConsumption)
            // Model 1 gets only the packing fee. Any other model gets the proportional and tea
            // fees, and only when futurePay status is 1.
            if (model == 1) {
                append(calculatePackingFeeConsumption(commodityConsumption, goodsList))
            } else {
                if (storeModel.futurePay.status == 1) {
                    // A disabled fee yields null and nothing is appended; an enabled fee with no
                    // value is computed from zero.
                    storeSecondFee.proportionalFee.convertConsumption {
                        calculateProportionalConsumption(commodityConsumption, it)
                    }?.let { append(it) }

                    storeSecondFee.teaReceivingFee.convertConsumption {
                        calculateTeaReceivingConsumption(it) { personNum }
                    }?.let { append(it) }
                }

            }
        }


        // Models 1 and 3 are the ones that takeawayStatus below also treats as takeaway, and only
        // they get the takeaway discount.
        val storeExemptionCenter = ExemptionCenter().apply {
            if (model == 1 || model == 3) {
                storeModel.discount.convertTakeawayDiscountExemption(commodityConsumption)?.let { append(it) }
            }
        }
        // Model 2 uses the given person count; every other model takes its count from
        // queryAtLeast.
        val count = if (model == 2) personNum else queryAtLeast(model)
        val takeawayStatus = if (model == 1 || model == 3) 1 else 0
        val orginalPrice = commodityConsumption.calculate()
        val storeDiscount = storeExemptionCenter.storeDiscountsExemption()?.calculate() ?: BigDecimal.ZERO
        val subtractStoreDiscountPrice = orginalPrice.subtract(storeDiscount)
        val takeawayDiscount = storeExemptionCenter.takeawayDiscountExemption()?.calculate()
            ?: BigDecimal.ZERO
        // Example: goods 100, store discount 10, takeaway discount 20, member discount 0.1 gives
        // (100 − 10 − 20) × 0.9 = 63.00. A null member discount multiplies by 1.
        val currPayPrice =
            subtractStoreDiscountPrice.subtract(takeawayDiscount).multiply(BigDecimal.ONE.subtract(memberDiscount ?: BigDecimal.ZERO)).halfUp(2)
        // Fields unknown before submission are null, empty or −1. finalPrice keeps currPayPrice
        // only when the store uses futurePay or the order is takeaway; otherwise it is zero.
        OrderInfo(
            id = -1,
            subId = -1,
            detailIds = ArrayList(),
            orderType = model,
            orderStatus = -2,
            serialNo = null,
            personNum = count,
            seatId = orderInfo?.seatId ?: -1,
            seatNo = orderInfo?.seatNo,
            seatName = seatName,
            takeMealNo = null,
            orderTime = null,
            remark = "",
            balance = null,
            payWay = Cash.code,
            seatIds = ArrayList(),
            goodsList = transformGoodsOrderToLevels(goodsList),
            cacheKey = orderInfo?.cacheKey ?: "",
            primeval = null,
            orderNo = "",
            order = "",
            cashier = "",
            takeFoodTime = null,
            currentAmount = null,
            exemptions = storeExemptionCenter,
            consumptions = storeConsumptionCenter,
            firstOrder = 0,
            teaPositionAmount = storeSecondFee.teaReceivingFee.value,
            barcodeContent = null,
            qrcodeContent = null,
            whoOrder = user.name(),
            isMemberOrder = 0,
            memberDiscount = memberDiscount ?: BigDecimal.ZERO,
            finalPrice = if (store.futurePay() || takeawayStatus == 1) currPayPrice else BigDecimal.ZERO
        )
    }.onEach {
        // Only the first TeaReceivingConsumption is used; if none exists, the safe cast yields
        // null and update is skipped.
        it.consumptions.values().firstOrNull { fee -> fee is TeaReceivingConsumption }.let { item ->
            (item as? TeaReceivingConsumption)?.update {
                it.personNum
            }
        }
    }

}
