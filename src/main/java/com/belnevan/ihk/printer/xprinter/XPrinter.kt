/*
 * Builds restaurant tickets and sends them to a POSPrinter: kitchen tickets, cashier receipts,
 * bills and pre-bills, pickup and delivery labels, refund kitchen tickets and a shift report. Each
 * public function extends POSPrinter, reads one PrintData or DailyReportVO, and issues text, style
 * and feed calls from top to bottom, so the call order is the ticket layout. Column rows go
 * through formatTwoText and formatThreeText, which split an over-long first column and print the
 * overflow on later lines. Goods lists go through three helpers, one per ticket style, and each
 * ticket function ends with feedPaper(5) followed by cutHalfAndFeed(1).
 */
package com.belnevan.ihk.printer.xprinter

import com.blankj.utilcode.util.TimeUtils
import com.belvazo.merchant.common.constant.PrintConst.PRINTER_SIZE_58
import com.belvazo.merchant.common.ext.equalsZero
import com.belvazo.merchant.common.ext.moreThanZero
import com.belvazo.merchant.common.ext.rmb
import com.belvazo.merchant.common.ext.rmb2f
import com.belvazo.merchant.common.ext.string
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
import com.belvazo.merchant.common.model.push.Goods
import com.belvazo.merchant.common.model.push.PrintData
import com.belnevan.ihk.printer.R
import com.belnevan.ihk.printer.ext.alignmentCenter
import com.belnevan.ihk.printer.ext.alignmentLeft
import com.belnevan.ihk.printer.ext.boldText
import com.belnevan.ihk.printer.ext.centerEnlargePrint
import com.belnevan.ihk.printer.ext.enlargeText
import com.belnevan.ihk.printer.ext.feedPaper
import com.belnevan.ihk.printer.ext.formatPrintText
import com.belnevan.ihk.printer.ext.formatPrinterTextThree
import com.belnevan.ihk.printer.ext.newLine
import com.belnevan.ihk.printer.ext.normalText
import com.belnevan.ihk.printer.ext.printTextCenter
import com.belnevan.ihk.printer.ext.splitPrintText
import com.belnevan.ihk.printer.sunmi.PrinterHelper
import java.math.BigDecimal
import java.util.Date
import net.posprinter.POSPrinter

/**
 * Holds only constants and functions, with no mutable fields. Each printing function is an
 * extension on POSPrinter, so the caller passes in the connected printer and the same code serves
 * any printer instance.
 */
object XPrinter {
    /**
     * 打印机最大长度，58mm 打印机最大长度为32
     */
    const val MAX_LENGTH_58 = 32

    /**
     * 打印机最大长度，80mm 打印机最大长度为46
     */
    const val MAX_LENGTH_80 = 46

    /**
     * 分割线，长度为32
     */
    private const val DIVIDING_LINE_58 = "--------------------------------"

    /**
     * 80mm 打印机使用的分割线
     */
    private const val DIVIDING_LINE_80 = "-----------------------------------------------"

    const val LEN_ONE = 1

    /**
     * Used in this file only as the number of blank lines fed before the footer of the cash
     * register receipt.
     */
    const val LEN_TWO = 2

    /**
     * 小票打印时2列的时候每行最大长度
     */
    const val TWO_COLUMN_START_LENGTH_58 = 12
    const val TWO_COLUMN_END_LENGTH_58 = 12

    const val TWO_COLUMN_START_LENGTH_80 = 28
    const val TWO_COLUMN_END_LENGTH_80 = 12

    /**
     * 小票打印时2列放大的时候每行最大长度
     */
    const val ENLARGE_TWO_COLUMN_START_LENGTH_58 = 11
    private const val ENLARGE_TWO_COLUMN_END_LENGTH_58 = 5


    /**
     * 小票打印时3列的时候每行最大长度
     */
    const val THREE_COLUMN_END_LENGTH = 10

    const val THREE_COLUMN_CENTER_LENGTH = 8

    const val THREE_COLUMN_START_LENGHT_80 = 20
    const val ENLARGE_TWO_COLUMN_START_LENGTH_80 = 18
    const val ENLARGE_TWO_COLUMN_END_LENGTH_80 = 12

    const val QRCODE_WIDTH = 256

