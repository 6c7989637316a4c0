/*
 * Turns bill, order and daily-report data into print jobs. Each job is an ordered list of byte
 * arrays that mixes printer commands from DataForSendToPrinter with text from strToBytes. Every
 * public builder starts a new list with initialize, font-size and alignment commands, then appends
 * header, body and footer in the order they must reach the printer, and returns the list for the
 * caller to send. processDoshokuRecord and processTakeAwayRecord differ only in their heading
 * block; both then hand the same list to billRecord, which appends items, fees, discounts, totals,
 * payment lines, codes and the footer. processOrderRecord and processTakeAwaySticker build their
 * item lines themselves, and dailyPaperData lays out sectioned report rows.
 */
package com.belnevan.ihk.printer.sp

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.belvazo.merchant.common.ext.equalsZero
import com.belvazo.merchant.common.ext.format
import com.belvazo.merchant.common.ext.getIntString
import com.belvazo.merchant.common.ext.rmb
import com.belvazo.merchant.common.ext.rmb2f
import com.belvazo.merchant.common.ext.subLastLength
import com.belvazo.merchant.common.model.data.DailyReportVO
import com.belvazo.merchant.common.model.data.dineDataIsEmpty
import com.belvazo.merchant.common.model.data.finishDataIsEmpty
import com.belvazo.merchant.common.model.data.listOf
import com.belvazo.merchant.common.model.data.platformRows
import com.belvazo.merchant.common.model.data.refundRows
import com.belvazo.merchant.common.model.data.offlineDataIsEmpty
import com.belvazo.merchant.common.model.data.onlineDataIsEmpty
import com.belvazo.merchant.common.model.data.orderTypeDataIsEmpty
import com.belvazo.merchant.common.model.data.takeAwayDataIsEmpty
import com.belvazo.merchant.common.model.data.takeOutDataIsEmpty
import com.belvazo.merchant.common.model.order.BillRecord
import com.belvazo.merchant.common.model.order.GoodsRecords
import com.belvazo.merchant.common.model.order.OrderRecord
import com.belvazo.merchant.common.model.print.StoreMessage
import com.belvazo.merchant.common.util.QRCodeUtils
import com.belnevan.ihk.printer.R

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Width handed to PrintImageUtils.printBitmap for the invoice QR image. tryPrintBarcodeAndQrcode
 * generates that bitmap at 500 by 500 before passing this width.
 */
private const val qrcodePrintWidth = 256

const val DIVIDING_LINE = "--------------------------------"
const val GOODS_NAME_NUM = "菜品*数量"



/**
 * Order statuses 3 and 4 count as settled. A settled bill is titled as a checkout slip and keeps
 * its received, change and payment-method lines. Any other value, including null, gives a
 * pre-settlement slip.
 */
private fun Int?.isCheckOutOrder() = this == 4 || this == 3


/**
 * 堂食，预结，点单楼小票格式
 * @param record BillRecord
 * @return List<ByteArray>
 */
fun processDoshokuRecord(record: BillRecord, store: StoreMessage): List<ByteArray> {
    val list = arrayListOf<ByteArray>()
    // The same three opening commands (initialize, font size 15, alignment 1) are used by every
    // builder here and by initPrinter, so the store name that follows is printed under those
    // settings.
    list.add(DataForSendToPrinter.initializePrinter())
    list.add(DataForSendToPrinter.selectFontSize(15))
    list.add(DataForSendToPrinter.selectAliment(1))
    printPageHeader(list, record.storeName)
    //分割
    list.add(DataForSendToPrinter.printAndFeedLine())
    //结账单  单据类型
    record.orderStatus.isCheckOutOrder().let {
        // The title is chosen by the status test. billRecord makes the same test again to decide
        // which payment lines survive, so the title and the payment lines always agree.
        list.add(strToBytes(if (it) "结账单" else "预结单"))
        list.add(DataForSendToPrinter.printAndFeedLine())
    }

    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printAndFeedLine())
    //桌台名 流水号
    list.add(DataForSendToPrinter.selectFontSize(0))
    list.add(DataForSendToPrinter.selectAliment(0))
    // In lite dine-in mode the serial number stands in for the table. Otherwise seat name and seat
    // number are joined with a dash, e.g. "A" and "3" give "餐桌：A-3".
    if (record.isDineInAndLiteMode) {
        list.add(strToBytes("流水号：" + record.serialNo))
    } else {
        list.add(strToBytes("餐桌：" + record.seatName + "-" + record.seatNo))
    }
    list.add(DataForSendToPrinter.printAndFeedLine())
    //人数
    list.add(strToBytes("人数: ${record.person}"))
    list.add(DataForSendToPrinter.printAndFeedLine())
    // billRecord appends everything from the meal type down to the footer into this same list.
    // Anything that must print before the footer has to be added before this call.
    billRecord(list, record, store.printFooter)
    return list
}

