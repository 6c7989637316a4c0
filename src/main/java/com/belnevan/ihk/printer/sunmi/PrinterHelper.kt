/*
 * Lays out and sends receipts to a Sunmi printer through `SunmiPrinterService`, all held in one
 * shared singleton. Most receipt entry points go through `execPrintTask`, which runs these steps
 * in order: it resets the printer, applies the centered bold header style, runs the caller's task
 * lambda, then prints the footer. The footer ends with either blank-line feeds or a paper cut.
 * Every size and separator choice reads the lazily resolved `printPaper` value, and only an exact
 * "58mm" match selects the narrow layout. The daily report prints directly and skips
 * `execPrintTask`. The file also turns payment codes into display text and sums discount amounts.
 */
package com.belnevan.ihk.printer.sunmi

import android.os.Build
import android.os.RemoteException
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.belvazo.merchant.common.ext.equalsZero
import com.belvazo.merchant.common.ext.getIntString
import com.belvazo.merchant.common.ext.rmb2f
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
import com.belvazo.merchant.common.model.order.OrderMemberBenefits
import com.belvazo.merchant.common.model.print.StoreMessage
import com.belnevan.ihk.printer.R
import com.sunmi.peripheral.printer.InnerResultCallback
import com.sunmi.peripheral.printer.SunmiPrinterService
import java.math.BigDecimal
import java.util.Date

object PrinterHelper {

    /**
     * These values go to `setAlignment` through `updateTextStyle`.
     */
    private const val ALIGN_LEFT = 0
    private const val ALIGN_CENTER = 1
    private const val ALIGN_RIGHT = 2

    private const val FONT_SIZE_20 = 20f
    private const val FONT_SIZE_22 = 22f
    private const val FONT_SIZE_25 = 25f
    private const val FONT_SIZE_30 = 30f
    private const val FONT_SIZE_38 = 38f
    private const val FONT_SIZE_40 = 40f
    private const val FONT_SIZE_50 = 50f

    /**
     * `oneLineText()` uses this wider separator for any paper value other than "58mm".
     */
    private const val oneLineText = "--------------------------------------"

    /**
     * This shorter separator is used only when `printPaper` equals "58mm".
     */
    private const val minOneLineText = "----------------------------------"


    /**
     * The `lazy` delegate runs the provider once, on first access, and later reads reuse the same
     * instance.
     */
    internal val helper: SunmiPrintHelper by lazy {
        SunmiHelperProvider()
    }

    internal val printerService: SunmiPrinterService by lazy {
        printerServiceProvider()
    }

    /**
     * 打印纸规格（58mm 或 80mm）
     */
    private val printPaper: String by lazy { PrinterPaperProvider() }

    /**
     * 商品金额打印权重
     */
    internal val servingPaperDishesWeightArray: IntArray by lazy { servingPaperWeightProvider() }

    /**
     * 商品金额打印列表对齐方式
     */
    internal val servingPaperDishesAlignArray: IntArray by lazy { servingPaperAlignProvider() }

    /**
     * 菜品打印权重
     */
    internal val orderStickerDishesWeightArray: IntArray by lazy { OrderStickerDishesWeightArray() }

    /**
     * 菜品打印对齐方式
     */
    internal val orderStickerDishesAlignArray: IntArray by lazy { OrderStickerDishesAlignArray() }

    /**
     * 左右对齐权重
     */
    internal val leftRightWidgetArray: IntArray by lazy { LeftRightWidgetArray() }

    /**
     * 左右对齐方式
     */
    internal val leftRightAlignArray: IntArray by lazy { LeftRightAlignArray() }

    /**
     * 检查是否找到商米打印服务
     */
    fun sunmiPrintServiceIsFound(): Boolean {
        // Reads the found state from `SunmiPrintHelper.getInstance()` rather than from the lazy
        // `helper` field, and returns true only on an exact match with `FoundSunmiPrinter`.
        return SunmiPrintHelper.getInstance().sunmiPrinter == SunmiPrintHelper.FoundSunmiPrinter
    }