    /**
     * 以厨打类型打印
     */
    fun POSPrinter.kitchenPaper(
        printData: PrintData,
        printSize: Int,
        isChange: Boolean = false
    ) {
        // Order type 0 heads the ticket with the seat, and every other type uses the meal number.
        // A lite order prints fullLiteSeatText. Otherwise area, seat name and seat number are
        // joined with dashes, so area A, seat 3 and number 2 give A-3-2.
        if (printData.orderType == 0) {
            centerEnlargePrint(
                if (printData.isLite())
                    printData.fullLiteSeatText()
                else
                    printData.areaName + "-" + printData.seatName + "-" + printData.seatNo
            )
        } else {
            centerEnlargePrint(printData.fullMealNo())
        }
        // Normal size is set before the tag line. Only the order time value below is switched to
        // large.
        normalText()
        // A null or blank tag number leaves out the tag line.
        if (!printData.tagNum.isNullOrBlank()){
            printTextCenter(printData.fullTagNum())
        }
        // The label stays at normal size while the time value after it prints enlarged. Size then
        // returns to normal for the order number and the sheet line.
        printString("下单时间：")
        enlargeText()
        printString(printData.orderTime + "\n")
        normalText()
        printString(printData.fullOrderNo())
        printString(printData.printSheet())

        printString(printLine(printSize))
        // The column header and the goods rows both print enlarged, and kitchenGoodsText gets
        // isEnlarge = true so its splitting and column layout use the enlarged mode too.
        enlargeText()
        printString(
            formatPrintText(
                printSize,
                "菜名",
                "数量",
                true
            )
        )
        // A change ticket prints only changeGoods, wrapped in a one-item list. When changeGoods is
        // null, no rows follow the header.
        if (isChange) {
            printData.changeGoods?.let {
                kitchenGoodsText(arrayListOf(it), printSize, false, true)
            }
        } else {
            kitchenGoodsText(printData.goodsList, printSize, false, true)
        }
        normalText()
        printString(printLine(printSize))
        enlargeText()
        printString("备注：" + printData.remark + "\n")
        // The paper is fed before the half cut. Every ticket function in this object ends with
        // this same pair of calls.
        feedPaper(5)
        cutHalfAndFeed(1)
    }

    /**
     * 以收银类型打印
     */
    fun POSPrinter.printCashRegisterReceipt(
        printData: PrintData,
        printSize: Int,
        footer: String
    ) {
        printTextCenter(
            printData.businessName
        )
        // A lite order shows its serial number: index 1 prints it plain, and any other index adds
        // the [加单] prefix, so index 2 with serial 15 prints [加单]流水号：15. A non-lite order prints
        // fullSeatText instead.
        printTextCenter(
            if (printData.isLite())
                when (printData.index) {
                    1 -> {
                        "流水号：" + printData.serialNo + "\n"
                    }

                    else -> {
                        "[加单]流水号：" + printData.serialNo + "\n"
                    }
                }
            else
                printData.fullSeatText()
        )
        // Here only a null tagNum skips the line, so a blank one still prints. The kitchen ticket,
        // by contrast, checks for null or blank.
        if (printData.isLite() && printData.tagNum != null) {
            printTextCenter(printData.fullTagNum())
        }
        // Puts who ordered in the left column and the person count in the right column of one
        // two-column row.
        printString(
            formatPrintText(
                printSize,
                printData.fullWhoOrder(),
                "人数: " + printData.personCount
            )
        )
        printString(printData.fullOrderTime())
        printString(printData.fullOrderNo())
        printString(printData.printSheet())

        printString(printLine(printSize))
        // The header columns are dish, quantity and unit price, which match what
        // printerCashRegisterReceiptGoodsListText prints for each row.
        formatThreeText(
            printSize,
            "菜品",
            "数量",
            "单价"
        )
        printerCashRegisterReceiptGoodsListText(printData.goodsList, printSize)
        printString(printLine(printSize))
        feedLine(LEN_TWO)
        printTextCenter(footer)
        feedPaper(5)
        cutHalfAndFeed(1)
    }

