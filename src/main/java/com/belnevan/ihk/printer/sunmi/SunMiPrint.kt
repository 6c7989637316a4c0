/*
 * Turns orders, store details and daily reports into config objects for PrinterHelper, which does
 * the actual printing. It covers pending or checked-out receipts, per-round serving papers,
 * takeaway stickers and daily reports. Each order method copies fields from OrderInfo or
 * OrderDetail and StoreMessage into a config, then forwards the caller's onFinish callback. Each
 * config also gets a transform lambda that turns every order item into a paint item: prices become
 * two-decimal strings and full-width commas in rule names become line breaks. The private helpers
 * derive discount totals, a reservation label and a payable amount from an OrderDetail.
 */
package com.belnevan.ihk.printer.sunmi

import com.belvazo.merchant.common.ext.take2fNumber
import com.belvazo.merchant.common.ext.toFormat
import com.belvazo.merchant.common.model.data.DailyReportVO
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.order.goodsList
import com.belvazo.merchant.common.model.order.obtainPrintAreaNameAndSeatName
import com.belvazo.merchant.common.model.order.obtainPrintNowAmount
import com.belvazo.merchant.common.model.order.obtainTotalDiscountAmount
import com.belvazo.merchant.common.model.print.StoreMessage

import java.math.BigDecimal

/**
 * Holds no fields, so each call builds its own config and calls can come in any order.
 */
object SunMiPrint {

    /**
     * Picks the finished or pending layout from primeval.isCheckOut(); isInvoice only decides
     * whether the invoice QR content is printed.
     */
    fun printOrderPaper(orderInfo: OrderInfo, store: StoreMessage, isInvoice: Boolean = false, onFinish: ((isSuccess: Boolean, desc: String?) -> Unit)? = null) {
        // With no primeval, nothing is printed and onFinish is never called, so a caller waiting
        // on the callback gets no answer.
        val primeval = orderInfo.primeval ?: return
        // Read once because it both picks the table label and is passed through to the config.
        val dineInAndLiteMode = orderInfo.isDineInAndLiteMode()
        PrinterHelper.printPendingOrderOrFinishOrder(
            PendingOrFinishedOrderConfig(
                isFinishedOrder = primeval.isCheckOut(),
                orderType = orderInfo.orderType,
                takeMealNo = primeval.takeMealNo,
                tableName = if (dineInAndLiteMode) {
                    // In dine-in lite mode the serial number stands in for the table.
                    primeval.serialNo
                } else {
                    // Otherwise joins area, seat name and seat number with hyphens, e.g. area "A",
                    // seat "Hall", number 3 gives "A-Hall-3".
                    primeval.areaName + "-" + orderInfo.seatName + "-" + orderInfo.seatNo
                },
                personNumber = primeval.personCount,
                orderStaff = orderInfo.whoOrder,
                shopName = store.storeName,
                orderTime = orderInfo.orderTime ?: 0,
                orderNo = orderInfo.orderNo,
                shopAddress = store.storeAddress,
                shopPhone = store.storePhone,
                goodsList = primeval.goodsList(),
                transform = { orderListItem ->
                    PendingOrderPaintGoodsItem(
                        orderListItem.goodsName,
                        orderListItem.goodsCount,
                        orderListItem.goodsPrice.take2fNumber,
                        orderListItem.goodsPrice.multiply(BigDecimal.valueOf(orderListItem.goodsCount.toLong())).take2fNumber,
                        orderListItem.ruleNames(false).replace("，", "\n"),
                        // 原价与售价相同时不显示原价
                        if (orderListItem.goodsOriginalPrice?.compareTo(orderListItem.goodsPrice) == 0) null else orderListItem.goodsOriginalPrice,
                        orderListItem.combosGoodsType,
                        orderListItem.combosId,
                        orderListItem.goodsType,
                        orderListItem.goodsList,
                        orderListItem.isMemberGoods == 1
                    )
                },
                feeInfo = primeval.run {
                    // Inside both receivers, unqualified names such as pendingPrintTeaFee,
                    // calculate and isNegativeSign resolve against orderInfo first, then primeval.
                    orderInfo.run {
                        // Takes the original total from primeval and most other amounts from
                        // orderInfo; the merchant discount depends on whether the order is checked
                        // out.
                        PendingOrderFeeInfo(
                            originalTotalAmount = primeval.totalAmount,
                            teeFee = pendingPrintTeaFee(),
                            serviceFee = pendingPrintServiceFee(),
                            packingFee = pendingPrintPackingFee(),
                            userPlatformFee = orderInfo.userServiceMoney,
                            merchantDiscount = exemptions.calculateExemption(orderInfo.primeval?.isCheckOut()),
                            couponDiscount = orderInfo.couponAmount,
                            totalAmount = calculate(),
                            totalDiscountAmount = orderInfo.obtainTotalDiscountAmount(),
                            negative = isNegativeSign,
                            receivedAmount = orderInfo.receivedAmount,
                            changeAmount = orderInfo.changeAmount,
                            payWay = orderInfo.payWay,
                            nowAmount = primeval.obtainPrintNowAmount(),
                        )
                    }
                },
                payTradeNo = orderInfo.barcodeContent,
                invoiceUrl = if (isInvoice) {
                    // The QR content is used only when an invoice receipt is asked for.
                    orderInfo.qrcodeContent
                } else {
                    // Null means no QR code on the receipt.
                    null
                }, //是否打印二维码
                printFooter = store.printFooter, //打印脚注
                payWay = orderInfo.payWay,
                orderMemberBenefits = primeval.orderMemberBenefits,
                isDineInAndLiteMode = dineInAndLiteMode,
            ),
            onFinish
        )
    }