    /**
     * 检查打印机状态
     */
    @Throws(RemoteException::class)
    fun printStatus(): Int {
        // A `RemoteException` from the service reaches the caller, as the `@Throws` annotation
        // declares.
        return helper.checkPrinterStatus()
    }

    /**
     * 打开钱箱
     */
    fun openCashBox(fail: () -> Unit) {
        // The `fail` lambda is wrapped in an `OpenCashBoxCallback`, and that callback is given to
        // the cash box command.
        SunmiPrintHelper.getInstance().commandOpenCashBox(OpenCashBoxCallback(fail))
    }

    /**
     * 判断设备是否为商米品牌
     */
    fun checkCashBoxStatus(): Boolean {
        // This is a case-sensitive string comparison of `Build.BRAND`, so a brand value in any
        // other letter case returns false.
        return (Build.BRAND == "SUNMI")
    }

    /**
     * 启动一组打印任务，并统一处理打印结果回调。
     */
    private fun execPrintTask(
        task: (SunmiPrinterService) -> Unit,
        printFooter: String,
        onFinish: ((Boolean, String?) -> Unit)? = null
    ) {
        // Reports success when every service call in the block returns without throwing, and any
        // exception goes to `onFailure`. The order matters: `printerInit` runs first so earlier
        // style settings are cleared before the header style is applied.
        runCatching {
            printerService.printerInit(null)
            printCommonHeader()
            task(printerService)
            printCommonFooter(printFooter)
        }.onSuccess {
            onFinish?.invoke(true, null)
        }.onFailure {
            // Passes the exception's message, which can be null. When `onFinish` is null, the
            // result is dropped silently.
            onFinish?.invoke(false, it.message)
        }
    }

    /**
     * 更新打印文字样式
     */
    internal fun updateTextStyle(
        location: Int? = null,
        size: Float? = null,
        isBold: Boolean? = true
    ) {
        // A null argument leaves that setting unchanged. Because `isBold` defaults to true, a call
        // that omits it switches bold on, so pass null to keep the current weight.
        location?.let {
            printerService.setAlignment(it, null)
        }
        size?.let {
            printerService.setFontSize(it, null)
        }
        isBold?.let {
            // Uses the same style key and 1/2 value mapping as `boldText`, so the two paths stay
            // interchangeable.
            printerService.setPrinterStyle(1002, if (it) 1 else 2)
        }
    }

    /**
     * 设置字体大小
     */
    @Throws(RemoteException::class)
    private fun fontSize(fontSize: Float) {
        printerService.setFontSize(fontSize, null)
    }

    /**
     * 设置是否使用粗体字
     */
    @Throws(RemoteException::class)
    private fun boldText(isBold: Boolean) {
        printerService.setPrinterStyle(1002, if (isBold) 1 else 2)
    }

    /**
     * 打印文本
     * @param appendLine true时文字后面带换行
     */
    internal fun printText(
        text: String?,
        appendLine: Boolean = true,
        callback: InnerResultCallback? = null
    ) {
        // Null or blank text prints nothing at all, not even a newline, so blank lines must come
        // from `printLine`.
        if (text.isNullOrBlank()) {
            return
        }
        // With `appendLine` false, the text is sent exactly as given and no line break is added.
        printerService.printText(if (appendLine) "$text\n" else text, callback)
    }

    /**
     * 打印空行
     *
     * @param lineNum 打印空行的个数
     */
    internal fun printLine(lineNum: Int) {
        // A zero or negative `lineNum` prints nothing, because `repeat` runs no iterations for it.
        repeat(lineNum) {
            printerService.printText("\n", null)
        }
    }

    /**
     * 打印BarCode
     */
    internal fun printBarCode(content: String, callback: InnerResultCallback? = null) {
        // The content and callback are passed through unchanged, and every other barcode parameter
        // is fixed here.
        printerService.printBarCode(
            content,
            8,
            100,
            2,
            2,
            callback
        )
    }

