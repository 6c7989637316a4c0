/*
 * Prints an order sticker as a function object, sending all output through PrinterHelper and its
 * helper rather than the passed service. The steps run in order: transform the goods, print the
 * header, the three-column dish table, the fee rows, the total, the delivery or remark section,
 * and an optional barcode. Every updateTextStyle call sets the style for the printText calls that
 * follow until the next one, so moving a call changes how later lines look. An orderType of 2
 * turns on the delivery-only parts.
 */
package com.belnevan.ihk.printer.sunmi

import com.belvazo.merchant.common.ext.rmb
import com.belvazo.merchant.common.ext.rmb2f
import com.belnevan.ihk.printer.sunmi.PrinterHelper.getPayWayText
import com.belnevan.ihk.printer.sunmi.PrinterHelper.helper
import com.belnevan.ihk.printer.sunmi.PrinterHelper.leftRightAlignArray
import com.belnevan.ihk.printer.sunmi.PrinterHelper.leftRightWidgetArray
import com.belnevan.ihk.printer.sunmi.PrinterHelper.oneLineText
import com.belnevan.ihk.printer.sunmi.PrinterHelper.orderStickerDishesAlignArray
import com.belnevan.ihk.printer.sunmi.PrinterHelper.orderStickerDishesWeightArray
import com.belnevan.ihk.printer.sunmi.PrinterHelper.printBarCode
import com.belnevan.ihk.printer.sunmi.PrinterHelper.printFeeInfo
import com.belnevan.ihk.printer.sunmi.PrinterHelper.printLine
import com.belnevan.ihk.printer.sunmi.PrinterHelper.printText
import com.belnevan.ihk.printer.sunmi.PrinterHelper.updateTextStyle
import com.sunmi.peripheral.printer.SunmiPrinterService
import java.text.SimpleDateFormat

/**
 * 打印订单贴纸
 */
