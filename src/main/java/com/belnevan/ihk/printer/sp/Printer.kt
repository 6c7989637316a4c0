/*
 * Sends print data to a Bluetooth printer, and only on a device whose brand and model equal SP01.
 * The printer is found among the adapter's bonded devices by one of two fixed addresses. Each
 * entry point converts order data (OrderInfo, OrderDetail, BillRecord or DailyReportVO) into a
 * BillRecord or OrderRecord, or formats it directly. The data is turned into bytes by the process*
 * helpers or dailyPaperData, merged with byteMerge and written to the socket's output stream in
 * one call. Every print goes through deviceConnect, which opens and closes a test connection
 * before opening the one it returns. Results reach the caller through success/fail callbacks, a
 * remote fallback that supplies a RequestResult when local printing throws, or a propagated
 * exception.
 */
package com.belnevan.ihk.printer.sp

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.os.Build
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.model.RequestResult
import com.belvazo.merchant.common.model.data.DailyReportVO
import com.belvazo.merchant.common.model.goods.Goods
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.goods.SubGoodsDesc
import com.belvazo.merchant.common.model.order.BillRecord
import com.belvazo.merchant.common.model.order.GoodsRecords
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.order.OrderListItem
import com.belvazo.merchant.common.model.order.OrderRecord
import com.belvazo.merchant.common.model.order.calculate.ExemptionCenter
import com.belvazo.merchant.common.model.order.obtainPrintAreaNameAndSeatName
import com.belvazo.merchant.common.model.order.obtainPrintNowAmount
import com.belvazo.merchant.common.model.print.PhoneDevice
import com.belvazo.merchant.common.model.print.SP01
import com.belvazo.merchant.common.model.print.StoreMessage
import com.belnevan.ihk.printer.R
import java.io.IOException
import java.io.OutputStream
import java.math.BigDecimal
import java.util.UUID

/**
 * Holds only constants; every socket and stream lives in the local scope of the call that opened
 * it.
 */
object Printer {

    /**
     * One of the two addresses findIposPrinterDevice accepts, compared by exact string equality
     * with BluetoothDevice.address.
     */
    private const val IPOS_PRINTER_ADDRESS = "00:AA:11:BB:22:CC"

    /**
     * The second accepted address; a bonded device matching either one is used.
     */
    private const val SUNMI_V2_IPOS_PRINTER_ADDRESS = "00:11:22:33:44:55"

    /**
     * Passed to createRfcommSocketToServiceRecord in connect.
     */
    private val IPOS_PRINTER_UUID: UUID =
        UUID.fromString("00001101-0000-1000-8000-00805F9B34FB") // SPP UUID

    //寻找设备
    private fun findIposPrinterDevice(bluetoothAdapter: BluetoothAdapter): BluetoothDevice? {
        var iposPrinterDevice : BluetoothDevice? = null
        // any stops at the first bonded device matching either address, so if several match, the
        // first in the set's iteration order wins; the true/false results only drive that early
        // stop.
        bluetoothAdapter.bondedDevices.any {
            if (it.address == IPOS_PRINTER_ADDRESS || it.address == SUNMI_V2_IPOS_PRINTER_ADDRESS) {
                iposPrinterDevice = it
                true
            } else {
                false
            }
        }
        // Null when no bonded device has either address, including when the bonded set is empty.
        return iposPrinterDevice
    }

    /**
     * Returns a connected RFCOMM socket or throws. It first calls checkDeviceConnect, which opens
     * and closes its own test connection, then reads the adapter and bonded devices again and
     * connects a second time. The socket returned belongs to the caller; the callers here close
     * its output stream.
     */
    @Throws(Exception::class)
    fun deviceConnect(): BluetoothSocket {
        // Every failed condition inside the check (wrong model, no adapter, Bluetooth off, no
        // matching device, connect error) surfaces here as a bare Exception with no message.
        if (!checkDeviceConnect()) {
            throw  Exception()
        }

        val bt: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        if (bt == null) {
            // The message is read from string resources through StringUtils.
            throw Exception(StringUtils.getString(R.string.dangqianshebeibuzhichilanya))
        }

        // Only a false result from enable() throws here; a true result does not wait for the
        // adapter to reach the on state.
        if (!bt!!.enable()) {
            throw Exception(StringUtils.getString(R.string.xuyaoxiandakailanya_cainengdayin))
        }

        var socket: BluetoothSocket? = null
        val device = findIposPrinterDevice(bt)

        // The bonded set is read again here, separately from the lookup inside checkDeviceConnect.
        if (device == null) {
           throw  Exception()
        }

        // connect returns the connected socket or rethrows its IOException, which then leaves
        // deviceConnect unchanged.
        socket = connect(device)
        if (socket == null) {
            throw  Exception()
        } else {
            return socket
        }
    }