    /**
     * Adds discountAmount, couponAmount and, for each detailVOList entry, the goods price
     * difference plus balance. With an empty detailVOList the result is just discountAmount plus
     * couponAmount.
     */
    private fun totalDiscountAmount(orderDetail: OrderDetail): BigDecimal {
        // 套餐优惠+优惠+优惠劵+余额支付
        var comboDiscountMoney = BigDecimal.ZERO
        orderDetail.detailVOList.forEach {
            // Reads the goods of the whole order, not of the current entry.
            val goodsList = orderDetail.goodsList()
            var priceDifference = goodsList.filter {
                // Only goods with goodsType 0 count toward the price difference.
                it.goodsType == 0
            }.filter { orderListItem ->
                (orderListItem.goodsOriginalPrice ?: BigDecimal.ZERO) > orderListItem.goodsPrice
            }.map { orderListItem ->
                BigDecimal.valueOf(orderListItem.count.toLong()).multiply((orderListItem.goodsOriginalPrice?.subtract(orderListItem.goodsPrice) ?: BigDecimal.ZERO) ?: BigDecimal.ZERO)
            }.fold(BigDecimal.ZERO) { total, element ->
                total.add(element)
            }
            // Per item the difference is count × (original − price), e.g. original 12, price 10,
            // count 3 adds 6. Balance is added once per entry along with it.
            comboDiscountMoney = comboDiscountMoney.add(priceDifference).add(orderDetail.balance)
        }
        // All addends are BigDecimal, so no rounding happens here.
        return orderDetail.discountAmount.add(orderDetail.couponAmount).add(comboDiscountMoney)
    }

    /**
     * Same per-item markdown sum as totalDiscountAmount, but weighted by goodsCount and without
     * discount, coupon or balance.
     */
    private fun comboDiscount(orderDetail: OrderDetail): BigDecimal {
        // 套餐优惠
        var comboDiscountMoney = BigDecimal.ZERO
        orderDetail.detailVOList.forEach {
            val goodsList = orderDetail.goodsList()
            // Items with no original price use zero, so they fail the greater-than test and add
            // nothing.
            var priceDifference = goodsList.filter {
                it.goodsType == 0
            }.filter { orderListItem ->
                (orderListItem.goodsOriginalPrice ?: BigDecimal.ZERO) > orderListItem.goodsPrice
            }.map { orderListItem ->
                BigDecimal.valueOf(orderListItem.goodsCount.toLong()).multiply((orderListItem.goodsOriginalPrice?.subtract(orderListItem.goodsPrice) ?: BigDecimal.ZERO) ?: BigDecimal.ZERO)
            }.fold(BigDecimal.ZERO) { total, element ->
                total.add(element)
            }
            // Summed once per detailVOList entry.
            comboDiscountMoney = comboDiscountMoney.add(priceDifference)
        }
        // Zero when detailVOList is empty.
        return comboDiscountMoney
    }

