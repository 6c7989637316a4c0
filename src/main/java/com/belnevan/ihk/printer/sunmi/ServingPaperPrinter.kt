/*
 * Builds the print job for a serving paper: the returned lambda converts the goods through the
 * config's transform, then writes the title, the order details, a dish table and a closing divider
 * through PrinterHelper calls. Each section sets its own style with updateTextStyle before it
 * prints. The notes under each dish depend on goodsType, combo status and member status.
 */
package com.belnevan.ihk.printer.sunmi

import com.belvazo.merchant.common.ext.rmb2f
import com.sunmi.peripheral.printer.SunmiPrinterService
import java.text.SimpleDateFormat

internal inline fun <T> PrinterHelper.servingPaperPrinter(config: ServingPaperConfig<T>): (SunmiPrinterService) -> Unit = l@{
    // A null transform or an empty goods list ends the job before anything, even the title, is
    // printed.
    val goodsList = config.goodsList.map(config.transform ?: return@l).ifEmpty { return@l }
    val appendText = if (config.isAddOrder) "[加单]" else ""
    updateTextStyle(1, titleSize(), true)
    // In lite dine-in mode the second title line shows the serial number, or -- when it is null;
    // otherwise it shows tableName-tableNo, and a null tableName prints as null.
    printText(
        "${config.shopName}\n" +
                "$appendText" + if (config.isDineInAndLiteMode) "流水号：" + (config.serialNo ?: "--") else "台号:${config.tableName}-${config.tableNo}"
    )
    if (config.isDineInAndLiteMode) {
        // 餐牌号
        if (!config.tagNum.isNullOrBlank()) {
            printText("餐牌号：${config.tagNum}")
        }
    }
    updateTextStyle(0, textSize(), true)
    // Staff and guest count share one row, laid out by leftRightWidgetArray and
    // leftRightAlignArray.
    helper.printTable(arrayOf("下单人：${config.orderStaff}", "人数: ${config.person}"), leftRightWidgetArray, leftRightAlignArray)
    updateTextStyle(0, textSize())
    // orderTime is formatted as epoch milliseconds in the device's default time zone.
    printText("下单时间：${SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(config.orderTime)}")
    updateTextStyle(isBold = true)
    printText("订单编号：${config.orderNo}")
    printLine(1)
    printText("#印单： ${config.pageNumber}")
    updateTextStyle(isBold = true)
    printText(oneLineText())
    helper.printTable(
        arrayOf("菜品*数量", "单价"),
        servingPaperDishesWeightArray,
        servingPaperDishesAlignArray
    )
    goodsList.forEach { paper ->
        helper.printTable(
            arrayOf("${paper.goodsName} ×${paper.count}", paper.price),
            servingPaperDishesWeightArray,
            servingPaperDishesAlignArray
        )
        // goodsType 0 entries print each remark line indented two spaces. Then, in the smallest
        // text size, they print a combo note or, if there is no combo, a member note.
        // return@forEach skips the sub-goods part below.
        if (paper.goodsType == 0) {
            // 打印备注，有备注
            if (!paper.remark.isNullOrBlank()) {
                paper.remark?.split("\n")?.forEach {
                    printText("  $it")
                }
            }
            // 是否有优惠规则
            if (paper.hasCombo()) {
                updateTextStyle(size = minTextSize())
                printText("优惠单品，原价 ${paper.originPrice.rmb2f()}")
            } else {
                if (paper.isMemberGoods == true) {
                    updateTextStyle(size = minTextSize())
                    printText("***会员商品，原价 ${paper.originPrice.rmb2f()}")
                }
            }
            return@forEach
        }
        // Other types list each sub-good once per unit of its count, so a sub-good with count 2
        // prints its name and rules twice, and a count of 0 prints nothing.
        paper.subGoods?.forEach {
            repeat(it.count) { _ ->
                // 子商品名字
                helper.printText("  ${it.goodsName}\n")
                val names = it.printRuleNames()
                if (names.isNotEmpty()) {
                    // 子商品规则
                    helper.printText("  --$names\n")
                }
            }
        }
        // Here the member note is printed only when the entry has no combo.
        if (!paper.hasCombo()) {
            // 会员商品原价
            if (paper.isMemberGoods == true) {
                updateTextStyle(size = minTextSize())
                printText("***会员商品，原价 ${paper.originPrice.rmb2f()}")
            }
        }
    }
    // Alignment 1 is set on the service directly, before the closing divider and printLine(2).
    printerService.setAlignment(1, null)
    printText("----------------------------------")
    printLine(2)
}