    /**
     * Creates an RFCOMM socket for the SPP UUID and blocks in connect() until it succeeds or
     * fails.
     */
    private fun connect(iposPrinterDevice: BluetoothDevice): BluetoothSocket? {
        var bluetoothSocket = iposPrinterDevice.createRfcommSocketToServiceRecord(IPOS_PRINTER_UUID)
        try {
            bluetoothSocket?.connect()
        } catch (e: IOException) {
            // On failure the socket is closed before rethrowing, so no caller receives a socket
            // that did not connect; errors from close are dropped so the original IOException is
            // the one rethrown.
            try {
                bluetoothSocket?.close()
            } catch (ignored: IOException) {
            }
            throw e
        }
        return bluetoothSocket
    }



    /**
     * True only when a PhoneDevice built from Build.BRAND and Build.MODEL equals SP01 by ==, which
     * calls PhoneDevice's equals.
     */
    private fun checkDeviceModel() :Boolean {
        return PhoneDevice(Build.BRAND, Build.MODEL) == SP01
    }

    /**
     * Probes the printer end to end: model, adapter present, Bluetooth on, a matching bonded
     * device, and a real connect that is closed at once. Any exception, including the IOException
     * rethrown by connect, turns into false, so callers only get yes or no.
     */
    fun checkDeviceConnect(): Boolean {
        try {
            if (!this.checkDeviceModel()) {
                return false
            }

            val bt: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()

            if (bt == null) {
                return false
            }

            // The return value of enable() is ignored here; the next line reads isEnabled instead,
            // so an adapter still switching on makes the check return false.
            bt!!.enable()

            if (!bt!!.isEnabled) {
                return false
            }



            if (bt!!.isEnabled) {
                val device = findIposPrinterDevice(bt)
                if (device == null) {
                    return false
                }

                // This connection only proves the printer is reachable; it is closed right away,
                // and deviceConnect opens a new one afterwards.
                val socket = connect(device)
                if (socket != null) {
                    try {
                        socket.close()
                    } catch (e: IOException) {
                    }
                    return true
                } else {
                    return false
                }
            } else {
                return false
            }
        } catch (e: Exception) {
            // Exceptions are never propagated from this method.
            return false
        }
    }

    /**
     * Returns default when value is null, empty or only whitespace; e.g. fix("  ", "X") gives "X"
     * and fix("Tom", "X") gives "Tom".
     */
    private fun fix(value: String?, default:String): String {
       return if (value.isNullOrBlank()) default else value
    }

    //打印账单
    suspend fun printOrderPaper(
        order: OrderInfo,
        store: StoreMessage,
        block: suspend () -> Unit,
        fail: suspend () -> Unit
    ) {
        // The conversion runs before the try, so an exception while building the BillRecord
        // reaches the caller instead of invoking fail.
        val record = convertBillRecord(order, store)
        var outputStream: OutputStream? = null
        try {
            outputStream = deviceConnect().outputStream
            // orderType 0 selects processDoshokuRecord; any other value selects
            // processTakeAwayRecord.
            val data = if (record.orderType == 0) {
                processDoshokuRecord(record, store)
            } else {
                processTakeAwayRecord(record, store)
            }
            // The merged bytes go out in a single write; block runs only after that write returns
            // without throwing.
            val bs = byteMerge(data)
            outputStream?.write(bs, 0, bs.size)
            block()
        } catch (e: Exception) {
            // Connection, formatting and write errors, and an exception thrown by block itself,
            // all end here in fail.
            fail()
        } finally {
            // Close errors are swallowed so they cannot replace the outcome already reported
            // through block or fail.
            try {
                outputStream?.close()
            } catch (e: Exception) {
            }
        }
    }