private fun billRecord(
    list: ArrayList<ByteArray>,
    record: BillRecord,
    printFooter: String
) {
    // For a non-checkout bill, the received and change amounts are cleared on the caller's record
    // itself. This clearing is what keeps the 实收 and 找零 lines off pre-settlement slips further
    // down, and it also changes the record the caller holds.
    val isCheckOutOrder = record.orderStatus.isCheckOutOrder()
    if (!isCheckOutOrder) {
        record.receivedAmount = null
        record.changeAmount = null
    }
    list.add(DataForSendToPrinter.selectFontSize(0))
    list.add(DataForSendToPrinter.selectAliment(0))
    list.add(strToBytes("用餐类型：" + meal(record)))
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printBothColumns("下单人：${record.order}"))
    list.add(DataForSendToPrinter.printAndFeedLine())
    // When orderTime is null, the checkout time is printed instead. SimpleDateFormat cannot format
    // a null Date, so at least one of the two must be set.
    list.add(
        DataForSendToPrinter.printBothColumns(
            "下单时间：${SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(record.orderTime ?: record.checkoutTime)}"
        )
    )
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printBothColumns("订单编号：${record.orderNum}"))
    list.add(DataForSendToPrinter.printAndFeedLine())
    // The address line is skipped when the address is null or blank; the phone line that follows
    // has no such check.
    if (!record.address.isNullOrBlank()) {
        list.add(DataForSendToPrinter.printBothColumns("商家地址：${record.address}"))
        list.add(DataForSendToPrinter.printAndFeedLine())
    }
    list.add(DataForSendToPrinter.printBothColumns("商家电话：${record.phone}"))
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(strToBytes(DIVIDING_LINE))
    list.add(DataForSendToPrinter.printAndFeedLine())
    // Header of the three-column item table: name with quantity, unit price, subtotal. addCombos
    // fills each item row in the same column order.
    list.add(DataForSendToPrinter.printThreeColumns(GOODS_NAME_NUM, "单价", "小计"))
    list.add(DataForSendToPrinter.printAndFeedLine())
    //不排除套餐优惠
    var totalPriceNow = BigDecimal.ZERO
    record.goodsRecords.forEach { goodsRecords ->
        addCombos(goodsRecords, list)
        list.add(DataForSendToPrinter.printAndFeedLine())
        if (!goodsRecords.subjects.isNullOrEmpty()) {
            goodsRecords.subjects!!.forEach {
                // A subject string holds a group name and its options, split by "="; the options
                // are split by a full-width comma. "辣度=微辣，加葱" prints "辣度", then "  --微辣" and "
                // --加葱". A string without "=" prints as it is. For "a=b=c", only "a" and "b" are
                // used.
                val strList = it.split("=")
                if (strList.size > 1) {
                    list.add(strToBytes(strList[0]))
                    list.add(DataForSendToPrinter.printAndFeedLine())
                    strList[1].split("，").forEach { attribute ->
                        list.add(strToBytes("  --$attribute"))
                        list.add(DataForSendToPrinter.printAndFeedLine())
                    }
                } else {
                    list.add(strToBytes(it))
                    list.add(DataForSendToPrinter.printAndFeedLine())
                }

            }
        }
        // Combo-item savings are counted when combosGoodsType is 1 and combosId is not -1. The
        // member-goods flag is checked only when that test fails, so one item adds its saving at
        // most once. Example: discountRange 2.5 with num 3 adds 7.5.
        if (goodsRecords.combosGoodsType == 1 && goodsRecords.combosId != -1L) {
            totalPriceNow = totalPriceNow.add(
                (goodsRecords.discountRange ?: BigDecimal.ZERO).multiply(
                    BigDecimal.valueOf(
                        goodsRecords.num.toLong()
                    )
                )
            )
            list.add(strToBytes("优惠单品，原价￥${goodsRecords.goodsOriginalPrice}"))
            list.add(DataForSendToPrinter.printAndFeedLine())
        } else if (goodsRecords.isMemberGoods) {
            totalPriceNow = totalPriceNow.add(
                (goodsRecords.discountRange ?: BigDecimal.ZERO).multiply(
                    BigDecimal.valueOf(
                        goodsRecords.num.toLong()
                    )
                )
            )
            list.add(strToBytes("***会员商品，原价 ￥${goodsRecords.goodsOriginalPrice}"))
            list.add(DataForSendToPrinter.printAndFeedLine())
        }
    }
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(strToBytes(DIVIDING_LINE))
    list.add(DataForSendToPrinter.printAndFeedLine())
    //商品原总价
    list.add(
        DataForSendToPrinter.printBothColumns(
            "商品原总价"," ￥${record.originalTotalPrice.format()}"
        )
    )
    //商品现总价
    if ((record.originalTotalPriceNow != null) && (record.orderType == 1 || record.orderType == 0)) {
        list.add(
            DataForSendToPrinter.printBothColumns(
                "商品现总价"," ￥${record.originalTotalPriceNow.format()}"
            )

        )
        list.add(DataForSendToPrinter.printAndFeedLine())
    }
    //打包费
    secondFee(
        ("打包费"),
        record.packingFee.first,
        record.packingFee.second,
        list
    )
    //服务费
    secondFee(
        ("服务费"),
        record.proportionalFee.first,
        record.proportionalFee.second,
        list
    )
    //茶位费
    secondFee(
        ("茶位费"),
        record.teaReceivingFee.first,
        record.teaReceivingFee.second,
        list
    )
    // These two feeds end the last fee line, because secondFee adds its row without a feed.
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printAndFeedLine())
    //商家折扣
    list.add(
        DataForSendToPrinter.printBothColumns(
            "商家折扣", " -￥${record.exemption.format()}"
        )
    )
    list.add(DataForSendToPrinter.printAndFeedLine())
    // Each benefit line appears only when its amount is non-null, so a zero amount that is present
    // still prints a line.
    if (record.couponAmount != null) {
        list.add(DataForSendToPrinter.printBothColumns("优惠券", "-￥${record.couponAmount.format()}"))
    }
    if (record.orderMemberBenefits?.memberCouponAmount != null) {
        list.add(
            DataForSendToPrinter.printBothColumns(
                "会员专享券",
                "-￥${record.orderMemberBenefits?.memberCouponAmount.format()}"
            )
        )
    }
    if (record.orderMemberBenefits?.memberDiscountAmount != null) {
        list.add(
            DataForSendToPrinter.printBothColumns(
                "会员折扣（${record.orderMemberBenefits?.memberDiscount?.multiply(BigDecimal.TEN).getIntString()}折）",
                "-￥${record.orderMemberBenefits?.memberDiscountAmount.format()}"
            )
        )
    }

    list.add(strToBytes(DIVIDING_LINE))
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printAndFeedLine())
    //总计
    list.add(DataForSendToPrinter.selectFontSize(9))
    list.add(
        DataForSendToPrinter.printBothColumns("总计", "￥${record.amount.format()}")
    )

    //合计金额为负数时的提示
    if (record.isNegativeSign == 1) {
        list.add(DataForSendToPrinter.selectFontSize(0))
        list.add(
            strToBytes("当前订单合计金额为负数，已为您自动校对为0")
        )
        list.addAll(DataForSendToPrinter.printAndFeedLineMore(0))
    }
    //总折扣=商家折扣+一口价套餐省的钱+会员券+会员折扣+优惠券
    list.add(DataForSendToPrinter.selectFontSize(0))
    // Total discount = merchant exemption + totalPriceNow + member coupon + member discount +
    // coupon, with a missing benefit counted as zero. Example: exemption 2.00, totalPriceNow 7.5
    // and coupon 5 give 14.50. The figure is printed with BigDecimal's own toString, not format(),
    // so its scale is the largest scale among the addends.
    val totalDiscountPriceNow =
        (record.exemption.add(totalPriceNow).add(record.orderMemberBenefits?.memberCouponAmount
            ?: BigDecimal.ZERO).add(
            record.orderMemberBenefits?.memberDiscountAmount
                ?: BigDecimal.ZERO
        ).add(record.couponAmount ?: BigDecimal.ZERO))
    list.add(
        DataForSendToPrinter.printBothColumns(
            "总折扣金额",
            "￥${totalDiscountPriceNow}"
        )
    )
    list.add(strToBytes(DIVIDING_LINE))
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.selectFontSize(0))
    //现结订单专属
    //并排打印  实收菜品金额（长度为0，不打印））
    if (!(record.receivedAmount.isNullOrEmpty())) {
        list.add(DataForSendToPrinter.printBothColumns("实收", "￥${record.receivedAmount}"))
        list.addAll(DataForSendToPrinter.printAndFeedLineMore(1))
    }
    if (!(record.changeAmount.isNullOrEmpty())) {
        list.add(DataForSendToPrinter.printBothColumns("找零", "￥${record.changeAmount}"))
        list.addAll(DataForSendToPrinter.printAndFeedLineMore(1))
    }
    // A null or unlisted pay way maps to an empty string. takeIf drops that case and also drops
    // any pay way on a non-checkout order, so the payment line is left out in both.
    val str = getPayWayText(record.payWay)
        .takeIf { isCheckOutOrder && it.isNotBlank() }
    if (str != null) {
        list.add(DataForSendToPrinter.printBothColumns("支付方式", str))
        list.addAll(DataForSendToPrinter.printAndFeedLineMore(1))
    }
    list.add(DataForSendToPrinter.selectFontSize(9))
    //条形码、发票二维码
    tryPrintBarcodeAndQrcode(record, list)
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printAndFeedLine())

    printPageFooter(list, printFooter)

}