    /**
     * 打印QRCode
     */
    @Throws(RemoteException::class)
    internal fun printQrCode(
        qrCodeContent: String,
        callback: InnerResultCallback? = null
    ) {
        printerService.printQRCode(qrCodeContent, 8, 0, callback)
    }

    /**
     * 打印订单票据头部
     */
    private fun printCommonHeader() {
        // Sets only the style and prints no text. The task that runs next prints its first lines
        // in this centered bold header size.
        updateTextStyle(ALIGN_CENTER, headerFontSize(), true)
    }

    /**
     * 获取订单票据头文字大小
     */
    internal fun headerFontSize() = if (printPaper == "58mm") {
        // Returns 38 for "58mm" paper and 50 for any other value.
        FONT_SIZE_38
    } else {
        FONT_SIZE_50
    }

    /**
     * 打印订单票据尾部
     */
    private fun printCommonFooter(footerText: String) {
        updateTextStyle(ALIGN_CENTER, footerFontSize(), true)
        // Removes every space, so "Thank you" prints as "Thankyou". A footer made only of spaces
        // becomes empty, and `printText` then skips it.
        printText(footerText.replace(" ", ""), false)
        // Narrow paper gets four blank feed lines, and any other paper gets a cut. Because
        // `cutPaper` swallows its own exceptions, a failed cut never makes `execPrintTask` report
        // failure.
        if (printPaper == "58mm") {
            printLine(4)
        } else {
            cutPaper()
        }
    }

    /**
     * 获取订单票据尾部文字大小
     */
    private fun footerFontSize() = if (printPaper == "58mm") {
        FONT_SIZE_22
    } else {
        FONT_SIZE_30
    }

    /**
     * 切纸
     */
    private fun cutPaper(callback: InnerResultCallback? = null) {
        // Any failure from `cutPaper` is discarded here and is not rethrown.
        runCatching {
            printerService.cutPaper(callback)
        }
    }

    /**
     * 打印出品联
     *
     * @param config 出品联打印参数。
     * @param onFinish 可选回调，返回打印是否成功及错误信息。
     */
    fun <T> printServingPaper(
        config: ServingPaperConfig<T>,
        onFinish: ((Boolean, String?) -> Unit)? = null
    ) {
        // `servingPaperPrinter(config)` builds the task lambda. The footer text and the completion
        // callback both come from the same `config`.
        execPrintTask(servingPaperPrinter(config), config.printFooter, onFinish)
    }

    /**
     * 根据打印纸类型动态返回对应的分割线字符串。
     */
    internal fun oneLineText() = if (printPaper == "58mm") {
        // Shares the same paper rule as the font size helpers, so separators and fonts switch
        // together.
        minOneLineText
    } else {
        oneLineText
    }

    /**
     * 获取标题字体大小
     *
     * @return 58mm纸为 FONT_SIZE_30，其他为 FONT_SIZE_40。
     */
    internal fun titleSize() = if (printPaper == "58mm") {
        FONT_SIZE_30
    } else {
        FONT_SIZE_40
    }

    /**
     * 获取普通正文文字大小
     *
     * @return 58mm纸为 FONT_SIZE_22，其他为 FONT_SIZE_30。
     */
    internal fun textSize() = if (printPaper == "58mm") {
        // Returns the same 22 or 30 values as `footerFontSize`, so body text and footer text match
        // on each paper width.
        FONT_SIZE_22
    } else {
        FONT_SIZE_30
    }

    /**
     * 获取较小文字大小
     *
     * @return 58mm纸为 FONT_SIZE_20，其他为 FONT_SIZE_25。
     */
    internal fun minTextSize() = if (printPaper == "58mm") {
        FONT_SIZE_20
    } else {
        FONT_SIZE_25
    }