    /**
     * index selects one ordering round from detailVOList. It must be in range, or
     * detailVOList[index] throws. The round label is size minus index, e.g. three rounds and index
     * 0 print "3".
     */
    fun printGoodsPaper(orderDetail: OrderDetail, store: StoreMessage, index: Int, onFinish: ((isSuccess: Boolean, desc: String?) -> Unit)? = null) {
        // Unlike the order receipt, the original price is passed even when it equals the sale
        // price, and a null orderer becomes an empty string.
        PrinterHelper.printServingPaper(
            ServingPaperConfig(
                false,
                store.storeName,
                orderDetail.obtainPrintAreaNameAndSeatName(),
                orderDetail.seatNo.toString(),
                orderDetail.whoOrder ?: "",
                orderDetail.orderTime,
                orderDetail.orderNo,
                (orderDetail.detailVOList.size - index).toString(),
                orderDetail.personCount,
                orderDetail.detailVOList[index].list,
                { orderListItem ->
                    PaintGoodsItem(
                        orderListItem.goodsName,
                        orderListItem.goodsCount,
                        orderListItem.goodsPrice.take2fNumber,
                        orderListItem.ruleNames(false).replace("，", "\n"),
                        orderListItem.goodsOriginalPrice,
                        orderListItem.combosGoodsType,
                        orderListItem.combosId,
                        orderListItem.goodsType,
                        orderListItem.goodsList,
                        orderListItem.isMemberGoods == 1
                    )
                },
                printFooter = store.printFooter,
                orderMemberBenefits = orderDetail.orderMemberBenefits,
                serialNo = orderDetail.serialNo,
                isDineInAndLiteMode = orderDetail.isDineInAndLiteMode(),
                tagNum = orderDetail.orderExtensionInfo?.tagNum

            ),
            onFinish
        )
    }

    /**
     * Builds a takeaway sticker with customer address, tableware remark, reservation text and a
     * fee block in formatted strings.
     */
    fun printStickerPaper(orderInfo: OrderInfo, store: StoreMessage, onFinish: ((isSuccess: Boolean, desc: String?) -> Unit)? = null) {
        // As with receipts, a missing primeval prints nothing and skips onFinish.
        val primeval = orderInfo.primeval ?: return
        PrinterHelper.printOrderSticker(
            OrderStickerConfig(
                orderType = orderInfo.orderType,
                takeMealNo = orderInfo.takeMealNo.toString(),
                shopName = store.storeName,
                orderTime = primeval.orderTime,
                orderNo = primeval.orderNo,
                shopAddress = store.storeAddress,
                shopPhone = store.storePhone,
                goodsList = primeval.goodsList(),
                transform = {
                    OrderStickerPaintGoodsItem(
                        it.goodsName,
                        it.goodsCount,
                        it.goodsPrice.take2fNumber,
                        it.goodsPrice.multiply(BigDecimal.valueOf(it.goodsCount.toLong())).take2fNumber,
                        it.ruleNames(false).replace("，", "\n"),
                        it.goodsOriginalPrice,
                        it.combosGoodsType,
                        it.combosId,
                        it.goodsType,
                        it.goodsList,
                        it.isMemberGoods == 1
                    )

                },
                userInfo = primeval.userAddressVO?.userInfoAddress(),
                remark = "${primeval.tablewareCount()}份餐具," + primeval.remark(),
                tablewareCount = primeval.tablewareCount(),
                deliveryMessage = deliveryMessage(primeval),
                payTradeNo = primeval.paySn,
                invoiceUrl = primeval.invoiceUrl,
                printFooter = store.printFooter, //打印脚注
                feeInfo = primeval.run {
                    // consumption?.calculate() gives null when there is no packing-fee
                    // consumption, and that null is what toFormat receives.
                    var consumption = orderInfo.consumptions.packingFeeConsumption()
                    // Most amounts go through toFormat. The minimum-consumption difference and
                    // delivery fee default a null to zero and use BigDecimal.toString, e.g. "0".
                    FeeInfo(
                        packingFee = consumption?.calculate().toFormat(),
                        userPlatformFee = userServiceMoney.toFormat(),
                        merchantDiscount = orderInfo.exemptions.calculateExemption(orderInfo.primeval?.isCheckOut()).toFormat(),
                        couponDiscount = couponAmount.toFormat(),
                        minimumConsumptionDiff = (makeUpAmount ?: BigDecimal.ZERO).toString(),
                        deliveryFee = (deliveryUserMoney ?: BigDecimal.ZERO).toString(),
                        originalTotalAmount = totalAmount.toFormat(),
                        totalAmount = totalRealAmount.toFormat(),
                        negative = isNegativeSign,
                        receivedAmount = receivedAmount,
                        changeAmount = changeAmount,
                        payWay = payWay,
                        estimatedDeliveryFee = estimatedDeliveryFee,
                        freightDiscount = freightDiscount,
                        nowAmount = obtainPrintNowAmount(),
                    )
                },
                orderMemberBenefits = primeval.orderMemberBenefits
            ),
            onFinish
        )
    }