/**
 * orderType 0 prints as dine-in. Every other value, including null, prints as take-away pickup.
 */
private fun meal(record: BillRecord): String {
    return if (record.orderType == 0) {
        "堂食"
    } else {
        "外卖自取"
    }
}

//商品行：名称x数量、单价、小计
private fun addCombos(
    goodsRecords: GoodsRecords,
    list: ArrayList<ByteArray>
) {
    // The subtotal is unit price times quantity, e.g. 12.50 and 2 give 25.00. Combo or member
    // savings are not deducted here.
    list.add(
        DataForSendToPrinter.printThreeColumns(
            goodsRecords.name + "x" +
                    goodsRecords.num.toString(),
            goodsRecords.price.format(),
            //小计
            (goodsRecords.price.multiply(BigDecimal.valueOf(goodsRecords.num.toLong())))
                .format()
        )
    )


}

//消费金额减去减免金额，最小为0
private fun calculateSecondFee(pair: Pair<BigDecimal?, BigDecimal?>): BigDecimal {
    val consumption = pair.first ?: BigDecimal.ZERO
    val exemption = pair.second ?: BigDecimal.ZERO
    val difference = consumption.subtract(exemption)
    return if (difference > BigDecimal.ZERO) difference else BigDecimal.ZERO

}

private fun secondFee(
    name: String,
    consumption: BigDecimal?,
    exemption: BigDecimal?,
    list: ArrayList<ByteArray>
) {
    // A fee row appears only when the charged amount is non-null. When the waived amount is above
    // zero, its absolute value is printed in place of the charged amount: charged 5 with waived 2
    // prints 2, while waived null or 0 prints 5. No feed is added after the row.
    if (consumption != null) {
        val amount =
        // 有减免时打印减免金额
            if ((exemption ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
                rmb2f(exemption?.abs(), false)
            }
            // 否则打印原费用
            else {
                rmb2f(consumption)
            }
        list.add(
            DataForSendToPrinter.printBothColumns(
                name,
                amount
            )
        )
    }
}

fun processTakeAwayRecord(
    record: BillRecord,
    store: StoreMessage
): List<ByteArray> {
    // Uses the same opening and title rule as processDoshokuRecord. In place of seat and
    // headcount, it prints the serial number as the pick-up number at font size 3, then defers to
    // billRecord for the rest of the receipt.
    val list = arrayListOf<ByteArray>()
    list.add(DataForSendToPrinter.initializePrinter())
    list.add(DataForSendToPrinter.selectFontSize(15))
    list.add(DataForSendToPrinter.selectAliment(1))
    printPageHeader(list, record.storeName)
    list.add(DataForSendToPrinter.printAndFeedLine())
    //结账单  单据类型
    list.add(strToBytes(if (record.orderStatus.isCheckOutOrder()) "结账单" else "预结单"))
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.selectAliment(0))
    list.add(DataForSendToPrinter.selectFontSize(3))
    //取餐号
    list.add(strToBytes("取餐号:  " + record.serialNo))
    list.add(DataForSendToPrinter.printAndFeedLine())
    billRecord(list, record, store.printFooter)
    return list
}

/**订单楼小票格式
 */