    //  ktlint-disable max-line-length
    /**
     * 订单小票，打印自己自己的小票
     */
    fun POSPrinter.billPaper(
        printData: PrintData,
        printSize: Int,
        footer: String,
        isPre: Boolean = false
    ) {
        // Prints the shop name and title centered and enlarged. isPre chooses between 预结单 for a
        // pre-settlement and 结账单 for the final bill.
        alignmentCenter()
        centerEnlargePrint(
            printData.businessName
        )
        centerEnlargePrint(
            "${if (isPre) "预结单" else "结账单"}\n"
        )
        // Left alignment and normal size are restored before the order details.
        alignmentLeft()
        normalText()
        // Type 0 prints the serial number or the table with the person count, and type 1 prints
        // the meal number enlarged. Other types add nothing here.
        when (printData.orderType) {
            0 -> {
                printString(
                    formatPrintText(
                        printSize,
                        if (printData.isLite()) "流水号：" + printData.serialNo else "餐桌：" + printData.areaName + "-" + printData.seatName + "-" + printData.seatNo,
                        "人数: " + printData.personCount
                    )
                )
            }

            1 -> {
                printString("取餐号: ")
                enlargeText()
                printString(printData.takeMealNo + "\n")
            }

            else->{}
        }

        // Type 1 switched to enlarged text above, so size is reset here before the order details
        // print.
        normalText()
        printString(printData.fullOrderType())
        printString(printData.fullWhoOrder() + "\n")
        printString(printData.fullOrderTime())
        printString(printData.fullOrderNo())
        // The address line needs a non-blank businessAdder, but the phone line always prints.
        if (!printData.businessAdder.isNullOrBlank()) {
            printString(printData.fullBusinessAddress())
        }
        printString(printData.fullBusinessPhone())

        printString(printLine(printSize))
        formatThreeText(
            printSize,
            "菜品*数量",
            "单价",
            "小计"
        )
        // billGoodsText prints the three columns named in the header above.
        billGoodsText(printData.goodsList, printSize)

        printString(printLine(printSize))
        formatTwoText(
            printSize,
            "商品原总价",
            rmb2f(printData.totalAmount)
        )
        // A pre-bill decides the current-total row from addDiscountFlag == 1 alone. A final bill
        // needs both nowAmount and addDiscountAmount present and addDiscountAmount passing
        // moreThanZero, so a null or zero discount leaves the row out.
        if (isPre) {
            if (printData.addDiscountFlag == 1) {
                formatTwoText(
                    printSize,
                    "商品现总价",
                    rmb2f(printData.nowAmount)
                )
            }
        } else {
            if (!(printData.nowAmount == null || printData.addDiscountAmount == null)) {
                if (printData.addDiscountAmount!!.moreThanZero()) {
                    formatTwoText(
                        printSize,
                        "商品现总价",
                        rmb2f(printData.nowAmount)
                    )
                }
            }
        }
        // The fee label depends on the order type. Type 0 prints 服务费 only when chargeRatioSwitch
        // is 1, type 1 always prints 打包费, and both take the amount from serviceMoney().
        when (printData.orderType) {
            0 -> {
                if (printData.chargeRatioSwitch == 1) {
                    formatTwoText(
                        printSize,
                        "服务费",
                        rmb2f(printData.serviceMoney())
                    )
                }
            }

            1 -> {
                formatTwoText(
                    printSize,
                    "打包费",
                    rmb2f(printData.serviceMoney())
                )
            }

            else -> {}
        }

        // The tea fee needs both type 0 and teaPositionSwitch set to 1.
        if (printData.orderType == 0 && printData.teaPositionSwitch == 1) {
            formatTwoText(
                printSize,
                "茶位费",
                rmb2f(printData.teaMoney())
            )
        }

        // Each discount row appears only when its amount is non-null. Inside run, the fields are
        // read from printData directly.
        printData.run {
            merchantDiscountAmount?.let {
                formatTwoText(
                    printSize,
                    "商家折扣",
                    rmb2f(it, true)
                )
            }
            couponAmount?.let {
                formatTwoText(
                    printSize,
                    "优惠券",
                    rmb2f(it, true)
                )
            }
            memberCouponAmount?.let {
                formatTwoText(
                    printSize,
                    "会员专享券",
                    rmb2f(it, true)
                )
            }
            // The label multiplies the discount rate by ten. A memberDiscount of 0.85 prints
            // 会员折扣（8.50折）, because BigDecimal keeps the scale of 2. The amount column uses
            // memberDiscountAmount, not the rate.
            memberDiscount?.let {
                formatTwoText(
                    printSize,
                    String.format("会员折扣（%s折）", memberDiscount?.multiply(BigDecimal.TEN)),
                    rmb2f(memberDiscountAmount, true)
                )
            }
        }

        printString(printLine(printSize))
        formatTwoText(
            printSize,
            "总计",
            rmb2f(printData.totalRealAmount)
        )
        // A flag value of 1 adds a notice that the negative total was shown as 0.
        if (printData.isNegativeSign == 1) {
            printString("当前订单合计金额为负数，已为您自动校对为0\n")
        }
        formatTwoText(
            printSize,
            "总折扣金额",
            rmb2f(printData.totalDiscountAmount)
        )

        // Only the final bill prints payment details, the barcode and the invoice QR code. A
        // pre-bill goes straight to the footer.
        if (!isPre) {
            printString(printLine(printSize))
            // Only payWay 3 adds the received and change rows.
            if (printData.payWay == 3){
                formatTwoText(
                    printSize,
                    "实收",
                    rmb2f(printData.receivedAmount)
                )
                formatTwoText(
                    printSize,
                    "找零",
                    rmb2f(printData.changeAmount)
                )
            }
            // When getPayWayText returns null or blank text, the payment method row is left out.
            PrinterHelper.getPayWayText(printData.payWay)?.let {
                if (it.isNotBlank())
                    formatTwoText(printSize, "支付方式", it)
            }
            // The barcode needs a non-blank payTradeNo, and its data is the trade number with {B
            // in front.
            if (!printData.payTradeNo.isNullOrBlank()) {
                feedLine(1)
                // 打印条形码，{B 后接条码数据
                printBarCode(
                    "{B" + printData.payTradeNo, 73, 2, 70, 1
                )
            }
            feedLine(2)
            // The invoice QR code needs invoicePrintFlag to be exactly the string "1" and a
            // non-blank url. It is followed by a centered 扫码开票 caption.
            if (printData.invoicePrintFlag == "1" && !printData.url.isNullOrBlank()) {
                printQRCode(printData.url)
                feedLine(2)
                printTextCenter("扫码开票")
                feedLine(2)
            }
        }
        feedLine(3)
        printTextCenter(footer)
        feedPaper(5)
        cutHalfAndFeed(1)
    }