    //打印标签
    @Throws(IOException::class)
    suspend fun printTakeAwaySticker(record: OrderInfo,
                                     orderType:Int = 1,
                                     storeMessage: StoreMessage,
                                     block: suspend () -> Unit,
                                     remote: suspend () -> RequestResult<Any>) : RequestResult<Any> {
        // Prints a sticker using the orderType argument (default 1), not the order's own orderType
        // as printStickerPaper does. On success the result is code 200 with an empty message and
        // null data. Any exception from conversion, connect, formatting, write or block makes
        // remote() supply the result instead.
        var result : RequestResult<Any>? = null
        var outputStream : OutputStream? = null
        try {
            var order = orderInfoCovertBillOrder(record, storeMessage)
            var socket = deviceConnect()
            outputStream  = socket.outputStream
            var data = processTakeAwaySticker(order,storeMessage,  orderType)
            data.let {
                var bs = byteMerge(it)
                outputStream?.write(bs, 0, bs.size)
                block()
                 result = RequestResult(200, "", null)
            }

        } catch (e: Exception) {
            // If remote() itself throws, that exception leaves the method after the finally block
            // runs.
            result = remote()
        } finally {
            // close is not wrapped here, so an IOException from it propagates to the caller, as
            // the @Throws(IOException) declares.
            outputStream?.close()
        }
        // Both paths that reach this line have assigned result: 200 after a successful write, or
        // remote()'s value after a failure.
        return  result!!
    }

    //打印外卖标签
    suspend fun printStickerPaper(
        order: OrderInfo,
        store: StoreMessage,
        block: suspend () -> Unit,
        fail: suspend () -> Unit
    ) {
        // Prints a sticker with the converted order's own orderType; block runs after a successful
        // write and fail on any exception, including one from block.
        var outputStream: OutputStream? = null
        try {
            // Conversion is inside the try here, so a failure while building the BillRecord also
            // leads to fail.
            val newOrder = orderInfoCovertBillOrder(order, store)
            outputStream = deviceConnect().outputStream
            val data = processTakeAwaySticker(newOrder,store, newOrder.orderType)
            data.let {
                val bs = byteMerge(it)
                outputStream?.write(bs, 0, bs.size)
                block()
                // This return exits the method right after block; the finally block still closes
                // the stream.
                return
            }
        } catch (e: Exception) {
            fail()
        } finally {
            try {
                outputStream?.close()
            } catch (e: Exception) {
            }
        }
    }
    //打印制作单
    suspend fun printGoodsPaper(
        order: OrderDetail,
        store: StoreMessage,
        position:Int,
        block: suspend () -> Unit,
        fail: suspend () -> Unit
    ) {
        // Prints one batch of the OrderDetail, chosen by position, as an OrderRecord with
        // orderType fixed to 0; failures in conversion, connection, write or block call fail.
        var outputStream: OutputStream? = null
        try {
            // position indexes detailVOList directly, so an out-of-range value throws inside the
            // try and ends in fail.
            val record = orderDetailConvertOrderRecord(order,store,position,0)
            outputStream = deviceConnect().outputStream
            val data = processOrderRecord(record,store)
            data?.let {
                val bs = byteMerge(it)
                outputStream?.write(bs, 0, bs.size)
                block()
            }
        } catch (e: Exception) {
            fail()
        } finally {
            // close is not wrapped here, so an exception from it propagates to the caller.
            outputStream?.close()
        }

    }

    //打印账单
    @Throws(Exception::class)
    suspend fun <T> printBillRecord(
        record: BillRecord,
        store: StoreMessage,
        remote:suspend () -> RequestResult<T>
    ) : RequestResult<T> {
        // Prints a BillRecord and returns code 200 with an empty message and null data after a
        // successful write. For any exception it returns whatever remote() gives; no callback runs
        // on success.
        var result : RequestResult<T>? = null
        var outputStream : OutputStream? = null
        try {
            outputStream  = deviceConnect().outputStream
            val data = if (record.orderType == 0) {
                processDoshokuRecord(record,store)
            } else {
                processTakeAwayRecord(record,store)
            }
            data?.let {
                val bs = byteMerge(it)
                outputStream?.write(bs, 0, bs.size)
                result = RequestResult<T>(200, "", null)
            }

        } catch (e: Exception) {
            // An exception thrown by remote() itself propagates after the stream is closed.
            result = remote()
        } finally {
            outputStream?.close()
        }
        return  result!!
    }