fun processOrderRecord(
    record: OrderRecord,
    store: StoreMessage
): List<ByteArray> {
    // This slip lists only the header, items with their options, and the footer. No fees,
    // discounts, totals or codes are printed on it.
    val list = arrayListOf<ByteArray>()
    list.add(DataForSendToPrinter.initializePrinter())
    list.add(DataForSendToPrinter.selectFontSize(15))
    list.add(DataForSendToPrinter.selectAliment(1))

    printPageHeader(list, record.storeName)
    list.add(DataForSendToPrinter.printAndFeedLine())
    // orderType 2 puts "[加单]" before the seat text. In lite mode a missing serial number prints as
    // "--".
    val tag = if (record.orderType == 2) "[加单]" else ""
    val seatInfo = if (record.isDineInAndLiteMode) {
        "流水号：${record.serialNo ?: "--"}"

    } else {
        "台号:" + record.seatName + "-" + record.seatNo
    }
    list.add(strToBytes(tag + seatInfo))
    list.add(DataForSendToPrinter.printAndFeedLine())
    // The table-card number prints only in lite dine-in mode and only when non-blank. It gets no
    // feed of its own; the three feeds below end its line.
    if (record.isDineInAndLiteMode && !record.tagNum.isNullOrBlank()) {
        list.add(strToBytes("餐牌号：${record.tagNum}"))
    }

    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.selectAliment(0))
    list.add(DataForSendToPrinter.selectFontSize(0))
    list.add(
        DataForSendToPrinter.printBothColumns(
            "下单人：${record.orderer}",
            "人数: ${record.person}"
        )
    )
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(
        DataForSendToPrinter.printBothColumns(
            "下单时间：${
                SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                    .format(record.orderTime)
            }"
        )
    )
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printBothColumns("订单编号：${record.orderNum}"))
    list.addAll(DataForSendToPrinter.printAndFeedLineMore(3))
    //印单次数
    list.add(DataForSendToPrinter.selectFontSize(9))
    list.add(DataForSendToPrinter.printBothColumns("#印单：${record.num}"))
    list.add(DataForSendToPrinter.printAndFeedLine())

    list.add(DataForSendToPrinter.selectFontSize(0))
    list.add(strToBytes(DIVIDING_LINE))
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printBothColumns("菜品*数量", "单价"))
    list.add(DataForSendToPrinter.printAndFeedLine())
    //不排除套餐优惠
    var totalPriceNow = BigDecimal.ZERO
    // Each item row here has the name with its quantity and the unit price only, with no subtotal
    // column.
    record.goodsRecords.forEach { goodsRecords ->
        val name = "${goodsRecords.name} x${goodsRecords.num}"
        // The name with its quantity is split by wrapLines at 20. Only the first piece carries the
        // price in the right column, and each following piece prints alone on its own line.
        val nameList = name.wrapLines(20)
        if (nameList.size > 1) {
            nameList.forEachIndexed { index, stringBuilder ->
                if (index == 0) {
                    list.add(
                        DataForSendToPrinter.printBothColumns(
                            stringBuilder.toString(),
                            goodsRecords.price.format()
                        )
                    )
                } else {
                    list.add(strToBytes(stringBuilder.toString()))
                }
                list.add(DataForSendToPrinter.printAndFeedLine())
            }
        } else {
            list.add(DataForSendToPrinter.printBothColumns(name, goodsRecords.price.format()))
            list.add(DataForSendToPrinter.printAndFeedLine())
        }
        if (!goodsRecords.subjects.isNullOrEmpty()) {
            goodsRecords.subjects!!.forEach {
                val strList = it.split("=")
                if (strList.size > 1) {
                    list.add(strToBytes(strList[0]))
                    list.add(DataForSendToPrinter.printAndFeedLine())
                    strList[1].split("，").forEach { attribute ->
                        list.add(strToBytes("  --$attribute"))
                        list.add(DataForSendToPrinter.printAndFeedLine())
                    }
                } else {
                    list.add(strToBytes(it))
                    list.add(DataForSendToPrinter.printAndFeedLine())
                }

            }
        }
        // The label rule matches billRecord: a combo item prints its original price as a
        // discounted single, and a member item prints it as a member price.
        if (goodsRecords.combosGoodsType == 1 && goodsRecords.combosId != -1L) {
            totalPriceNow = totalPriceNow.add(
                (goodsRecords.discountRange ?: BigDecimal.ZERO).multiply(
                    BigDecimal.valueOf(
                        goodsRecords.num.toLong()
                    )
                )
            )
            //一口价优惠
            list.add(strToBytes("优惠单品，原价 ￥${goodsRecords.goodsOriginalPrice}"))
            list.add(DataForSendToPrinter.printAndFeedLine())
        } else if (goodsRecords.isMemberGoods) {
            totalPriceNow = totalPriceNow.add(
                (goodsRecords.discountRange ?: BigDecimal.ZERO).multiply(
                    BigDecimal.valueOf(
                        goodsRecords.num.toLong()
                    )
                )
            )
            //会员价
            list.add(strToBytes("***会员商品，原价 ￥${goodsRecords.goodsOriginalPrice}"))
            list.add(DataForSendToPrinter.printAndFeedLine())
        }

    }

    // The item list ends with a divider and three feeds, then the store footer.
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(strToBytes(DIVIDING_LINE))
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printAndFeedLine())
    printPageFooter(list, store.printFooter)

    return list
}

