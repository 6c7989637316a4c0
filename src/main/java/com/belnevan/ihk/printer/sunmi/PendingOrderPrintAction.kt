/*
 * Prints an order receipt on a Sunmi printer, titled as a settled bill or a pre-settlement bill
 * depending on config.isFinishedOrder. invoke first turns config.goodsList into printable rows
 * through config.transform. It then writes the sections top to bottom: header, dining details,
 * order data, dish table, fee rows, total and discount, cash tender, payment method, and optional
 * barcode and QR code. All output goes through PrinterHelper calls that share one printer style,
 * so each updateTextStyle call applies to everything printed after it until the next one.
 */
package com.belnevan.ihk.printer.sunmi

import com.belvazo.merchant.common.ext.rmb2f
import com.belnevan.ihk.printer.sunmi.PrinterHelper.calculationTotalDiscount
import com.belnevan.ihk.printer.sunmi.PrinterHelper.getPayWayText
import com.belnevan.ihk.printer.sunmi.PrinterHelper.headerFontSize
import com.belnevan.ihk.printer.sunmi.PrinterHelper.helper
import com.belnevan.ihk.printer.sunmi.PrinterHelper.leftRightAlignArray
import com.belnevan.ihk.printer.sunmi.PrinterHelper.leftRightWidgetArray
import com.belnevan.ihk.printer.sunmi.PrinterHelper.minTextSize
import com.belnevan.ihk.printer.sunmi.PrinterHelper.oneLineText
import com.belnevan.ihk.printer.sunmi.PrinterHelper.orderStickerDishesAlignArray
import com.belnevan.ihk.printer.sunmi.PrinterHelper.orderStickerDishesWeightArray
import com.belnevan.ihk.printer.sunmi.PrinterHelper.printBarCode
import com.belnevan.ihk.printer.sunmi.PrinterHelper.printFeeInfo
import com.belnevan.ihk.printer.sunmi.PrinterHelper.printLine
import com.belnevan.ihk.printer.sunmi.PrinterHelper.printQrCode
import com.belnevan.ihk.printer.sunmi.PrinterHelper.printText
import com.belnevan.ihk.printer.sunmi.PrinterHelper.printerService
import com.belnevan.ihk.printer.sunmi.PrinterHelper.textSize
import com.belnevan.ihk.printer.sunmi.PrinterHelper.updateTextStyle
import com.sunmi.peripheral.printer.SunmiPrinterService
import java.math.BigDecimal
import java.text.SimpleDateFormat

/**
 * 结账单 & 预结单 Action
 */