    //打印账单  打印失败  抛出异常
    @Throws(Exception::class)
    suspend fun printBill(
        record: BillRecord,
        store: StoreMessage
    ) {
        // Same printing path as printBillRecord but with no fallback: any exception propagates to
        // the caller after the finally block closes the stream.
        var outputStream : OutputStream? = null
        try {
            outputStream  = deviceConnect().outputStream
            val data = if (record.orderType == 0) {
                processDoshokuRecord(record,store)
            } else {
                processTakeAwayRecord(record,store)
            }
            data?.let {
               val bs = byteMerge(it)
                outputStream?.write(bs, 0, bs.size)
            }

        }  finally {
            outputStream?.close()
        }
    }


    //打印每日流水
    suspend fun printerDailyPaper(
        dailyReport: DailyReportVO,
        store: StoreMessage,
        fail: () -> Unit,
        block: () -> Unit
    ) {
        // fail and block are plain functions and cannot suspend. block runs after the write; fail
        // runs for any exception from connect, dailyPaperData, write or block.
        var outputStream: OutputStream? = null
        try {
            outputStream = deviceConnect().outputStream
            val data = dailyPaperData(dailyReport, store)
            data?.let {
                val byteMerge = byteMerge(data)
                outputStream?.write(byteMerge, 0, byteMerge.size)
                block()
                return
            }
        } catch (e: Exception) {
            fail()
        } finally {
            outputStream?.close()
        }
    }


    /**
     * Blocking print of an OrderRecord that returns code 200 on success. On failure it prints the
     * stack trace and rethrows; the stream is closed in both cases. The suspend and "2" overloads
     * below all end up here.
     */
    @Throws(Exception::class)
    fun <T> printSubOrderRecord(record: OrderRecord,store: StoreMessage): RequestResult<T> {
        var outputStream : OutputStream? = null
        try {
            outputStream  = deviceConnect().outputStream
            val data = processOrderRecord(record,store)
            val bs = byteMerge(data)
            outputStream?.write(bs, 0, bs.size)
            return RequestResult<T>(200, "", null)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            outputStream?.close()
        }
    }

    /**
     * Wraps the blocking overload: any exception is replaced by the result of remote().
     */
    @Throws(Exception::class)
    suspend fun <T> printSubOrderRecord(
        record: OrderRecord,
        store: StoreMessage,
        remote:suspend () -> RequestResult<T>
    ) : RequestResult<T> {
        return try {
            printSubOrderRecord(record,store )
        } catch (e: Exception) {
            remote()
        }
    }