    /**
     * Passes straight through to PrinterHelper and reports through separate fail and success
     * callbacks instead of onFinish.
     */
    fun printerDailyPaper(dailyReportVO: DailyReportVO, store: StoreMessage, fail: () -> Unit, success: () -> Unit) = PrinterHelper.printerDailyPaper(dailyReportVO, store, fail, success)

    /**
     * Gives the reservation label used on stickers.
     */
    private fun deliveryMessage(orderDetail: OrderDetail): String {
        // Only deliveryTimeType 2 gets the 【预约】 prefix plus the delivery time text; every other
        // type gives an empty string.
        return if (orderDetail.deliveryTimeType == 2) {
            "【预约】" + orderDetail.deliveryTimeText(false)
        } else {
            ""
        }
    }

    /**
     * 小票实际支付金额
     */
    private fun totalAmount(orderDetail: OrderDetail): BigDecimal {
        // orderType 1 adds packing fee and user service money. Other types add makeUpAmount,
        // delivery and total service amounts instead. Both subtract discount, balance and coupon,
        // and a null nullable fee counts as zero. E.g. type 1 with 50 + 2 + 1 − 5 − 10 − 3 gives
        // 35.
        return if (orderDetail.orderType == 1) {
            //商品金额+打包费+用户服务费-促销优惠-余额支付-优惠券
            orderDetail.totalAmount.add(orderDetail.packingFee()).add(orderDetail.userServiceMoney ?: BigDecimal.ZERO)
                .subtract(orderDetail.discountAmount).subtract(orderDetail.balance).subtract(orderDetail.couponAmount).run {
                    //如果实付出现负数，需要设置为0
                    if (this < BigDecimal.ZERO) {
                        // A negative result, e.g. 20 − 30 of coupons and balance, is clamped to
                        // zero.
                        BigDecimal.ZERO
                    } else {
                        // Non-negative totals are returned unchanged, with no rounding.
                        this
                    }
                }
        } else {
            //商品总价+补贴+配送费+服务费-余额支付-促销优惠-优惠券
            orderDetail.totalAmount.add(
                orderDetail.makeUpAmount ?: BigDecimal.ZERO
            ).add(
                orderDetail.deliveryUserMoney ?: BigDecimal.ZERO
            ).add(
                orderDetail.totalServiceAmount ?: BigDecimal.ZERO
            ).subtract(
                orderDetail.balance
            ).subtract(
                orderDetail.discountAmount
            ).subtract(
                orderDetail.couponAmount
            ).let {
                //如果实付出现负数，需要设置为0
                if (it < BigDecimal.ZERO) BigDecimal.ZERO else it
            }
        }

    }

}