fun dailyPaperData(
    dailyReport: DailyReportVO,
    storeMessage: StoreMessage
): MutableList<ByteArray> {
    // The report sections print in a fixed order: completed, refunds, dining type, take-out,
    // take-away, offline pay and online pay. A heading or divider is added only when that
    // section's emptiness check finds data. The row loops run in every case and add nothing for an
    // empty list.
    val list = arrayListOf<ByteArray>()
    val foodDailyReportVO = dailyReport.foodDailyReportVO
    list.add(DataForSendToPrinter.initializePrinter())
    list.add(DataForSendToPrinter.selectFontSize(15))
    list.add(DataForSendToPrinter.selectAliment(1))
    printPageHeader(list, storeMessage.storeName)
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.selectFontSize(0))
    list.add(strToBytes("统计报表"))
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.selectAliment(0))
    //统计的起始时间+结束时间+当前打印时间
    list.add(
        strToBytes(
            "开始时间：" + TimeUtils.millis2String(
                dailyReport.startTime,
                "yyyy-MM-dd HH:mm:ss"
            ) + "\n"
        )
    )
    list.add(
        strToBytes(
            "结束时间：" + TimeUtils.millis2String(
                dailyReport.endTime,
                "yyyy-MM-dd HH:mm:ss"
            ) + "\n"
        )
    )
    list.add(
        strToBytes(
            "打印时间：" + TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss") + "\n"
        )
    )
    list.add(strToBytes(DIVIDING_LINE))
    list.add(DataForSendToPrinter.printThreeColumns("费用类型", "数量", "价格"))
    //完成 信息
    if (!foodDailyReportVO.dailyReportFinishVO.finishDataIsEmpty())
        list.add(strToBytes("已完成" + "\n"))
    // Each row is a triple: its first part is indented with "  -" in the first column, its second
    // is the count, and its third is the amount text.
    foodDailyReportVO.dailyReportFinishVO.listOf().forEach {
        list.add(
            DataForSendToPrinter.printThreeColumns(
                "  -${it.first}",
                it.second.toString(),
                it.third
            )
        )
    }
    // The subtotal is printed with BigDecimal.toString whenever it is non-null, even when it is
    // zero.
    foodDailyReportVO.dailyReportFinishVO?.totalPrice?.let {
        list.add(DataForSendToPrinter.printBothColumns("小计", it.toString()))
    }
    foodDailyReportVO.dailyReportFinishVO.platformRows().forEach {
        list.add(DataForSendToPrinter.printThreeColumns("  -${it.first}", "${it.second}", it.third))
    }
    //退款信息
    if (foodDailyReportVO.dailyReportFinishVO.refundRows().isNotEmpty())
        list.add(strToBytes("已退款" + "\n"))
    foodDailyReportVO.dailyReportFinishVO.refundRows().forEach {
        list.add(
            DataForSendToPrinter.printThreeColumns(
                "  -${it.first}",
                it.second.toString(),
                it.third
            )
        )
    }
    //分割
    if (!foodDailyReportVO.dailyReportFinishVO.finishDataIsEmpty())
        list.add(strToBytes(DIVIDING_LINE))


    //堂食 信息
    if (!foodDailyReportVO.orderTypeDataIsEmpty())
        list.add(strToBytes("用餐类型" + "\n"))
    foodDailyReportVO.dailyReportDineTypeVO.listOf().forEach {
        list.add(
            DataForSendToPrinter.printThreeColumns(
                "  -${it.first}",
                it.second.toString(),
                it.third
            )
        )

    }
    foodDailyReportVO.dailyReportDineTypeVO?.totalPrice?.let {
        list.add(DataForSendToPrinter.printBothColumns("小计", it.toString()))
    }
    foodDailyReportVO.dailyReportDineTypeVO.refundRows().forEach {
        list.add(
            DataForSendToPrinter.printThreeColumns(
                "  -${it.first}",
                it.second.toString(),
                it.third
            )
        )
    }
    //分割
    if (!foodDailyReportVO.dailyReportDineTypeVO.dineDataIsEmpty())
        list.add(strToBytes(DIVIDING_LINE))
    //自取 外卖
    foodDailyReportVO.dailyReportTakeoutTypeVO.listOf().forEach {
        list.add(
            DataForSendToPrinter.printThreeColumns(
                "  -${it.first}",
                it.second.toString(),
                it.third
            )
        )
    }
    foodDailyReportVO.dailyReportTakeoutTypeVO?.totalPrice?.let {
        if (!it.equalsZero())
            list.add(DataForSendToPrinter.printBothColumns("小计", it.toString()))
    }
    foodDailyReportVO.dailyReportTakeoutTypeVO.refundRows().forEach {
        list.add(
            DataForSendToPrinter.printThreeColumns(
                "  -${it.first}",
                it.second.toString(),
                it.third
            )
        )
    }

    //分割
    if (!foodDailyReportVO.dailyReportTakeoutTypeVO.takeAwayDataIsEmpty())
        list.add(strToBytes(DIVIDING_LINE))
    //打包 信息
    foodDailyReportVO.dailyReportTakewayTypeVO.listOf().forEach {
        list.add(
            DataForSendToPrinter.printThreeColumns(
                "  -${it.first}",
                it.second.toString(),
                it.third
            )
        )
    }
    foodDailyReportVO.dailyReportTakewayTypeVO?.totalPrice?.let {
        if (!it.equalsZero())
            list.add(DataForSendToPrinter.printBothColumns("小计", it.toString()))
    }
    foodDailyReportVO.dailyReportTakewayTypeVO.platformRows().forEach {
        list.add(
            DataForSendToPrinter.printThreeColumns(
                "  -${it.first}",
                it.second.toString(),
                it.third
            )
        )
    }
    foodDailyReportVO.dailyReportTakewayTypeVO.refundRows().forEach {
        list.add(
            DataForSendToPrinter.printThreeColumns(
                "  -${it.first}",
                it.second.toString(),
                it.third
            )
        )
    }
    //分割
    if (!foodDailyReportVO.dailyReportTakewayTypeVO.takeOutDataIsEmpty())
        list.add(strToBytes(DIVIDING_LINE))
    //线下支付方式
    if (!foodDailyReportVO.dailyReportOfflinePayVO.offlineDataIsEmpty())
        list.add(strToBytes("支付方式-线下 (商家收款)" + "\n"))
    foodDailyReportVO.dailyReportOfflinePayVO.listOf().forEach {
        list.add(
            DataForSendToPrinter.printThreeColumns(
                "  -${it.first}",
                it.second.toString(),
                it.third
            )
        )
    }
    //分割
    if (!foodDailyReportVO.dailyReportOfflinePayVO.offlineDataIsEmpty())
        list.add(strToBytes(DIVIDING_LINE))
    //线上支付方式
    if (!foodDailyReportVO.dailyReportOnlinePayVO.onlineDataIsEmpty())
        list.add(strToBytes("支付方式-线上 (用户支付)" + "\n"))
    foodDailyReportVO.dailyReportOnlinePayVO.listOf().forEach {
        list.add(
            DataForSendToPrinter.printThreeColumns(
                "  -${it.first}",
                it.second.toString(),
                it.third
            )
        )
    }
    //分割
    if (!foodDailyReportVO.dailyReportOnlinePayVO.onlineDataIsEmpty())
        list.add(strToBytes(DIVIDING_LINE))

    // The report ends with three feeds and, unlike the receipts, prints no store footer.
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printAndFeedLine())
    return list
}

/**打印店铺名称（为空时不打印）
 * @param list ArrayList<ByteArray>
 * @param storeName String
 */
private fun printPageHeader(list: ArrayList<ByteArray>, storeName: String?) {
    // Nothing is added for a null or blank name, not even a feed. Callers add the feed that ends
    // this line themselves.
    storeName?.let {
        if (it.isNotBlank()) {
            list.add(strToBytes(it))
        }
    }

}

private fun printPageFooter(list: ArrayList<ByteArray>, printFooter: String) {

    // String.split always returns at least one element, so an empty footer still gives one blank
    // line between the surrounding feeds.
    val footerList = printFooter.split("\n")
    if (footerList.isEmpty()) {
        return
    }
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.selectFontSize(0))
    for (footer in footerList) {
        // Alignment 1 is selected again before every line, and each line is trimmed, so "  Thanks
        // " prints as "Thanks".
        list.add(DataForSendToPrinter.selectAliment(1))
        list.add(strToBytes(footer.trim()))
        list.add(DataForSendToPrinter.printAndFeedLine())
    }
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printAndFeedLine())

}


/**
 * @param list ArrayList<ByteArray>
 * @param aliment Int 对齐方式
 * @param fontSize Int 字体大小
 */
private fun printSizeAliment(list: ArrayList<ByteArray>, aliment: Int = 0, fontSize: Int = 0) {
    // With no arguments it selects alignment 0 and font size 0, the settings used for the body
    // text of the tickets.
    list.add(DataForSendToPrinter.selectAliment(aliment))
    list.add(DataForSendToPrinter.selectFontSize(fontSize))
}

/**
 * Always two decimals with no grouping, e.g. 3.5 gives "3.50" and 1234.567 gives "1234.57".
 */
fun BigDecimal.format() = DecimalFormat("0.00").format(this)
fun string(res: Int) = StringUtils.getString(res)

/**
 * Falls back to the string resource with id default when str is null or empty; otherwise it
 * returns str unchanged.
 */
fun getNotNullValue(str: String?, default: Int) =
    if (str.isNullOrEmpty()) StringUtils.getString(default) else str


/**
 * 外带贴纸，外卖小票格式
 * @param record BillRecord
 * @param storeMessage StoreMessage
 * @return List<ByteArray>
 */