    /**
     * Behaves like calling printSubOrderRecord(record, store) directly: failures reach the caller
     * with no remote fallback.
     */
    @Throws(Exception::class)
    fun <T> printSubOrderRecord2(record: OrderRecord, store: StoreMessage): RequestResult<T> {
        return try {
            printSubOrderRecord(record, store)
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * A non-null finalAmount replaces order.calculate() as the bill amount; null keeps the
     * calculated amount.
     */
    @Throws(Exception::class)
    suspend fun <T> printBillRecord(
        order: OrderInfo,
        finalAmount: BigDecimal? = null,
        store: StoreMessage,
        remote: suspend () -> RequestResult<T>
    ): RequestResult<T> {
        return printBillRecord(convertBillRecord(order, store, finalAmount), store, remote)
    }

    @Throws(Exception::class)
    suspend fun printBill(
        order: OrderInfo,
        finalAmount: BigDecimal? = null,
        store: StoreMessage
    ) {
        printBill(convertBillRecord(order, store, finalAmount), store)
    }

    /**
     * The conversion leaves orderType at its default of 0 and picks the batch at position.
     */
    @Throws(Exception::class)
    suspend fun <T> printSubOrderRecord(
        order: OrderDetail,
        store: StoreMessage,
        position: Int,
        remote: suspend () -> RequestResult<T>
    ): RequestResult<T> {
        return printSubOrderRecord(orderDetailConvertOrderRecord(order, store, position), store, remote)
    }

    /**
     * Same conversion as above, but failures propagate instead of falling back to remote.
     */
    @Throws(Exception::class)
    fun <T> printSubOrderRecord2(order: OrderDetail, store: StoreMessage, position: Int): RequestResult<T> {
        return printSubOrderRecord2(orderDetailConvertOrderRecord(order, store, position), store)
    }


    /**
     * Builds the BillRecord used for stickers. Unlike convertBillRecord, amount comes from
     * primeval.totalRealAmount (zero when primeval is null) rather than calculate(), and remark is
     * carried over. orderStatus and isInvoice are not set here.
     */
    private fun orderInfoCovertBillOrder(info: OrderInfo,storeMessage: StoreMessage): BillRecord {
        // Goods from every batch in primeval.detailVOList are flattened into one list and merged
        // by orderList2GoodsRecords; a null primeval or list gives no goods.
        val goodsRecords = info.primeval?.let { primeval ->
            primeval.detailVOList?.flatMap { it.list }?.let { orderList2GoodsRecords(it) }
        } ?: emptyList()
        val totalActualMoney = BigDecimal.ZERO
        val personCount = info.personNum
        // orderType 0 prints serialNo (empty when null); any other type prints takeMealNo as text.
        val no = if (info.orderType == 0) {
            info.serialNo ?: ""
        } else {
            info.takeMealNo.toString()
        }
        val reductionAmount = BigDecimal.ZERO
        val payAmount = BigDecimal.ZERO

        // Each fee is later stored as a consumption-to-exemption pair; a side is null when the
        // matching lookup returns null.
        val consumptionPackingFee = info.consumptions.packingFeeConsumption()?.calculate()
        val consumptionContribution = info.consumptions.proportionalConsumption()?.calculate()
        val consumptionTeaReceiving = info.consumptions.teaReceivingConsumption()?.calculate()

        val exemptionPackingFee = info.exemptions.packingFeeExemption()?.calculate()
        val exemptionContribution = info.exemptions.proportionalFeeExemption()?.calculate()
        val exemptionTeaReceiving = info.exemptions.teaReceivingFeeExemption()?.calculate()

        val storeName = storeMessage.storeName

        return BillRecord(
            storeName = storeName,
            seatName = info.primeval?.obtainPrintAreaNameAndSeatName() ?: "" ,
            seatNo = info.seatNo ?: "",
            orderType = info.orderType,
            person = personCount,
            order = fix(info.order,"商家"),
            orderTime = info.orderTime,
            checkoutTime = System.currentTimeMillis(),
            serialNo = no,
            orderNum = info.orderNo,
            goodsRecords = goodsRecords,
            amount = info.primeval?.totalRealAmount ?: BigDecimal.ZERO,
            originalTotalPrice = info.consumptions.commodityConsumption().calculate(),
            originalTotalPriceNow = info.primeval?.obtainPrintNowAmount(),
            packingFee = consumptionPackingFee to exemptionPackingFee,
            proportionalFee = consumptionContribution to exemptionContribution,
            teaReceivingFee = consumptionTeaReceiving to exemptionTeaReceiving,
            exemption = info.exemptions.calculateExemption(info.primeval?.isCheckOut()),
            address = storeMessage.storeAddress,
            phone = storeMessage.storePhone,
            userServiceMoney = info.userServiceMoney,
            couponAmount = info.couponAmount,
            deliveryUserMoney = info.deliveryUserMoney,
            estimatedDeliveryFee = info.estimatedDeliveryFee,
            makeUpAmount = info.makeUpAmount,
            freightDiscount = info.freightDiscount,
            userAddressVO = info.userAddressVO,
            mealDeliveryTime = info.mealDeliveryTime,
            deliveryInfo = info.deliveryInfo,
            deliveryTimeType = info.deliveryTimeType,
            remark = info.remark,
            orderSource = info.orderSource,
            isNegativeSign = info.isNegativeSign,
            tablewareCount = info.tablewareCount,
            receivedAmount = if (info.payWay == 3) {
                        // receivedAmount and changeAmount are kept only when payWay is 3; for
                        // every other payWay both are null.
                        info.receivedAmount
                    } else {
                        null
                    },
            changeAmount = if (info.payWay == 3) {
                info.changeAmount
            } else {
                null
            },
            payWay = info.payWay,
            barcodeContent = info.barcodeContent,
            qrcodeContent = if (info.isInvoice) info.qrcodeContent else null ,
            orderMemberBenefits = info.orderMemberBenefits,
            isDineInAndLiteMode = info.isDineInAndLiteMode()
        )
    }

    /**
     * Drops items whose updateStatus is 1, then merges items sharing goodsId, sub-goods ids, rule
     * ids (both in order) and price, via the key string below; a null sub list and an empty one
     * give the same key. Example: two lines with goodsId 7, no subs or rules, price 10 and counts
     * 1 and 2 become one record with num 3. Groups keep the order of their first item.
     */
    private fun orderList2GoodsRecords(orderList: List<OrderListItem>): List<GoodsRecords> {
        return orderList
            .filter { it.updateStatus != 1 }
            .groupBy {
                "${it.goodsId}_${it.goodsList?.map { size -> size.detailGoodsId } ?: emptyList()}_${it.ruleList?.map { spec -> spec.detailRuleId } ?: emptyList()}_${it.goodsPrice}"
            }
            .values
            .toList()
            .filter { it.isNotEmpty() }
            .map {
                // Name, price, subjects and the other fields come from the group's first item
                // only; only counts are summed.
                val record = it.first()
                // goodsType 0 lists rules as "  --name"; other types list sub-goods as "  name",
                // plus "=" and ruleNameList when that is not empty.
                val goodSubjectList: List<String>? = if (record.goodsType == 0) {
                    record.ruleList?.unfoldSubjects({ rule -> rule.combinationName }) { rule -> "  --" + rule.detailRuleName }
                } else {
                    record.goodsList?.unfoldSubjects({ sub -> sub.combinationName }) { sub -> if (sub.ruleNameList.isNullOrEmpty()) "  " + sub.detailGoodsName else "  " + sub.detailGoodsName + "=" + sub.ruleNameList }
                }
                GoodsRecords(
                    name = record.goodsName,
                    price = record.goodsPrice,
                    num = it.sumOf { item -> item.goodsCount },
                    subjects = goodSubjectList,
                    combosId = record.combosId,
                    combosGoodsType = record.combosGoodsType,
                    goodsOriginalPrice = record.goodsOriginalPrice,
                    discountRange = record.discountRange,
                    isMemberGoods = record.isMemberGoods == 1
                )
            }
    }

    /**
     * position selects one batch of detailVOList and must be in range, or the index access throws.
     * num counts down from the list size: with 3 batches, position 0 gives 3 and position 2 gives
     * 1. A blank orderer falls back to a fixed label, and exemptions come from the whole order,
     * not the batch.
     */
    fun orderDetailConvertOrderRecord(
        order: OrderDetail,
        store: StoreMessage,
        position: Int = 0,
        orderType: Int = 0,
    ): OrderRecord {
        val goodsRecords = orderList2GoodsRecords(order.detailVOList[position].list)
        val storeName = store.storeName
        val userServiceMoney = order.userServiceMoney
        val couponAmount = order.couponAmount
        val address = order.userAddressVO

        return OrderRecord(
            storeName = storeName,
            seatName = order.obtainPrintAreaNameAndSeatName(),
            seatNo = order.seatNo ?: "",
            orderer = fix(order.obtainPrintWhoOrder(),"用户"),
            person = order.personCount,
            orderTime = order.orderTime,
            orderNum = order.orderNo,
            goodsRecords = goodsRecords.toMutableList(),
            num = order.detailVOList.size - position,
            orderType = orderType,
            userAddressVO = address,
            exemption = ExemptionCenter
                .produceExemptions(order).calculateExemption(order.isCheckOut()),
            userServiceMoney = userServiceMoney,
            couponAmount = couponAmount,
            serialNo = order.serialNo,
            isDineInAndLiteMode = order.isDineInAndLiteMode(),
            tagNum = order.orderExtensionInfo?.tagNum
        )
    }


    /**
     * Goods come from convertGoods() without grouping. num is position + 1, so position 0 gives 1,
     * and a null orderTime falls back to the current time.
     */
    fun orderInfoConvertOrderRecord(
        order: OrderInfo,
        store: StoreMessage,
        position: Int,
    ): OrderRecord {
        val goodsRecordList = order
                .convertGoods()
                .map {
                    // combosId is -1 when the goods is not bound to a combo. Price is combosPrice
                    // only for bound goods with combosGoodsType 1 and a combosPrice; otherwise
                    // price(). discountRange is price() minus combosPrice whenever combosPrice is
                    // set, e.g. 12 and 9 give 3.
                    GoodsRecords(
                        name = it.name(),
                        num = it.count,
                        subjects = it.subjects(),
                        combosId = if (it.bindCombos) it.combosId.toLong() else -1,
                        combosGoodsType = it.combosGoodsType,
                        price = if (it.combosGoodsType != null
                            && it.combosGoodsType == 1
                            && it.bindCombos) {
                            it.combosPrice?: it.price()
                        } else {
                            it.price()
                        },
                        goodsOriginalPrice = it.price(),
                        discountRange = if(it.combosPrice != null){
                            it.price() - (it.combosPrice?: BigDecimal.ZERO)
                        }else null,
                        isMemberGoods = it.isMemberGoods,
                    )
        }

        val storeName = store.storeName
        val userServiceMoney = order.userServiceMoney
        val couponAmount = order.couponAmount

        return OrderRecord(
            storeName = storeName,
            seatName = order.primeval?.obtainPrintAreaNameAndSeatName() ?: "",
            seatNo = order.seatNo ?: "",
            orderer = fix(order.order, "用户"),
            person = order.personNum,
            orderTime = order.orderTime ?: System.currentTimeMillis(),
            orderNum = order.orderNo,
            goodsRecords = goodsRecordList.toMutableList(),
            num = position + 1,
            orderType = order.orderType,
            address = store.storeAddress,
            phone = store.storePhone,
            amount = order.calculate(),
            userAddressVO = order.userAddressVO,
            exemption = order.exemptions.calculateExemption(order.primeval?.isCheckOut()),
            userServiceMoney = userServiceMoney,
            couponAmount = couponAmount,
            serialNo = order.serialNo,
            isDineInAndLiteMode = order.isDineInAndLiteMode(),
        )
    }

    /**
     * Uses the same layout as orderList2GoodsRecords, grouped by typeName. For non-zero goodsType,
     * a sub with rules lists each goods' ruleName repeated by its count, joined with a full-width
     * comma: rule "hot" on goods with count 2 gives "  Tea=hot，hot".
     */
    private fun GoodsOrderDesc.subjects(): List<String>? {
        if (this.goodsType == 0) {
            return this.subGoodsDescList?.unfoldSubjects(
                    title = { sub -> sub.typeName }
            ) { spec -> "  --${spec.name}" }
        } else {
            return this
                    .subGoodsDescList?.unfoldSubjects(
                            title = { sub -> sub.typeName }
                    ) { sub: SubGoodsDesc ->
                        if (sub.ruleList.isNullOrEmpty()) {
                            "  ${sub.name}"
                        } else {
                            val ruleNames = sub.ruleList?.mapNotNull {
                                it.goodsList
                            }?.flatten()?.flatMap{ gl: Goods ->
                                mutableListOf<String?>().apply {
                                    repeat(gl.count) {
                                        add(gl.ruleName)
                                    }
                                }
                            } ?: emptyList()

                            "  ${sub.name}=${ruleNames.joinToString("，")}"
                        }
                    }
        }
    }

    /**
     * Groups items by title, keeping groups in order of first appearance, then concatenates the
     * content strings of every group; titles themselves are not output. Example: A:x, B:y, A:z
     * give content of x, z, y. A null receiver returns null, and an empty list returns an empty
     * list.
     */
    private fun <T> List<T>?.unfoldSubjects(
                title: (T) -> String,
            content: (T) -> String
        ) : List<String>? {
        return this
                ?.groupBy { title(it) }
                ?.values
                ?.map { specs ->
                    ArrayList<String>().apply {
                        addAll(specs.map(content))
                    }
                }
                ?.fold(mutableListOf<String>(), { acc, item ->
                    acc.addAll(item)
                    acc
                })
    }

    /**
     * Builds the BillRecord used for bills. amount is finalAmount when given, else
     * order.calculate(), and checkoutTime is the moment of conversion. orderStatus and isInvoice
     * are set here, but remark is not.
     */
    private fun convertBillRecord(
        order: OrderInfo,
        storeMessage: StoreMessage,
        finalAmount: BigDecimal? = null
    ): BillRecord {
        val goodsRecords = order.primeval?.let { primeval ->
            primeval.detailVOList?.flatMap { it.list }?.let { orderList2GoodsRecords(it) }
        } ?: emptyList()
        val no = if (order.orderType == 0) {
            order.serialNo ?: ""
        } else {
            order.takeMealNo.toString()
        }

        val consumptionPackingFee = order.consumptions.packingFeeConsumption()?.calculate()
        val consumptionContribution = order.consumptions.proportionalConsumption()?.calculate()
        val consumptionTeaReceiving = order.consumptions.teaReceivingConsumption()?.calculate()

        val exemptionPackingFee = order.exemptions.packingFeeExemption()?.calculate()
        val exemptionContribution = order.exemptions.proportionalFeeExemption()?.calculate()
        val exemptionTeaReceiving = order.exemptions.teaReceivingFeeExemption()?.calculate()

        // qrcodeContent is passed only for invoiced orders, and receivedAmount and changeAmount
        // only when payWay is 3.
        return BillRecord(
            storeName = storeMessage.storeName,
            seatName = order.primeval?.obtainPrintAreaNameAndSeatName() ?: "",
            seatNo = order.seatNo ?: "",
            orderType = order.orderType,
            person = order.personNum,
            order = fix(order.order, "商家"),
            orderTime = order.orderTime,
            checkoutTime = System.currentTimeMillis(),
            serialNo = no,
            orderNum = order.orderNo,
            goodsRecords = goodsRecords,
            amount = finalAmount ?: order.calculate(),
            originalTotalPrice = order.consumptions.commodityConsumption().calculate(),
            originalTotalPriceNow = order.primeval?.obtainPrintNowAmount(),
            packingFee = consumptionPackingFee to exemptionPackingFee,
            proportionalFee = consumptionContribution to exemptionContribution,
            teaReceivingFee = consumptionTeaReceiving to exemptionTeaReceiving,
            exemption = order.exemptions.calculateExemption(order.primeval?.isCheckOut()),
            address = storeMessage.storeAddress,
            phone = storeMessage.storePhone,
            userServiceMoney = order.userServiceMoney,
            couponAmount = order.couponAmount,
            orderSource = order.orderSource,
            isNegativeSign = order.isNegativeSign,
            makeUpAmount = order.makeUpAmount,
            deliveryUserMoney = order.deliveryUserMoney,
            estimatedDeliveryFee = order.estimatedDeliveryFee,
            freightDiscount = order.freightDiscount,
            userAddressVO = order.userAddressVO,
            mealDeliveryTime = order.mealDeliveryTime,
            deliveryInfo = order.deliveryInfo,
            deliveryTimeType = order.deliveryTimeType,
            orderStatus = order.orderStatus,
            tablewareCount = order.tablewareCount,
            receivedAmount = if (order.payWay == 3) order.receivedAmount else null,
            changeAmount = if (order.payWay == 3) order.changeAmount else null,
            payWay = order.payWay,
            barcodeContent = order.barcodeContent,
            qrcodeContent = if (order.isInvoice) order.qrcodeContent else null,
            isInvoice = order.isInvoice,
            orderMemberBenefits = order.orderMemberBenefits,
            isDineInAndLiteMode = order.isDineInAndLiteMode()
        )
    }

}
