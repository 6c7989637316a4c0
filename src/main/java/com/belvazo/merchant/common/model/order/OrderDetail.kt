package com.belvazo.merchant.common.model.order

import android.util.Log

import androidx.recyclerview.widget.DiffUtil

import com.belvazo.merchant.common.ext.Cash
import com.belvazo.merchant.common.ext.convert
import com.belvazo.merchant.common.ext.halfUp
import com.belvazo.merchant.common.ext.isNegative
import com.belvazo.merchant.common.model.order.calculate.ConsumptionCenter
import com.belvazo.merchant.common.model.order.calculate.ExemptionCenter
import com.belvazo.merchant.common.model.order.calculate.TeaReceivingConsumption

import java.math.BigDecimal
import java.math.RoundingMode

val SEAT_LIST_ITEM_CALLBACK = object : DiffUtil.ItemCallback<SeatListItem>() {
    override fun areItemsTheSame(oldItem: SeatListItem, newItem: SeatListItem): Boolean =
        oldItem == newItem
    override fun areContentsTheSame(oldItem: SeatListItem, newItem: SeatListItem): Boolean =
        oldItem.orderId == newItem.orderId
}

internal fun OrderDetail.convert(): OrderInfo {
    val detailIds = detailVOList.map { it.id }
    val state = orderStatus
    // 状态为 0 时只取第一条明细生成层级
    val details = if (state == 0) {
        val list = ArrayList<DetailVO>()
        // An empty list leaves details empty instead of throwing.
        try {
            list.add(detailVOList[0])
        } catch (e: Exception) {
            e.message?.let { Log.e("TAG", it) }
        }
        list
    } else detailVOList
    // Sums makeUpAmount over all details, not only those used for levels; a null amount counts as
    // zero.
    val consumeMoney = detailVOList.fold(BigDecimal.ZERO) { sum, detail ->
        sum + (detail.makeUpAmount ?: BigDecimal.ZERO)
    }
    // The add action needs orderType 0, a futurePay that does not convert to true, and state at
    // least 1.
    val showAdd = orderType == 0 && !futurePay.convert() && state >= 1
    // States 4 and 6 are finished; either one clears the last flag passed to level building.
    val finished = state == 4 || state == 6
    val levels = transformDetailVOToLevels(details, showAdd, state >= 1, orderType == 0 && futurePay == 0 && !finished)
    return OrderInfo(
        id = id,
        /**
         * 第一个订单明细id 仅用用于区分种类 无具体含义
         */
        detailId = try {
            // An empty detail list falls back to 0L.
            detailVOList.first().id
        } catch (e: Exception) {
            0L
        },
        detailIds = detailIds,
        orderType = orderType,
        state = state,
        /**
         * 序号
         */
        serialNo = serialNo,
        /**
         * 就餐人数
         */
        personCount = if (orderType == 0) personCount else try {
            detailVOList[0].tablewareCount
        } catch (e: Exception) {
            0
        },
        seatId = seatId,
        seatNo = seatNo,
        seatName = seatName,
        takeMealCode = try {
            detailVOList[0].takeMealNo
        } catch (e: Exception) {
            ""
        },
        eatTime = try {
            detailVOList[0].orderTime
        } catch (e: Exception) {
            // With no details, eatTime falls back to the current time.
            System.currentTimeMillis()
        },
        discountAmount = couponAmount.setScale(2, RoundingMode.HALF_UP),
        combinationNo = try {
            detailVOList[0].remark ?: ""
        } catch (e: Exception) {
            ""
        },
        orderSource = orderSource,
        negativeSign = isNegativeSign,
        balance = (if(state > 1&&state != 5)balance.halfUp() else null),
        payWay = payWay ?: Cash.code,
        payType = payType,
        seatList = seatList,
        levels = levels,
        seatKey = arrayOf<Any?>(businessId, seatId, seatNo).fold("") { acc, part -> acc + "_" + part }.substring(1),
        orderDetail = this,
        outTradeNo = orderNo,
        refundWay = refundWay,
        whoOrder = whoOrder ?: "",
        whoCashier = whoCashier ?: "",
        takeFoodTime = takeFoodTime,
        nowAmount = (if(state > 1&&state != 5){
            nowAmount?.halfUp()
        }else null),
        /**
         * 订单状态大于 1 且不为 5 时才取实收金额，否则为 0
         */
        actualAmount = (if(state > 1&&state != 5)totalRealAmount.halfUp() else BigDecimal.ZERO),
        addDiscountAmount = addDiscountAmount,
        amConsumptionList = ExemptionCenter.produceExemptions(this),
        cConsumptionList = ConsumptionCenter.produceConsumption(this),
        firstOrder = firstOrder,
        pendingCount = detailVOList.run {
            // Excludes the first detail, so 3 details give 2 and an empty list gives 0.
            if(!isNullOrEmpty()) size - 1 else 0
        },
        platformServiceMoney = platformServiceMoney,
        userServiceMoney = userServiceMoney,
        couponAmount = couponAmount,
        userAddressVO = userAddressVO,
        customerName = try {
            detailVOList[0].customerName
        } catch (e: Exception) {
            ""
        },
        consumeMoney = consumeMoney,
        deliveryUserMoney = deliveryUserMoney,
        estimatedDeliveryFee = estimatedDeliveryFee,
        freightDiscount = freightDiscount,
        mealDeliveryTime = mealDeliveryTime,
        deliveryInfo = deliveryInfo,
        deliveryTimeType = deliveryTimeType,
        personNum = if (orderType == 0) personCount else try {
            detailVOList[0].tablewareCount
        } catch (e: Exception) {
            0
        },
        totalRealAmount = totalRealAmount,
        receiveAmount = if(payWay == 3){
            receivedAmount
        }else null,
        changeAmount = if(payWay == 3){
            changeAmount
        }else null,
        paySn = paySn,
        invoiceUrl = invoiceUrl,
        orderMaster = whoOrder,
        memberInfo = orderMemberBenefits,
        isMemberOrder = isMemberOrder,
        orderExtensionInfo = orderExtensionInfo
    ).also {
        (it.consumptions.values.find { consumption -> consumption is TeaReceivingConsumption } as? TeaReceivingConsumption)
            ?.update { it.personNum }
    }
}

/**
 * Checked-out orders print nowAmount only with a positive addDiscountAmount; other orders only
 * when discountAmount is negative.
 */
internal fun OrderDetail.obtainPrintNowAmount(): BigDecimal? = if (isCheckOut)
    (if ((addDiscountAmount ?: BigDecimal.ZERO) > BigDecimal.ZERO) nowAmount else null) else
    if(discountAmount.isNegative())  nowAmount else null

/**
 * Joins area and seat names with "-", skipping nulls; if only one is present, it appears alone.
 */
internal fun OrderDetail.obtainPrintAreaNameAndSeatName():String = listOf<String>()
            .run {
                val temp = ArrayList<String>(this)
                areaName?.apply(temp::add)
                seatName?.apply(temp::add)
                temp
            }.joinToString("-")