fun processTakeAwaySticker(
    record: BillRecord,
    storeMessage: StoreMessage,
    orderType: Int = 1
): List<ByteArray> {
    // Like billRecord, this clears received and change on the caller's record for non-checkout
    // orders. The received and change checks further down depend on that clearing.
    if (!record.orderStatus.isCheckOutOrder()) {
        record.receivedAmount = null
        record.changeAmount = null
    }
    // The tableware count as text, or null when no count is set. Both tableware notes below test
    // this null.
    val tablewareCount = record.tablewareCount?.toString()
    val list = initPrinter()
    // The orderType parameter, not record.orderType, chooses the header. Values 1 and 3 get the
    // sticker header, where any value but 0 is labelled 自取. Every other value, including 2, gets
    // the take-out header.
    if (orderType != 1 && orderType != 3) {
        printTakeOutPageHeader(list, record.storeName, record.serialNo)
    } else {
        printStickerPageHeader(list, record.storeName, record.serialNo, orderType)
    }
    list.addAll(DataForSendToPrinter.printAndFeedLineMore(3))
    printSizeAliment(list)
    list.add(
        DataForSendToPrinter.printBothColumns(
            "下单时间：${
                SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(record.checkoutTime)
            }"
        )
    )
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printBothColumns("订单编号：${record.orderNum}"))
    list.add(DataForSendToPrinter.printAndFeedLine())
    if (!record.address.isNullOrBlank()) {
        list.add(DataForSendToPrinter.printBothColumns("商家地址：${record.address}"))
        list.addAll(DataForSendToPrinter.printAndFeedLineMore(1))
    }
    list.add(DataForSendToPrinter.printBothColumns("商家电话：${record.phone}"))
    list.addAll(DataForSendToPrinter.printAndFeedLineMore(2))
    // This test reads record.orderType, while the later tableware note reads the orderType
    // parameter. A record with orderType 2 gets its count and remark near the top as 备注. Font 17
    // is selected after it, and then 0 again just below.
    if (record.orderType == 2 && tablewareCount != null) {
        list.add(DataForSendToPrinter.selectFontSize(0))
        list.add(strToBytes("备注：${tablewareCount}份餐具，${record.remark.orEmpty()}"))
        list.addAll(DataForSendToPrinter.printAndFeedLineMore(1))
        list.add(DataForSendToPrinter.selectFontSize(17))
    }
    list.add(DataForSendToPrinter.selectFontSize(0))
    list.add(strToBytes(DIVIDING_LINE))
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printBothColumns("菜品*数量", "单价"))
    list.add(DataForSendToPrinter.printAndFeedLine())
    //不排除套餐优惠
    var totalPriceNow = BigDecimal.ZERO
    record.goodsRecords.forEach { goodsRecords ->
        val name = "${goodsRecords.name} x${goodsRecords.num}"
        val nameList = name.wrapLines(20)
        if (nameList.size > 1) {
            nameList.forEachIndexed { index, stringBuilder ->
                if (index == 0) {
                    list.add(
                        DataForSendToPrinter.printBothColumns(
                            stringBuilder.toString(),
                            goodsRecords.price.format()
                        )
                    )
                } else {
                    list.add(strToBytes(stringBuilder.toString()))
                }
                list.add(DataForSendToPrinter.printAndFeedLine())
            }
        } else {
            list.add(DataForSendToPrinter.printBothColumns(name, goodsRecords.price.format()))
            list.add(DataForSendToPrinter.printAndFeedLine())
        }
        if (!goodsRecords.subjects.isNullOrEmpty()) {
            goodsRecords.subjects!!.forEach {
                val strList = it.split("=")
                if (strList.size > 1) {
                    list.add(strToBytes(strList[0]))
                    list.add(DataForSendToPrinter.printAndFeedLine())
                    strList[1].split("，").forEach { attribute ->
                        list.add(strToBytes("  --$attribute"))
                        list.add(DataForSendToPrinter.printAndFeedLine())
                    }
                } else {
                    list.add(strToBytes(it))
                    list.add(DataForSendToPrinter.printAndFeedLine())
                }

            }
        }
        if (goodsRecords.combosGoodsType == 1 && goodsRecords.combosId != -1L) {
            totalPriceNow = totalPriceNow.add(
                (goodsRecords.discountRange ?: BigDecimal.ZERO).multiply(
                    BigDecimal.valueOf(
                        goodsRecords.num.toLong()
                    )
                )
            )
            //优惠单品
            list.add(strToBytes("优惠单品，原价 ￥${goodsRecords.goodsOriginalPrice}"))
            list.add(DataForSendToPrinter.printAndFeedLine())
        } else if (goodsRecords.isMemberGoods) {
            totalPriceNow = totalPriceNow.add(
                (goodsRecords.discountRange ?: BigDecimal.ZERO).multiply(
                    BigDecimal.valueOf(
                        goodsRecords.num.toLong()
                    )
                )
            )
            //会员价
            list.add(strToBytes("***会员商品，原价 ￥${goodsRecords.goodsOriginalPrice}"))
            list.add(DataForSendToPrinter.printAndFeedLine())
        }

    }

    // After the item rows, one feed and the divider come before the totals block.
    list.addAll(DataForSendToPrinter.printAndFeedLineMore(1))
    list.add(strToBytes(DIVIDING_LINE))
    //商品原总价
    list.add(
        DataForSendToPrinter.printBothColumns(
            "商品原总价", " ￥${record.originalTotalPrice.format()}"
        )

    )
    list.add(DataForSendToPrinter.printAndFeedLine())
    //商品现总价
    if ((record.originalTotalPriceNow != null) && (record.orderType == 1 || record.orderType == 0)) {
        list.add(
            DataForSendToPrinter.printBothColumns(
                "商品现总价"," ￥${record.originalTotalPriceNow.format()}"
            )

        )
        list.add(DataForSendToPrinter.printAndFeedLine())
    }
    // With the parameter at 2, the ticket adds a minimum-spend makeup line and the delivery fee
    // paid by the user, and it leaves out the merchant discount line.
    if (orderType == 2) {
        list.add(
            DataForSendToPrinter.printBothColumns(
                "补最低消费差价", "  ￥${record.makeUpAmount.format()}"
            )
        )
        list.add(DataForSendToPrinter.printAndFeedLine())
    }
    //打包费
    secondFee(
        ("打包费"),
        record.packingFee.first,
        record.packingFee.second,
        list
    )
    if (orderType == 2) {
        list.add(
            DataForSendToPrinter.printBothColumns(
                "实收配送费", " ￥${record.deliveryUserMoney.format()}"
            )
        )
        val estimatedDeliveryFee = record.estimatedDeliveryFee.rmb()
        val freightDiscount = record.freightDiscount.rmb()
        // The breakdown line shows paid delivery as the original fee minus the merchant's delivery
        // discount, both formatted by rmb(). It has no feed of its own; the next feed ends it.
        list.add(strToBytes("= 原配送费（${estimatedDeliveryFee}）- 配送费商家优惠（${freightDiscount}）"))
    }
    list.add(DataForSendToPrinter.printAndFeedLine())
    //商家折扣
    if (orderType != 2) {
        list.add(
            DataForSendToPrinter.printBothColumns(
                "商家折扣", " -￥${record.exemption.format()}"
            )
        )
        list.add(DataForSendToPrinter.printAndFeedLine())
    }

    if (record.couponAmount != null) {
        list.add(DataForSendToPrinter.printBothColumns("优惠券", "-￥${record.couponAmount.format()}"))
    }
    if (record.orderMemberBenefits?.memberCouponAmount != null) {
        list.add(
            DataForSendToPrinter.printBothColumns(
                "会员专享券",
                "-￥${record.orderMemberBenefits?.memberCouponAmount.format()}"
            )
        )
    }
    if (record.orderMemberBenefits?.memberDiscountAmount != null) {
        list.add(
            DataForSendToPrinter.printBothColumns(
                "会员折扣（${record.orderMemberBenefits?.memberDiscount?.multiply(BigDecimal.TEN).getIntString()}折）",
                "-￥${record.orderMemberBenefits?.memberDiscountAmount.format()}"
            )
        )
    }

    // The total prints at font size 9. Blocks below that switch to size 0 set 9 again when they
    // finish.
    list.add(strToBytes(DIVIDING_LINE))
    //总计
    list.add(DataForSendToPrinter.selectFontSize(9))
    list.add(
        DataForSendToPrinter.printBothColumns(
            "总计",
            "￥${record.amount.format()}"
        )
    )
    // Received and change appear only on tickets whose parameter is not 2, and only after they
    // survive the clearing above.
    if (orderType != 2) {
        list.addAll(DataForSendToPrinter.printAndFeedLineMore(1))
        list.add(DataForSendToPrinter.selectFontSize(0))
        if (!(record.receivedAmount.isNullOrEmpty())) {
            list.add(DataForSendToPrinter.printBothColumns("实收", "￥${record.receivedAmount}"))
            list.addAll(DataForSendToPrinter.printAndFeedLineMore(1))
        }
        if (!(record.changeAmount.isNullOrEmpty())) {
            list.add(DataForSendToPrinter.printBothColumns("找零", "￥${record.changeAmount}"))
            list.addAll(DataForSendToPrinter.printAndFeedLineMore(1))
        }
        list.add(DataForSendToPrinter.selectFontSize(9))
    }


    //合计金额为负数时的提示
    if (record.isNegativeSign == 1) {
        list.add(DataForSendToPrinter.selectFontSize(0))
        list.add(strToBytes("当前订单合计金额为负数，已为您自动校对为0"))
        list.addAll(DataForSendToPrinter.printAndFeedLineMore(0))
        list.add(DataForSendToPrinter.selectFontSize(9))
    }
    // The tableware note here is for tickets whose parameter is not 2. It prints after the total
    // and includes the remark text, or nothing when the remark is null.
    if (orderType != 2 && tablewareCount != null) {
        list.add(DataForSendToPrinter.selectFontSize(0))
        list.addAll(DataForSendToPrinter.printAndFeedLineMore(0))
        list.add(strToBytes("${tablewareCount}份餐具，${record.remark.orEmpty()}"))
        list.add(DataForSendToPrinter.selectFontSize(9))

    }
    // A remark prints only when it is non-empty and record.orderType is 1 or 3.
    record.remark?.let {
        if (it.isNotEmpty() && (record.orderType == 3 || record.orderType == 1)) {
            list.addAll(DataForSendToPrinter.printAndFeedLineMore(1))
            val remarkArray = it.split("#")
            // When orderSource is 1 and "#" splits the remark into exactly three parts, the first
            // part prints as 地址 and the second as it is. The third goes through subLastLength(4)
            // and prints as 手机尾号 when the result is non-null; a null result or an exception gives
            // an empty line. Any other remark prints whole, prefixed with 地址 for orderType 3 and
            // with 备注 otherwise.
            if (record.orderSource == 1 && remarkArray.size == 3) {
                remarkArray.forEachIndexed { index, string ->
                    val str = when (index) {
                        0 -> "地址：$string"
                        1 -> string
                        else -> {
                            try {
                                val tail = string.subLastLength(4)
                                if (tail != null) {
                                    "手机尾号：$tail"
                                } else {
                                    ""
                                }
                            } catch (e: Throwable) {
                                ""
                            }
                        }
                    }
                    list.add(strToBytes(str))
                    list.add(DataForSendToPrinter.printAndFeedLine())
                }
            } else {
                val str =
                    if (record.orderType == 3) "地址：" else "备注："
                list.add(strToBytes("$str$it"))
                list.add(DataForSendToPrinter.printAndFeedLine())
            }
        }
    }
    if (orderType == 2) {
        list.addAll(DataForSendToPrinter.printAndFeedLineMore(2))
        // The customer block, and with it the payment line, prints only when userAddressVO is
        // non-null. The address is the locating address followed by the detail address; the
        // address line is skipped when both are null or empty.
        record.userAddressVO?.let {
            val address = (it.locatingAddress ?: "") + (it.addr ?: "")
            if (address.isNotEmpty()) {
                list.add(strToBytes(address))
            }
            list.add(DataForSendToPrinter.printAndFeedLine())
            // A sex of 0 prints 先生; any other value, including null, prints 女士.
            list.add(strToBytes("${it.contactUserName}${if (it.sex == 0) "(先生)" else "(女士)"}"))
            list.add(DataForSendToPrinter.printAndFeedLine())
            list.add(strToBytes("手机尾号：${it.phoneNum.subLastLength(4)}"))
            list.addAll(DataForSendToPrinter.printAndFeedLineMore(1))
            list.add(strToBytes("--------------------------------"))
            // A deliveryTimeType of 2 marks a scheduled delivery. mealDeliveryTime is parsed as
            // epoch milliseconds, which SimpleDateFormat accepts as a Number, and printed as
            // HH:mm. A null or non-numeric value skips the line.
            if (record.deliveryTimeType == 2) {
                record.mealDeliveryTime?.toLongOrNull()?.let { deliveryTime ->
                    list.add(
                        strToBytes(
                            "【预约】 ${
                                SimpleDateFormat("HH:mm").format(deliveryTime)
                            } 送达"
                        )
                    )
                }
            }

            // The payment-method rule is the same as in billRecord: settled orders with a known
            // pay way only.
            val payWay =
                getPayWayText(record.payWay).takeIf { text -> record.orderStatus.isCheckOutOrder() && text.isNotBlank() }
            if (payWay != null) {
                list.add(DataForSendToPrinter.printBothColumns("支付方式", payWay))
                list.addAll(DataForSendToPrinter.printAndFeedLineMore(1))
            }
        }
    }

    // Codes and the footer come last on every ticket this function builds, whatever the header or
    // order type.
    tryPrintBarcodeAndQrcode(record, list)
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printAndFeedLine())
    list.add(DataForSendToPrinter.printAndFeedLine())
    printPageFooter(list, storeMessage.printFooter)
    return list
}