    /**
     * 打印后厨菜单
     */
    fun <T> printOrderSticker(
        config: OrderStickerConfig<T>,
        onFinish: ((Boolean, String?) -> Unit)? = null
    ) {
        // Follows the same init, header, task and footer path as the serving paper receipt, using
        // the sticker action built from `config`.
        execPrintTask(PrintOrderStickerAction(config), config.printFooter, onFinish)
    }

    /**
     * 打印待处理或已完成订单小票
     *
     * @param config 订单小票打印参数。
     * @param onFinish 可选回调，返回打印是否成功及错误信息。
     */
    fun <T : Any> printPendingOrderOrFinishOrder(
        config: PendingOrFinishedOrderConfig<T>,
        onFinish: ((Boolean, String?) -> Unit)? = null
    ) {
        // `PendingOrderPrintAction` handles both pending and finished orders. The footer comes
        // from `config.printFooter`.
        execPrintTask(PendingOrderPrintAction(config), config.printFooter, onFinish)
    }

    /**
     * 打印日结小票
     */
    fun printerDailyPaper(
        dailyReportVO: DailyReportVO,
        storeMessage: StoreMessage,
        fail: () -> Unit,
        block: () -> Unit,
    ) {
        // Skips `execPrintTask`, so there is no `printerInit`, no common header or footer, and no
        // paper cut. Style set before this call stays active until the first `updateTextStyle`
        // call here. Any exception stops printing partway and invokes `fail`.
        runCatching {

            val foodDailyReportVO = dailyReportVO.foodDailyReportVO

            // 头部
            updateTextStyle(location = ALIGN_CENTER, headerFontSize(), isBold = true)
            // Prints the store name with the header size, centered and bold, which were just set.
            printText(storeMessage.storeName, appendLine = false)
            // `isBold` is omitted, so it defaults to true and the report title also prints bold.
            updateTextStyle(location = ALIGN_CENTER, textSize())
            printText("统计报表", appendLine = false)

            // 日期
            updateTextStyle(location = ALIGN_LEFT, textSize())
            // `millis2String` formats the epoch-millisecond start time with the given date
            // pattern.
            printText(
                "开始时间：${
                    TimeUtils.millis2String(
                        dailyReportVO.startTime,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                }",
                appendLine = false
            )
            printText(
                "结束时间：${
                    TimeUtils.millis2String(
                        dailyReportVO.endTime,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                }",
                appendLine = false
            )
            // Uses the device's current time at the moment of printing, not a value from the
            // report.
            printText(
                "打印时间：${TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")}",
                appendLine = false
            )

            // 分割线
            printText(oneLineText(), appendLine = false)
            // 表头
            printThreeTable(arrayOf("费用类型", "数量", "价格"))

            // Only the section title depends on the empty check. The row loop below runs in either
            // case and prints nothing for an empty list.
            if (foodDailyReportVO.dailyReportFinishVO.finishDataIsEmpty().not()) {
                printText("已完成", appendLine = false)
            }

            foodDailyReportVO.dailyReportFinishVO.listOf().forEach {
                // Each row is a triple. The first value gets a "  -" indent prefix, the second
                // goes through `toInt()` before it is printed as the count, and the third is
                // printed as the price.
                printThreeTable(arrayOf("  -${it.first}", it.second.toInt().toString(), it.third))
            }


            // The subtotal prints whenever `totalPrice` is non-null, including zero, and it is
            // bold. Bold is switched off afterwards so the rows that follow print in normal
            // weight.
            foodDailyReportVO.dailyReportFinishVO?.totalPrice?.let {
                boldText(true)
                printTwoTable(arrayOf("  小计", "$it"))
                boldText(false)
            }

            foodDailyReportVO.dailyReportFinishVO.platformRows().forEach {
                // Calls `printTable` with the same weight and alignment arrays that
                // `printThreeTable` uses, so the output has the same three-column layout.
                helper.printTable(
                    arrayOf("  -${it.first}", it.second.toInt().toString(), it.third),
                    orderStickerDishesWeightArray,
                    orderStickerDishesAlignArray
                )
            }