    /**
     * 标签小票
     */
    fun POSPrinter.stickerPaper(
        printData: PrintData,
        printSize: Int,
        footer: String
    ) {
        // Enlarged text is set before the header, but the when below prints a header only for type
        // 1 (pickup) and type 2 (delivery). Any other type gets no header line.
        enlargeText()
        when (printData.orderType) {
            1 -> {
                //自提
                centerEnlargePrint(
                    " [自取] 取餐号: ${printData.takeMealNo}\n"
                )
            }

            2 -> {
                //外卖
                centerEnlargePrint(
                    " [外卖] 取餐号: ${printData.takeMealNo}\n"
                )
            }
        }

        printTextCenter(
            printData.businessName + "\n"
        )
        // Normal size for the time, order number, address and phone. Unlike billPaper, the address
        // here prints without a blank check.
        normalText()
        printString(printData.fullOrderTime())
        printString(printData.fullOrderNo())
        printString(printData.fullBusinessAddress())
        printString(printData.fullBusinessPhone())

        // Type 2 prints the tableware count and remark enlarged, with a null count shown as 0 and
        // a null remark as empty. A count of 2 with remark 少辣 gives 2份餐具，少辣.
        if (printData.orderType == 2) {
            enlargeText()
            printString("${printData.tablewareCount ?: 0}份餐具，${printData.remark.orEmpty()}\n")
            normalText()
        }
        printString(printLine(printSize))

        formatThreeText(
            printSize,
            "菜品*数量",
            "单价",
            "小计"
        )
        billGoodsText(printData.goodsList, printSize)
        printString(printLine(printSize))

        // Here the original total prints only when totalAmount is non-null. billPaper prints it
        // unconditionally.
        if (printData.totalAmount != null) {
            formatTwoText(
                printSize,
                "商品原总价",
                rmb2f(printData.totalAmount)
            )
        }

        // The minimum-spend difference row is for delivery only, and its amount is formatted with
        // rmb rather than rmb2f.
        if (printData.orderType == 2) {
            printData.makeUpAmount?.let {
                formatTwoText(
                    printSize,
                    "补最低消费差价",
                    it.rmb()
                )
            }
        }

        // Uses the same rule as the final bill: both amounts must be present and addDiscountAmount
        // must pass moreThanZero.
        if (!(printData.nowAmount == null || printData.addDiscountAmount == null)) {
            if (printData.addDiscountAmount!!.moreThanZero()) {
                formatTwoText(
                    printSize,
                    "商品现总价",
                    rmb2f(printData.nowAmount)
                )
            }
        }

        // The packing fee row prints for every order type on this label.
        formatTwoText(
            printSize,
            "打包费",
            rmb2f(printData.serviceMoney())
        )

        // Delivery orders with a deliveryUserMoney print the delivery fee and then a breakdown
        // line.
        if (printData.orderType == 2) {
            printData.deliveryUserMoney?.let {
                formatTwoText(
                    printSize,
                    "实收配送费",
                    rmb2f(it, true)
                )
                // The breakdown prints the raw BigDecimal values, with missing ones shown as 0.
                // Values of 6 and 2 give =原配送费(￥6)-配送费商家优惠(￥2).
                printString("=原配送费(￥${printData.actualFreightMoney ?: BigDecimal.ZERO})-配送费商家优惠(￥${printData.freightDiscount ?: BigDecimal.ZERO})\n")
            }
        }

        // On this label the merchant discount is printed only for pickup orders.
        if (printData.orderType == 1) {
            printData.merchantDiscountAmount?.let {
                formatTwoText(
                    printSize,
                    "商家折扣",
                    rmb2f(it, true)
                )
            }
        }

        printData.run {
            couponAmount?.let {
                formatTwoText(
                    printSize,
                    "优惠券",
                    rmb2f(it, true)
                )
            }
            memberCouponAmount?.let {
                formatTwoText(
                    printSize,
                    "会员专享券",
                    rmb2f(it, true)
                )
            }
            memberDiscount?.let {
                formatTwoText(
                    printSize,
                    String.format("会员折扣（%s折）", memberDiscount?.multiply(BigDecimal.TEN)),
                    rmb2f(memberDiscountAmount, true)
                )
            }
        }
        printString(printLine(printSize))
        formatTwoText(
            printSize,
            "总计",
            rmb2f(printData.totalRealAmount)
        )
        feedLine(1)

        // Type 1 ends with the negative-total notice and the tableware-and-remark line. That line
        // has no trailing newline, and feedLine(4) follows it directly.
        when (printData.orderType) {
            1 -> {
                if (printData.isNegativeSign == 1) {
                    printString("当前订单合计金额为负数，已为您自动校对为0\n")
                }
                printString("${printData.tablewareCount ?: 0}份餐具，${printData.remark.orEmpty()}")
            }

            // Type 2 prints the customer block enlarged. Each of address, name and phone is
            // skipped when null.
            2 -> {
                enlargeText()
                printData.userAddress?.let {
                    printString("$it\n")
                }
                printData.userName?.let {
                    printString("$it\n")
                }
                printData.userPhoneNum?.let {
                    // Prints the phone number from index 7 onward, so an 11-digit number shows its
                    // last four digits.
                    printString("手机尾号：${it.substring(7)}\n")
                }
                feedLine(1)
                // A scheduled delivery, meaning deliveryTimeType 2 with a time set, prints that
                // time as hour and minute, for example 18:30.
                if (printData.deliveryTimeType == 2 && printData.mealDeliveryTime != null) {
                    printString("【预约】  ${TimeUtils.millis2String(printData.mealDeliveryTime!!, "HH:mm")} 送达\n")
                }
                // The size is reset before the payment row so it prints at normal size.
                normalText()
                PrinterHelper.getPayWayText(printData.payWay)?.let {
                    if (it.isNotBlank())
                        formatTwoText(printSize, "支付方式", it)
                }
                // Here a non-null payTradeNo is enough for the barcode, whereas billPaper also
                // requires it to be non-blank.
                printData.payTradeNo?.let {
                    //打印条形码
                    printBarCode(
                        "{B" + printData.payTradeNo, 73, 2, 70, 1
                    )
                }
            }

            else -> {}
        }
        feedLine(4)
        printTextCenter(footer)
        feedPaper(5)
        cutHalfAndFeed(1)
    }