private fun printStickerPageHeader(
    list: ArrayList<ByteArray>,
    storeName: String?,
    orderNo: String?,
    orderType: Int
) {
    // Only orderType 0 is labelled 堂食; every other value gets 自取. The label and the pick-up number
    // share one line, and the store name follows without a feed.
    val head =
        "[" + if (orderType == 0)
            "堂食" else "自取"
    list.add(strToBytes("$head] 取餐号: $orderNo"))
    list.add(DataForSendToPrinter.printAndFeedLine())
    if (!storeName.isNullOrBlank()) {
        list.add(strToBytes(storeName))
    }
}

private fun printTakeOutPageHeader(
    list: ArrayList<ByteArray>,
    storeName: String?,
    orderNo: String?
) {
    //外卖标记、取餐号、店铺名称
    list.add(strToBytes(" [外卖] "))
    // The [外卖] marker is added before font size 12 is selected, so only the pick-up number and
    // store name use size 12.
    list.add(DataForSendToPrinter.selectFontSize(12))
    list.add(strToBytes("取餐号: $orderNo"))
    list.add(DataForSendToPrinter.printAndFeedLine())
    if (!storeName.isNullOrBlank()) {
        list.add(strToBytes(storeName))
    }
}

/**
 * Starts a job with the same three opening commands the other builders add by hand.
 */