            // `isNullOrEmpty` treats a null refund list the same as an empty one.
            if (foodDailyReportVO.dailyReportFinishVO.refundRows().isNullOrEmpty().not()) {
                printText("已退款", appendLine = false)
            }
            foodDailyReportVO.dailyReportFinishVO.refundRows().forEach {
                printThreeTable(arrayOf("  -${it.first}", it.second.toInt().toString(), it.third))
            }

            if (foodDailyReportVO.dailyReportFinishVO.finishDataIsEmpty().not()) {
                printText(oneLineText(), appendLine = false)
            }


            // 按用餐类型分组的统计数据

            if (dailyReportVO.foodDailyReportVO.orderTypeDataIsEmpty().not()) {
                printText("用餐类型", appendLine = false)
            }
            foodDailyReportVO.dailyReportDineTypeVO.listOf().forEach {
                printThreeTable(arrayOf("  -${it.first}", it.second.toInt().toString(), it.third))
            }
            // Unlike the finished section, this subtotal is not bold. It still prints when the
            // value is zero.
            foodDailyReportVO.dailyReportDineTypeVO?.totalPrice?.let {
                printTwoTable(arrayOf("小计", "$it"))
            }
            foodDailyReportVO.dailyReportDineTypeVO.refundRows().forEach {
                printThreeTable(arrayOf("  -${it.first}", it.second.toInt().toString(), it.third))
            }

            if (foodDailyReportVO.dailyReportDineTypeVO.dineDataIsEmpty().not()) {
                printText(oneLineText(), appendLine = false)
            }

            foodDailyReportVO.dailyReportTakeoutTypeVO.listOf().forEach {
                printThreeTable(arrayOf("  -${it.first}", it.second.toInt().toString(), it.third))
            }
            foodDailyReportVO.dailyReportTakeoutTypeVO?.totalPrice?.let {
                // This section skips a zero subtotal by checking `equalsZero`, so a section with
                // no takings has no subtotal line.
                if (it.equalsZero().not()) printTwoTable(arrayOf("小计", "$it"))
            }
            foodDailyReportVO.dailyReportTakeoutTypeVO.refundRows().forEach {
                printThreeTable(arrayOf("  -${it.first}", it.second.toInt().toString(), it.third))
            }

            if (foodDailyReportVO.dailyReportTakeoutTypeVO.takeAwayDataIsEmpty().not()) {
                printText(oneLineText(), appendLine = false)
            }

            // `dailyReportTakewayTypeVO` is a separate field from `dailyReportTakeoutTypeVO`
            // above, and each one is printed as its own block.
            foodDailyReportVO.dailyReportTakewayTypeVO.listOf().forEach {
                printThreeTable(arrayOf("  -${it.first}", it.second.toInt().toString(), it.third))
            }
            foodDailyReportVO.dailyReportTakewayTypeVO?.totalPrice?.let {
                if (it.equalsZero().not()) printTwoTable(arrayOf("小计", "$it"))
            }
            foodDailyReportVO.dailyReportTakewayTypeVO.platformRows().forEach {
                printThreeTable(arrayOf("  -${it.first}", it.second.toInt().toString(), it.third))
            }
            foodDailyReportVO.dailyReportTakewayTypeVO.refundRows().forEach {
                printThreeTable(arrayOf("  -${it.first}", it.second.toInt().toString(), it.third))
            }

            // The separator after this block is gated by `takeOutDataIsEmpty`, not by the check
            // used for the block above.
            if (foodDailyReportVO.dailyReportTakewayTypeVO.takeOutDataIsEmpty().not()) {
                printText(oneLineText(), appendLine = false)
            }