    /**
     * 退款厨打打印
     */
    fun POSPrinter.backGoodsPaper(
        printData: PrintData,
        printSize: Int
    ) {
        // The header of the refund kitchen ticket follows the same seat-or-meal-number rule as
        // kitchenPaper, but it prints nothing for types other than 0 and 1.
        when (printData.orderType) {
            0 -> {
                if (printData.isLite()) {
                    centerEnlargePrint(
                        printData.fullLiteSeatText()
                    )
                    // On a lite order, a non-null tag number follows the seat. It is printed with
                    // printString rather than centered.
                    if (printData.tagNum != null) {
                        printString(printData.fullTagNum())
                    }
                } else {
                    centerEnlargePrint(
                        printData.areaName + "-" + printData.seatName + "-" + printData.seatNo
                    )
                }
            }

            1 -> {
                centerEnlargePrint(
                    printData.fullMealNo()
                )
            }

            else -> {}
        }
        normalText()
        printString("下单时间：")
        enlargeText()
        printString(printData.orderTime + "\n")
        normalText()
        printString(printData.fullOrderNo())

        // The sheet line is printed only for type 0.
        if (printData.orderType == 0) {
            printString(printData.printSheet())
        }

        printString(printLine(printSize))
        // The column header prints at normal size, but the rows below print enlarged.
        formatTwoText(
            printSize,
            "菜名",
            "数量",
        )
        enlargeText()
        // Every returned item shows 已退 in place of its count. A null returnGoodList prints no
        // rows.
        printData.returnGoodList?.let {
            kitchenGoodsText(it, printSize, true, true)
        }

        normalText()
        printString(printLine(printSize))
        enlargeText()
        printString("备注： " + printData.remark + "\n")
        normalText()
        feedPaper(5)
        cutHalfAndFeed(1)
    }