private fun initPrinter(): ArrayList<ByteArray> {
    val list = arrayListOf<ByteArray>()
    list.add(DataForSendToPrinter.initializePrinter())
    list.add(DataForSendToPrinter.selectFontSize(15))
    list.add(DataForSendToPrinter.selectAliment(1))
    return list
}

private fun tryPrintBarcodeAndQrcode(record: BillRecord, list: ArrayList<ByteArray>) {
    // runCatching discards both the result and any exception. Bytes added before a failure stay in
    // the list: if createBarCode throws, the three feeds and the alignment command are already
    // there.
    runCatching {
        if (!record.barcodeContent.isNullOrBlank()) {
            list.addAll(DataForSendToPrinter.printAndFeedLineMore(3))
            list.add(DataForSendToPrinter.selectAliment(1))
            val barCode = QRCodeUtils.createBarCode(record.barcodeContent!!)
            list.add(PrintImageUtils.printBitmap(barCode, barcodeWidth))
            list.add(DataForSendToPrinter.selectFontSize(9))
            list.add(DataForSendToPrinter.selectAliment(1))
            list.add(strToBytes(record.barcodeContent!!))
        }
        // The QR code prints only when its content is non-blank and the bill is marked for
        // invoicing, with the 扫码开票 caption under it.
        if (!record.qrcodeContent.isNullOrBlank() && record.isInvoice) {
            list.addAll(DataForSendToPrinter.printAndFeedLineMore(3))
            list.add(DataForSendToPrinter.selectAliment(1))
            val qrcode =
                QRCodeUtils.generateQrcodeAndDisplay(record.qrcodeContent!!, 500, 500)
            list.add(PrintImageUtils.printBitmap(qrcode, qrcodePrintWidth))
            list.add(DataForSendToPrinter.selectFontSize(9))
            list.add(DataForSendToPrinter.selectAliment(1))
            list.add(strToBytes("扫码开票"))
        }

    }
}

/**
 * Maps a pay-way code to its localized label from string resources. Some codes share a label: 1
 * and 21, 2 and 20, 18 and 30. A null or unlisted code, such as 19 or 31, returns an empty string,
 * which callers treat as "no payment line".
 */
private fun getPayWayText(payWay: Int?): String {
    if (payWay == 3) {
        return string(R.string.xianjin)
    }
    return when (payWay) {
        -1 -> string(R.string.pay_type_system_payment)
        0 -> string(R.string.pay_type_octopus)
        1 -> string(R.string.pay_type_alipay)
        2 -> string(R.string.pay_type_wechat)
        3 -> string(R.string.pay_type_cash)
        4 -> string(R.string.pay_type_credit_card)
        5 -> string(R.string.pay_type_members)
        6 -> string(R.string.pay_type_balance)
        7 -> string(R.string.pay_type_coupon_paid)
        8 -> string(R.string.pay_type_alipay_hk)
        9 -> string(R.string.pay_type_pay_me)
        10 -> string(R.string.pay_type_union_pay)
        11 -> string(R.string.pay_type_credit_card_allin_pay)
        12 -> string(R.string.pay_type_alipay_qf)
        13 -> string(R.string.pay_type_wechat_qf)
        14 -> string(R.string.pay_type_alipay_allin_pay)
        15 -> string(R.string.pay_type_wechat_allin_pay)
        16 -> string(R.string.pay_type_alipay_hk_qf)
        17 -> string(R.string.pay_type_alipay_hk_allin_pay)
        18 -> string(R.string.qita)
        20 -> string(R.string.pay_type_wechat)
        21 -> string(R.string.pay_type_alipay)
        22 -> string(R.string.pay_type_cloud_quick_pass)
        23 -> string(R.string.pay_type_collect_money_alipay_hk)
        24 -> string(R.string.pay_type_collect_money_alipay)
        25 -> string(R.string.pay_type_collect_money_wechat)
        26 -> string(R.string.pay_type_collect_money_wechat_local)
        27 -> string(R.string.pay_type_collect_money_alipay_international)
        28 -> string(R.string.pay_type_collect_money_ccb_life)
        29 -> string(R.string.pay_type_collect_money_cmb_palm_life)
        30 -> string(R.string.qita)
        32 -> string(R.string.pay_way_balance)
        else -> ""
    }
}


/**
 * Width handed to PrintImageUtils.printBitmap for the barcode image; the barcode's own content
 * text is printed under it.
 */
private const val barcodeWidth = 350
private const val barcodeHeight = 120

private const val SIMPLE_DATE_STR = "yyyy/MM/dd HH:mm:ss"