            // 支付类型统计
            if (foodDailyReportVO.dailyReportOfflinePayVO.offlineDataIsEmpty().not()) {
                // In each payment section, the title and its closing separator are gated by the
                // same empty check. Empty sections therefore leave no trace on the receipt.
                printText(
                    "支付方式-线下 (商家收款)",
                    appendLine = false
                )
            }

            foodDailyReportVO.dailyReportOfflinePayVO.listOf().forEach {
                printThreeTable(arrayOf("  -${it.first}", it.second.toInt().toString(), it.third))
            }


            if (foodDailyReportVO.dailyReportOfflinePayVO.offlineDataIsEmpty().not()) {
                printText(oneLineText(), appendLine = false)
            }

            if (foodDailyReportVO.dailyReportOnlinePayVO.onlineDataIsEmpty().not()) {
                printText(
                    "支付方式-线上 (用户支付)",
                    appendLine = false
                )
            }

            foodDailyReportVO.dailyReportOnlinePayVO.listOf().forEach {
                printThreeTable(arrayOf("  -${it.first}", it.second.toInt().toString(), it.third))
            }

            if (foodDailyReportVO.dailyReportOnlinePayVO.onlineDataIsEmpty().not()) {
                printText(oneLineText(), appendLine = false)
            }

            // Ends the report with three blank feed lines instead of the shared footer.
            printLine(3)