    /**
     * 打印交班日结单
     */
    fun POSPrinter.dailyPaper(
        dailyReport: DailyReportVO,
        printSize: Int,
        businessName: String
    ) {
        val foodDailyReportVO = dailyReport.foodDailyReportVO
        // Start and end times come from millisecond fields. The print time is read from the device
        // clock when the report is printed.
        centerEnlargePrint("$businessName\n")
        printTextCenter("统计报表\n")
        printString(
            "开始时间：${
                TimeUtils.millis2String(
                    dailyReport.startTime, "yyyy-MM-dd HH:mm:ss"
                )
            }" + "\n"
        )
        printString(
            "结束时间：${
                TimeUtils.millis2String(
                    dailyReport.endTime, "yyyy-MM-dd HH:mm:ss"
                )
            }" + "\n"
        )
        printString(
            "打印时间：${
                TimeUtils.date2String(
                    Date(), "yyyy-MM-dd HH:mm:ss"
                )
            }" + "\n"
        )
        printString(printLine(printSize))

        normalText()
        // isDaily is passed through to the three-column layout for the header and for every report
        // row below.
        formatThreeText(
            printSize, "费用类型", "数量", "价格", true
        )
        // A section prints its heading and closing divider only when its emptiness check reports
        // data. Its rows and subtotal are driven by their own lists and fields.
        if (!foodDailyReportVO.dailyReportFinishVO.finishDataIsEmpty()) {
            printString("${R.string.yiwancheng.string()}\n")
        }

        // Each triple is one row: the label indented with a dash, then the count, then the price
        // text.
        foodDailyReportVO.dailyReportFinishVO.listOf().forEachIndexed { i, x ->
            formatThreeText(
                printSize,
                " -${x.first}",
                x.second.toString(),
                x.third,
                true
            )
        }
        // The completed subtotal prints in bold whenever totalPrice is non-null, even when it is
        // zero. The takeout and takeaway subtotals below skip zero.
        foodDailyReportVO.dailyReportFinishVO?.totalPrice?.let {
            boldText()
            formatTwoText(
                printSize,
                "小计",
                foodDailyReportVO.dailyReportFinishVO?.totalPrice.rmb(),
            )
            normalText()
        }

        foodDailyReportVO.dailyReportFinishVO.platformRows().forEachIndexed { i, x ->
            formatThreeText(
                printSize,
                dailyTitle(i, x.first),
                x.second.toString(),
                x.third,
                true
            )
        }
        // The refund heading appears only when refundRows() is non-empty. The list is then built
        // again for printing.
        if (foodDailyReportVO.dailyReportFinishVO.refundRows().isNotEmpty()) {
            printString("已退款\n")
        }
        foodDailyReportVO.dailyReportFinishVO.refundRows().forEachIndexed { i, x ->
            formatThreeText(
                printSize,
                dailyTitle(i, x.first),
                x.second.toString(),
                x.third,
                true
            )
        }

        if (!foodDailyReportVO.dailyReportFinishVO.finishDataIsEmpty()) {
            printString(printLine(printSize))
        }

        // The dine-type heading checks orderTypeDataIsEmpty on the whole food report. The divider
        // after the block checks dineDataIsEmpty on the dine-type part.
        if (!dailyReport.foodDailyReportVO.orderTypeDataIsEmpty()) {
            printString("用餐类型\n")
        }
        foodDailyReportVO.dailyReportDineTypeVO.listOf().forEachIndexed { i, x ->
            formatThreeText(
                printSize, dailyTitle(i, x.first), x.second.toString(), x.third, true
            )
        }
        foodDailyReportVO.dailyReportDineTypeVO?.totalPrice?.let {
            boldText()
            formatTwoText(
                printSize, "小计", it.rmb()
            )
            normalText()
        }
        foodDailyReportVO.dailyReportDineTypeVO.refundRows().forEachIndexed { i, x ->
            formatThreeText(
                printSize, dailyTitle(i, x.first), x.second.toString(), x.third, true
            )
        }
        if (!foodDailyReportVO.dailyReportDineTypeVO.dineDataIsEmpty()) {
            printString(printLine(printSize))
        }

        // This block has no heading of its own, so its rows follow the previous divider directly.
        foodDailyReportVO.dailyReportTakeoutTypeVO.listOf().forEachIndexed { i, x ->
            formatThreeText(
                printSize, dailyTitle(i, x.first), x.second.toString(), x.third, true
            )
        }
        // A zero subtotal is left out here.
        foodDailyReportVO.dailyReportTakeoutTypeVO?.totalPrice?.let {
            if (!it.equalsZero()) {
                boldText()
                formatTwoText(
                    printSize,
                    "小计",
                    it.rmb(),
                )
                normalText()
            }
        }
        foodDailyReportVO.dailyReportTakeoutTypeVO.refundRows().forEachIndexed { i, x ->
            formatThreeText(
                printSize, dailyTitle(i, x.first), x.second.toString(), x.third, true
            )
        }
        if (!foodDailyReportVO.dailyReportTakeoutTypeVO.takeAwayDataIsEmpty()) {
            printString(printLine(printSize))
        }

        foodDailyReportVO.dailyReportTakewayTypeVO.listOf().forEachIndexed { i, x ->
            formatThreeText(
                printSize, dailyTitle(i, x.first), x.second.toString(), x.third, true
            )
        }
        foodDailyReportVO.dailyReportTakewayTypeVO?.totalPrice?.let {
            if (!it.equalsZero()) {
                boldText()
                formatTwoText(
                    printSize,
                    "小计",
                    it.rmb(),
                )
                normalText()
            }
        }
        foodDailyReportVO.dailyReportTakewayTypeVO.platformRows().forEachIndexed { i, x ->
            formatThreeText(
                printSize, dailyTitle(i, x.first), x.second.toString(), x.third, true
            )
        }
        foodDailyReportVO.dailyReportTakewayTypeVO.refundRows().forEachIndexed { i, x ->
            formatThreeText(
                printSize, dailyTitle(i, x.first), x.second.toString(), x.third, true
            )
        }
        if (!foodDailyReportVO.dailyReportTakewayTypeVO.takeOutDataIsEmpty()) {
            printString(printLine(printSize))
        }

        // The heading and divider of the offline payment block depend on the same check. The rows
        // use the plain dash indent without an index.
        if (!foodDailyReportVO.dailyReportOfflinePayVO.offlineDataIsEmpty()) {
            printString("支付方式-线下 (商家收款)\n")
        }
        foodDailyReportVO.dailyReportOfflinePayVO.listOf().forEach {
            formatThreeText(
                printSize, " -${it.first}", it.second.toString(), it.third, true
            )
        }

        if (!foodDailyReportVO.dailyReportOfflinePayVO.offlineDataIsEmpty()) {
            printString(printLine(printSize))
        }

        if (!foodDailyReportVO.dailyReportOnlinePayVO.onlineDataIsEmpty()) {
            printString("支付方式-线上 (用户支付)\n")
        }
        foodDailyReportVO.dailyReportOnlinePayVO.listOf().forEach {
            formatThreeText(
                printSize, " -${it.first}", it.second.toString(), it.third, true
            )
        }

        if (!foodDailyReportVO.dailyReportOnlinePayVO.onlineDataIsEmpty()) {
            printString(printLine(printSize))
        }
        feedPaper(5)
        cutHalfAndFeed(1)

    }

    /**
     * The result depends only on the label, so 堂食 becomes " -堂食".
     */
    private fun dailyTitle(i: Int, string: String) = " -${string}"

    /**
     * splitPrintText splits the first column for printSize, in non-enlarged mode with three
     * columns. formatPrinterTextThree lays out the first piece with the second and third columns.
     * A name split into two pieces gives one full row and then one line holding the rest of the
     * name.
     */
    private fun POSPrinter.formatThreeText(
        printSize: Int,
        firstText: String,
        secondText: String,
        thirdText: String,
        isDaily: Boolean = false
    ) {
        firstText.splitPrintText(printSize, false, 3)
            .forEachIndexed { index, s ->
                if (index == 0) {
                    printString(
                        formatPrinterTextThree(
                            printSize, s, secondText, thirdText, isDaily
                        )
                    )
                } else {
                    // Overflow pieces print alone, without the other columns.
                    printString(s + newLine())
                }
            }
    }

    /**
     * Prints each goods as name×count, unit price and subtotal. The subtotal is price times count,
     * so 12.50 and 3 give 37.50.
     */
    private fun POSPrinter.billGoodsText(
        goodsList: List<Goods>,
        printSize: Int
    ) {
        goodsList.forEach {
            val nameAndCount = it.name + "×" + it.count.toString()
            val unitPrice = it.price.toString()
            val subtotal = it.price.multiply(it.count.toBigDecimal()).toString()

            formatThreeText(
                printSize,
                nameAndCount,
                unitPrice,
                subtotal
            )

            // goodType 0 is a single item, and its rules print indented beneath it. When hasCombo
            // and isMember are both true, only the combo note prints, because it is checked first.
            if (it.goodType == 0) {
                //普通商品
                it.rules?.let { list ->
                    list.forEach { str ->
                        printString("  $str\n")
                    }
                }
                when {
                    it.hasCombo() -> {
                        printString("优惠单品，原价 ${rmb2f(it.originalPrice)}\n")
                    }

                    it.isMember() -> {
                        printString("***会员商品，原价 ${rmb2f(it.originalPrice)}\n")
                    }

                    else -> {}
                }
            } else {
                //套餐商品
                it.goodsList?.let { list ->
                    list.forEach { item ->
                        for (i in 0 until item.count) {
                            // Each sub-item of a set prints once per unit of its count, so a count
                            // of 2 prints its name and rules twice. Rules are joined with 、, so
                            // [少辣, 去冰] becomes --少辣、去冰.
                            printString("  ${item.name}\n")
                            val name = item.rules?.joinToString(separator = "、")
                            if (!name.isNullOrBlank()) {
                                printString("  --$name\n")
                            }
                        }
                    }
                }
                //会员商品特殊处理,组合商品的优惠单品走下面的特殊处理,显示出原价
                if (!it.hasCombo() && it.isMember()) {
                    printString("***会员商品，原价 ${rmb2f(it.originalPrice)}\n")
                }
            }


        }
    }

    /**
     * Prints two columns: the name, and either x plus the count or 已退 when isBack is set.
     * isEnlarge is forwarded to the layout. Unlike the bill helpers, no prices or member notes are
     * printed.
     */
    private fun POSPrinter.kitchenGoodsText(
        goodsList: List<Goods>,
        printSize: Int = PRINTER_SIZE_58,
        isBack: Boolean = false,
        isEnlarge: Boolean = false
    ) {
        goodsList.forEach {
            formatTwoText(
                printSize,
                it.name,
                if (isBack) {
                    "已退"
                } else {
                    "x" + it.count.toString()
                },
                isEnlarge

            )
            if (it.goodType == 0) {
                //普通商品
                it.rules?.let { list ->
                    list.forEach { str ->
                        printString("  $str\n")
                    }
                }
            } else {
                //套餐商品
                it.goodsList?.let { list ->
                    list.forEach { item ->
                        for (i in 0 until item.count) {
                            printString("  ${item.name}\n")
                            val name = item.rules?.joinToString(separator = "、")
                            if (!name.isNullOrBlank()) {
                                printString("  --$name\n")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rows show the name, x plus the count, and the unit price, with no subtotal. Single items
     * take their notes from fullOriginalPrice and fullMember, while sets build the member note
     * inline with rmb2f.
     */
    private fun POSPrinter.printerCashRegisterReceiptGoodsListText(
        goodsList: List<Goods>,
        printSize: Int
    ) {
        goodsList.forEach {
            formatThreeText(
                printSize,
                it.name,
                "x" + it.count,
                it.price.toString()
            )
            if (it.goodType == 0) {
                //普通商品
                it.rules?.let { list ->
                    list.forEach { str ->
                        printString("  $str\n")
                    }
                }
                when {
                    it.hasCombo() -> {
                        printString("${it.fullOriginalPrice()}\n")
                    }

                    it.isMember() -> {
                        printString("${it.fullMember()}\n")
                    }

                    else -> {}
                }
            } else {
                //套餐商品
                it.goodsList?.let { list ->
                    list.forEach { item ->
                        for (i in 0 until item.count) {
                            printString("  ${item.name}\n")
                            val name = item.rules?.joinToString(separator = "、")
                            if (!name.isNullOrBlank()) {
                                printString("  --$name\n")
                            }
                        }
                    }
                }
                //会员商品特殊处理,组合商品的优惠单品走下面的特殊处理,显示出原价
                if (!it.hasCombo() && it.isMember()) {
                    printString("***会员商品，原价 ${rmb2f(it.originalPrice)}\n")
                }
            }
        }
    }

    /**
     * 打印分割线
     */
    private fun printLine(printSize: Int = PRINTER_SIZE_58): String {
        // Any size other than PRINTER_SIZE_58 gets the 80 mm divider.
        return if (printSize == PRINTER_SIZE_58) {
            "$DIVIDING_LINE_58\n"
        } else {
            "$DIVIDING_LINE_80\n"
        }
    }

    private fun twoColumnEndLength(printSize: Int = PRINTER_SIZE_58, isEnlarge: Boolean = false): Int {
        return if (printSize == PRINTER_SIZE_58) {
            if (isEnlarge) {
                ENLARGE_TWO_COLUMN_END_LENGTH_58
            } else {
                TWO_COLUMN_END_LENGTH_58
            }
        } else {
            if (isEnlarge) {
                ENLARGE_TWO_COLUMN_END_LENGTH_80
            } else {
                TWO_COLUMN_END_LENGTH_80
            }
        }
    }

    private fun twoColumnStartLength(printSize: Int = PRINTER_SIZE_58, isEnlarge: Boolean = false): Int {
        return if (printSize == PRINTER_SIZE_58) {
            if (isEnlarge) {
                ENLARGE_TWO_COLUMN_START_LENGTH_58
            } else {
                TWO_COLUMN_START_LENGTH_58
            }
        } else {
            if (isEnlarge) {
                ENLARGE_TWO_COLUMN_START_LENGTH_80
            } else {
                TWO_COLUMN_START_LENGTH_80
            }
        }
    }

    /**
     * Splits the first column by printSize and isEnlarge. The first piece shares a row with
     * secondText and later pieces print on their own lines, so the right column appears once, on
     * the first line only.
     */
    private fun POSPrinter.formatTwoText(
        printSize: Int,
        firstText: String,
        secondText: String,
        isEnlarge: Boolean = false
    ) {
        firstText.splitPrintText(
            printSize,
            isEnlarge,
        ).forEachIndexed { index, s ->
            if (index == 0) {
                printString(
                    formatPrintText(
                        printSize, s, secondText, isEnlarge
                    )
                )
            } else {
                printString(s + newLine())
            }
        }
    }
}