internal class PendingOrderPrintAction<T : Any>(private val config: PendingOrFinishedOrderConfig<T>) : (SunmiPrinterService) -> Unit {
    override fun invoke(it: SunmiPrinterService) {
        // transform maps each goods of type T into the row type whose goodsName, count, price,
        // total and related fields are read below; without a transform itemList stays null.
        val itemList = config.transform?.let { transform ->
            config.goodsList.map { goods -> transform(goods) }
        }
        // Returns before any output when there is no transform or goodsList is empty, so a header
        // is never printed without items.
        if (itemList.isNullOrEmpty()) return

        // ===== 店铺名 + 标题 =====
        val shopHeader = config.shopName + "\n" +
                if (config.isFinishedOrder) "结账单" else "预结单"
        updateTextStyle(1, headerFontSize(), true)
        printText(shopHeader)

        // ===== 用餐类型具体信息 =====
        // orderType 1: 外卖自取
        val isTakeOut = config.orderType == 1
        // Take-out prints only the pickup number, with a normal-size label followed by the number
        // in header size; dine-in prints the table and head count instead, using "--" for missing
        // values.
        if (isTakeOut) {
            config.takeMealNo?.takeIf { it.isNotBlank() }?.let {
                updateTextStyle(0, textSize())
                printText("取餐号: ", false)
                updateTextStyle(0, headerFontSize(), true)
                printText(it)
            }
        } else {
            updateTextStyle(0, textSize(), true)
            // In lite dine-in mode, tableName is shown under the serial-number label rather than
            // the table label.
            if (config.isDineInAndLiteMode) {
                printText("流水号：${config.tableName ?: "--"}")
            } else {
                printText("餐桌：${config.tableName ?: "--"}")
            }
            printText("人数: ${config.personNumber ?: "--"}")
        }

        // ===== 就餐类型 =====
        updateTextStyle(0, textSize(), true)
        printText("用餐类型：${if (isTakeOut) "外卖自取" else "堂食"}")

        // ===== 订单信息区 =====
        printText("下单人：${config.orderStaff ?: "顾客"}")
        // A new SimpleDateFormat is built on each call, and the pattern gives 24-hour time with
        // seconds.
        printText("下单时间：${SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(config.orderTime)}")
        printText("订单编号：${config.orderNo}")
        printText("商家地址：${config.shopAddress ?: "--"}")
        printText("商家电话：${config.shopPhone ?: "--"}")

        // ===== 商品列表 =====
        printText(oneLineText())
        helper.printTable(
            arrayOf("菜品*数量", "单价", "小计"),
            orderStickerDishesWeightArray, orderStickerDishesAlignArray
        )
        updateTextStyle(0, textSize())
        itemList.forEach { goods ->
            updateTextStyle(size = textSize())
            helper.printTable(
                arrayOf("${goods.goodsName} ×${goods.count}", goods.price, goods.total),
                orderStickerDishesWeightArray, orderStickerDishesAlignArray
            )
            // goodsType 0: 单品，其余为套餐
            if (goods.goodsType == 0) {
                // A remark containing newlines prints one indented line per piece, and a blank
                // remark prints nothing.
                goods.remark?.takeIf { it.isNotBlank() }?.let { remark ->
                    remark.split("\n").forEach { item -> printText("  $item") }
                }
                // For a single item the combo-discount note takes precedence, so the member note
                // appears only when hasCombo() is false.
                if (goods.hasCombo()) {
                    updateTextStyle(size = 25f)
                    printText("优惠单品，原价 ${rmb2f(goods.originPrice)}")
                } else if (goods.isMemberGoods == true) {
                    updateTextStyle(size = minTextSize())
                    printText("***会员商品，原价 ${rmb2f(goods.originPrice)}")
                }
            } else {
                goods.subGoodsList?.forEach { subGoods ->
                    repeat(subGoods.count) {
                        helper.printText("  ${subGoods.goodsName}\n")
                        val rules = subGoods.printRuleNames()
                        if (rules.isNotEmpty()) {
                            helper.printText("  --$rules\n")
                        }
                    }
                }
                if (!goods.hasCombo() && goods.isMemberGoods == true) {
                    updateTextStyle(size = minTextSize())
                    printText("***会员商品，原价 ${rmb2f(goods.originPrice)}")
                }
            }
        }

        // ===== 金额区域 =====
        updateTextStyle(0, textSize())
        printText(oneLineText())

        val feeInfo = config.feeInfo
        val amountRows = mutableListOf<Pair<String, String>>()
        amountRows.add("商品原总价" to rmb2f(feeInfo.originalTotalAmount))
        // The current total row is added only for orderType 0 or 1 and only when nowAmount is
        // present.
        if (feeInfo.nowAmount != null && (config.orderType == 1 || config.orderType == 0)) {
            amountRows.add("商品现总价" to rmb2f(feeInfo.nowAmount))
        }
        if (isTakeOut) {
            // Fees are printed as absolute values, with the packing fee for take-out and the
            // service and tea fees for dine-in.
            feeInfo.packingFee?.let { amountRows.add("打包费" to rmb2f(it.abs())) }
        } else {
            feeInfo.serviceFee?.let { amountRows.add("服务费" to rmb2f(it.abs())) }
            feeInfo.teeFee?.let { amountRows.add("茶位费" to rmb2f(it.abs())) }
        }
        feeInfo.merchantDiscount?.let { amountRows.add("商家折扣" to rmb2f(it, true)) }
        feeInfo.couponDiscount?.let { amountRows.add("优惠券" to rmb2f(it, true)) }

        // Rows whose formatted amount is blank are left out of the table.
        amountRows.filter { it.second.isNotBlank() }.forEach { (label, value) ->
            helper.printTable(
                arrayOf(label, value),
                leftRightWidgetArray, leftRightAlignArray
            )
        }

        printFeeInfo(config.orderMemberBenefits)
        printText("\n")

        // ===== 底部总计区域 =====
        updateTextStyle(0, textSize())
        printText(oneLineText())
        updateTextStyle(0, headerFontSize())

        val isNegative = if (config.isFinishedOrder) {
            config.feeInfo.totalAmount < BigDecimal.ZERO
        } else {
            config.feeInfo.totalAmount < BigDecimal.ZERO
        }
        val totalAmountStr = rmb2f(config.feeInfo.totalAmount, isNegative)
        // The total uses 3:7 column weights instead of leftRightWidgetArray, giving the amount a
        // wider column.
        helper.printTable(
            arrayOf("总计", totalAmountStr),
            intArrayOf(3, 7),
            leftRightAlignArray
        )

        // negative == 1 marks a total that was reset to zero, and a small-print note explains
        // this.
        if (config.feeInfo.negative == 1) {
            updateTextStyle(0, minTextSize())
            printText("当前订单合计金额为负数，已为您自动校对为0\n")
        }

        updateTextStyle(0, textSize(), true)
        // The total discount is the calculationTotalDiscount result plus the merchant and coupon
        // discounts, with a missing discount counted as zero. For example, 5.00 + 2.00 + no coupon
        // gives 7.00. If calculationTotalDiscount returns null, the whole chain is null and no row
        // is printed.
        val totalDiscount = calculationTotalDiscount(
            config.feeInfo.totalDiscountAmount,
            config.orderMemberBenefits
        )?.add(feeInfo.merchantDiscount ?: BigDecimal.ZERO)
            ?.add(feeInfo.couponDiscount ?: BigDecimal.ZERO)
        totalDiscount?.let {
            helper.printTable(
                arrayOf("总折扣金额", rmb2f(it)),
                leftRightWidgetArray, leftRightAlignArray
            )
        }

        printText("----------------------------------")

        // payWay 3: 现金支付时打印实收与找零
        if (config.feeInfo.payWay == 3 && config.isFinishedOrder) {
            config.feeInfo.receivedAmount?.let {
                helper.printTable(arrayOf("实收", rmb2f(it)), leftRightWidgetArray, leftRightAlignArray)
            }
            config.feeInfo.changeAmount?.let {
                helper.printTable(arrayOf("找零", rmb2f(it)), leftRightWidgetArray, leftRightAlignArray)
            }
        }

        printerService.setAlignment(1, null)
        // The payment method is printed only on a finished order and only when getPayWayText
        // returns non-blank text.
        val payWayStr = config.payWay.let { getPayWayText(it) }
            .let { if (config.isFinishedOrder && it.isNotBlank()) it else null }
        payWayStr?.let {
            helper.printTable(arrayOf("支付方式", it), intArrayOf(3, 7), leftRightAlignArray)
        }

        updateTextStyle(1, textSize(), false)
        // The trade number is printed as a barcode and the invoice URL as a QR code with a
        // caption, each preceded by two printLine(2) feeds and skipped when blank.
        config.payTradeNo?.takeIf { it.isNotBlank() }?.let {
            printLine(2)
            printBarCode(config.payTradeNo)
        }
        config.invoiceUrl?.takeIf { it.isNotBlank() }?.let {
            printLine(2)
            printQrCode(config.invoiceUrl)
            printLine(2)
            printText("扫码开票")
        }
    }
}