            // `block` runs only after every print call has returned. If `block` itself throws,
            // `fail` is also invoked, because the call is inside `runCatching`.
            block.invoke()
        }.onFailure {
            fail.invoke()
        }
    }

    /**
     * Lays out a three-column row (label, count, price) using the order sticker weights and
     * alignments.
     */
    private fun printThreeTable(array: Array<String>) {
        helper.printTable(
            array,
            orderStickerDishesWeightArray,
            orderStickerDishesAlignArray
        )
    }

    /**
     * Lays out a two-column row (label, amount) using the serving paper weights and alignments.
     */
    private fun printTwoTable(array: Array<String>) {
        helper.printTable(
            array,
            servingPaperDishesWeightArray,
            servingPaperDishesAlignArray,
        )
    }

    /**
     * 打印会员优惠费用项。
     */
    internal fun printFeeInfo(benefits: OrderMemberBenefits?) {
        // Null benefits print nothing.
        benefits ?: return
        // The coupon row prints whenever the amount is non-null, even when it is zero.
        if (benefits.memberCouponAmount != null) {
            helper.printTable(
                arrayOf(
                    "会员专享券",
                    rmb2f(benefits.memberCouponAmount, true),
                ),
                leftRightWidgetArray,
                leftRightAlignArray
            )
        }
        if (benefits.memberDiscount != null) {
            // Scales the discount ratio by ten before formatting, so 0.8 becomes 8.0 and then goes
            // to `getIntString`.
            val intString = benefits.memberDiscount?.multiply(BigDecimal.TEN).getIntString()
            // The row is gated on `memberDiscount`, but the printed amount is
            // `memberDiscountAmount`, which is passed to `rmb2f` even when null.
            helper.printTable(
                arrayOf(
                    String.format("会员折扣（%s折）", intString),
                    rmb2f(benefits.memberDiscountAmount, true),
                ),
                leftRightWidgetArray,
                leftRightAlignArray
            )
        }
    }

    /**
     * 计算总优惠金额。
     */
    internal fun calculationTotalDiscount(
        input: BigDecimal?,
        orderMemberBenefits: OrderMemberBenefits?,
    ): BigDecimal? {
        // Returns null only when all three amounts are missing. If any one is present, the missing
        // ones count as zero.
        if (
            input == null
            && orderMemberBenefits?.memberCouponAmount == null
            && orderMemberBenefits?.memberDiscountAmount == null
        ) {
            return null
        }
        // Sums the amounts, so input 5 plus a coupon of 3 with no discount amount gives 8. The
        // discount ratio is never used here, only its amount.
        return (input ?: BigDecimal.ZERO)
            .add(orderMemberBenefits?.memberCouponAmount ?: BigDecimal.ZERO)
            .add(orderMemberBenefits?.memberDiscountAmount ?: BigDecimal.ZERO)
    }

    /**
     * 获取支付方式名称。
     *
     * @param payWay 支付方式编码，null 时返回空字符串。
     * @param payType 支付类型编码，payType==1 时拼接线上支付前缀。
     * @param isPrint 是否用于打印场景，影响余额/会员码的显示名称。
     * @return 支付方式文本；payWay 为 null 或未匹配时返回空字符串。
     */
    fun getPayWayText(payWay: Int?, payType: Int? = null, isPrint: Boolean = false): String {
        // A null code yields an empty string, whatever `payType` and `isPrint` are.
        if (payWay == null) {
            return ""
        }

        // Cash returns the `xianjin` string before the lookup, so it never gets the online prefix.
        if (payWay == 3) {
            return StringUtils.getString(R.string.xianjin)
        }

        // Codes that have no branch, such as 19, 31 or 33, map to null. The function then returns
        // an empty string without the prefix.
        val text = when (payWay) {
            -1 -> R.string.pay_type_system_payment // 系统支付
            0 -> R.string.pay_type_octopus // 八达通
            1 -> R.string.pay_type_alipay // 支付宝
            2 -> R.string.pay_type_wechat // 微信
            3 -> R.string.pay_type_cash // 现金
            4 -> R.string.pay_type_credit_card // 刷卡
            5 -> R.string.pay_type_members // 会员
            6 -> R.string.pay_type_balance // 余额
            7 -> R.string.pay_type_coupon_paid // 优惠券
            8 -> R.string.pay_type_alipay_hk // 支付宝香港
            9 -> R.string.pay_type_pay_me // payMe
            10 -> R.string.pay_type_union_pay // 银联
            11 -> R.string.pay_type_credit_card_allin_pay // 信用卡(通联)
            // Codes 20 and 21 reuse the same strings as codes 2 and 1.
            12 -> R.string.pay_type_alipay_qf // 支付宝(钱方)
            13 -> R.string.pay_type_wechat_qf // 微信(钱方)
            14 -> R.string.pay_type_alipay_allin_pay // 支付宝(通联)
            15 -> R.string.pay_type_wechat_allin_pay // 微信(通联)
            16 -> R.string.pay_type_alipay_hk_qf // 支付宝香港(钱方)
            17 -> R.string.pay_type_alipay_hk_allin_pay // 支付宝香港(通联)
            18 -> R.string.qita // 其他
            20 -> R.string.pay_type_wechat // 微信
            21 -> R.string.pay_type_alipay // 支付宝
            22 -> R.string.pay_type_cloud_quick_pass // 云闪付
            23 -> R.string.pay_type_collect_money_alipay // 收款码-支付宝
            24 -> R.string.pay_type_collect_money_alipay // 收款码-支付宝
            25 -> R.string.pay_type_collect_money_wechat // 收款码-微信
            26 -> R.string.pay_type_collect_money_wechat_local // 收款码-微信本地
            27 -> R.string.pay_type_collect_money_alipay_international // 收款码-支付宝国际
            28 -> R.string.pay_type_collect_money_ccb_life // 收款码-建行生活
            29 -> R.string.pay_type_collect_money_cmb_palm_life // 收款码-招行掌上生活
            30 -> R.string.qita // 其他
            // Code 32 depends on `isPrint`: receipts show the balance label, and other callers get
            // the member code label.
            32 -> if (isPrint) R.string.pay_way_balance else R.string.pay_type_member_code
            else -> null
        }?.let {
            StringUtils.getString(it)
        } ?: return ""

        // payType 为 1 时加上线上支付前缀
        return if (payType != null && payType == 1) {
            StringUtils.getString(R.string.xianshangzhifu) + "-" + text
        } else {
            text
        }
    }
}