internal class PrintOrderStickerAction<T>(private val config: OrderStickerConfig<T>) :
    (SunmiPrinterService) -> Unit {
    override fun invoke(service: SunmiPrinterService) {
        // The list is null when config.transform is null, and a null or empty list makes the
        // method return before anything is printed.
        val list = config.transform?.let { transform ->
            config.goodsList.map { transform(it) }
        }
        if (list.isNullOrEmpty()) {
            return
        }
        // Only an orderType of 2 sets this flag, which later adds the header remark, the
        // minimum-spend and delivery-fee rows, the fee formula line, user info and the pay-way
        // row.
        val isOutside = config.orderType == 2
        val orderTypeName = when (config.orderType) {
            1 -> " [自取] "
            2 -> " [外卖] "
            else -> ""
        }
        updateTextStyle(location = 1, size = PrinterHelper.titleSize(), isBold = true)
        // The raw string breaks after the pickup number, so the shop name prints on a second line
        // in the same title style.
        printText(
            text = """${orderTypeName}取餐号: ${config.takeMealNo}
${config.shopName}"""
        )
        updateTextStyle(location = 0, size = PrinterHelper.textSize(), isBold = true)
        printText(
            text = "下单时间：${
                SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(config.orderTime)
            }"
        )
        updateTextStyle(isBold = true)
        printText(
            text = "订单编号：${config.orderNo}"
        )
        updateTextStyle(isBold = true)
        printText(
            text = "商家地址：${config.shopAddress}"
        )
        printText(
            text = "商家电话：${config.shopPhone}"
        )
        // Delivery orders print the remark here in header size, then switch back to body size so
        // the rule line and table are not enlarged. Other order types print the remark near the
        // end instead.
        if (isOutside) {
            updateTextStyle(location = 0, size = PrinterHelper.headerFontSize(), isBold = true)
            printText(
                text = "备注：${config.remark}"
            )
            updateTextStyle(location = 0, size = PrinterHelper.textSize(), isBold = true)
        }
        printText(text = oneLineText())
        /**
         * 三列表头，宽度按权重数组分配
         * */
        helper.printTable(
            arrayOf("菜品*数量", "单价", "小计"),
            orderStickerDishesWeightArray,
            orderStickerDishesAlignArray
        )
        list.forEach {
            // The size is reset for each row because the member and combo notes below shrink it to
            // minTextSize.
            updateTextStyle(size = PrinterHelper.textSize())
            helper.printTable(
                arrayOf("${it.goodsName} ×${it.count}", it.price, it.total),
                orderStickerDishesWeightArray,
                orderStickerDishesAlignArray
            )
            // Each sub-item of a non-zero goodsType prints subItem.count times. For example, a
            // count of 2 prints the name twice, each followed by its rule line when that is not
            // empty, and a count of zero prints nothing.
            if (it.goodsType != 0) {
                it.subGoods?.let { subGoods ->
                    subGoods.forEach { subItem ->

                        repeat(subItem.count) {
                            helper.printText("  ${subItem.goodsName}\n")
                            val rules = subItem.printRuleNames()
                            if (rules.isNotEmpty()) {
                                helper.printText("  --${rules}\n")
                            }
                        }
                    }
                }

                // On this path only the member note can appear, and only for items without a
                // combo.
                if (!it.hasCombo() && it.isMemberGoods == true) {
                    updateTextStyle(size = PrinterHelper.minTextSize())
                    printText("***会员商品，原价 ${it.originPrice.rmb2f()}")
                }
            } else {
                if (!it.remark.isNullOrBlank()) {
                    // A multi-line remark prints one indented line per newline-separated part.
                    it.remark?.split("\n")?.forEach { remark ->
                        printText("  $remark")
                    }
                }
                // The combo note takes precedence, so a combo item that is also a member item
                // prints only the combo note.
                if (it.hasCombo()) {
                    updateTextStyle(size = PrinterHelper.minTextSize())
                    printText("优惠单品，原价 ${it.originPrice.rmb2f()}")
                } else if (it.isMemberGoods == true) {
                    updateTextStyle(size = PrinterHelper.minTextSize())
                    printText("***会员商品，原价 ${it.originPrice.rmb2f()}")
                }
            }
        }
        updateTextStyle(location = 0, size = PrinterHelper.textSize(), isBold = true)
        printText(text = oneLineText())

        val info = config.feeInfo
        // Values may be null. Any pair whose value is null or blank is skipped when the rows are
        // printed below, so its label does not appear.
        val pairs = arrayListOf<Pair<String, String?>>()
        pairs.add("商品原总价" to info.originalTotalAmount.rmb2f())
        // The current total is shown only for orderType 0 or 1, and only when nowAmount is not
        // null.
        if (info.nowAmount != null && (config.orderType == 1 || config.orderType == 0)) {
            pairs.add("商品现总价" to info.nowAmount.rmb2f())
        }
        if (isOutside) {
            pairs.add("补最低消费差价" to info.minimumConsumptionDiff.rmb2f())
        }
        pairs.add("打包费" to info.packingFee.rmb2f())
        if (config.orderType == 2) {
            pairs.add("实收配送费" to info.deliveryFee.rmb2f())
        }
        if (!isOutside) {
            pairs.add("商家折扣" to info.merchantDiscount.rmb2f(negative = true))
        }
        pairs.forEach { pair ->
            if (!pair.second.isNullOrBlank()) {
                helper.printTable(
                    arrayOf(pair.first, pair.second),
                    leftRightWidgetArray,
                    leftRightAlignArray
                )
            }
        }
        // This breakdown of the delivery fee prints after the whole fee table, not next to its
        // row.
        if (isOutside) {
            printText("=原配送费(${config.feeInfo.estimatedDeliveryFee.rmb()}) - 配送费商家优惠(${config.feeInfo.freightDiscount.rmb()})")
        }
        // Unlike the pairs above, the coupon row always prints, even if its value is blank.
        helper.printTable(
            arrayOf("优惠券", info.couponDiscount.rmb2f(negative = true)),
            leftRightWidgetArray,
            leftRightAlignArray
        )

        printFeeInfo(config.orderMemberBenefits)

        printText("\n")
        updateTextStyle(location = 0, size = PrinterHelper.textSize(), isBold = true)
        printText(text = oneLineText())
        updateTextStyle(location = 0, size = PrinterHelper.headerFontSize(), isBold = true)
        // Weights of 3 and 7 give the amount column most of the width, unlike the even split used
        // for the fee rows.
        helper.printTable(
            arrayOf("总计", rmb(config.feeInfo.totalAmount)),
            intArrayOf(3, 7),
            leftRightAlignArray
        )

        // Only a negative flag of exactly 1 prints the note that the total was corrected to zero.
        if (config.feeInfo.negative == 1) {
            updateTextStyle(location = 0, size = PrinterHelper.minTextSize(), isBold = true)
            printText("当前订单合计金额为负数，已为您自动校对为0\n")
        }

        if (isOutside) {
            updateTextStyle(location = 0, size = PrinterHelper.headerFontSize(), isBold = true)
            printText(text = config.userInfo)
            printText("\n")
            updateTextStyle(location = 0, size = PrinterHelper.textSize(), isBold = true)
            printText(text = oneLineText())
            if (config.deliveryMessage.isNotBlank()) {
                printText(text = config.deliveryMessage)
            }
            val payWayName = getPayWayText(config.feeInfo.payWay)
            // The pay-way row prints only when getPayWayText returns a non-blank name for the
            // feeInfo pay way.
            if (!payWayName.isNullOrBlank()) {
                helper.printTable(
                    arrayOf("支付方式", payWayName),
                    intArrayOf(3, 7),
                    leftRightAlignArray
                )
            }
        } else {
            // Non-delivery orders end with one line feed and the remark in bold.
            printLine(lineNum = 1)
            updateTextStyle(isBold = true)
            printText(text = config.remark)
        }

        // The style is reset before the early return below, so it also applies to the barcode when
        // one is printed.
        updateTextStyle(
            location = 1,

            size = PrinterHelper.textSize(),
            isBold = false
        )
        // A null or blank payTradeNo ends the sticker here without a barcode.
        if (config.payTradeNo.isNullOrBlank()) {
            return
        }
        printLine(2)
        printBarCode(content = config.payTradeNo)
    }
}
