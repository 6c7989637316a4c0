/*
 * Adapts the order service's remote endpoints to the OrderApi interface, with one instance per
 * base URL. Callers get instances through the companion's invoke operators, which create them on
 * demand and cache them by URL string; the constructor is private. Most methods forward to the
 * matching OrderServiceApi call. Suspend methods await the call directly, and flow methods wrap
 * the awaited result in a cold flow that sends the request only when collected. Methods with many
 * scalar arguments pack them into a hashMapOf keyed by field name and pass that map through a
 * cached ParameterValueConverterImpl to build the request body.
 */
package com.belnevan.ihk.order.network

import com.belvazo.merchant.common.model.order.ComboGoods
import com.belvazo.merchant.common.model.order.ManualPay
import com.belvazo.merchant.common.model.order.MemberPay
import com.belvazo.merchant.common.model.order.OrderFinishBean
import com.belvazo.merchant.common.model.order.OrderGoodsBean
import com.belvazo.merchant.common.model.order.PrintOrderModel
import com.belvazo.merchant.common.model.order.QueryOrderListBean
import com.belvazo.merchant.common.model.order.ScanPayBean
import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.net.BaseUrlProvider

import java.math.BigDecimal

import kotlinx.coroutines.flow.flow

import kotlin.jvm.JvmStatic

/**
 * The private constructor forces creation through the companion invoke, so each distinct url
 * string maps to one instance and therefore to one OrderServiceApi proxy.
 */
class OrderApiImpl private constructor(
    private val url: String
) : OnAdaptiveRetrofit, OrderApi {

    /**
     * The proxy is built on first access, not at construction, so a cached instance creates no
     * RetrofitClient until a request is made. Kotlin's default lazy is synchronized, so racing
     * first accesses still build only one proxy.
     */
    private val api: OrderServiceApi by lazy {
        RetrofitClient().create<OrderServiceApi>(url)
    }

    /**
     * Starts empty and fills as converter is called. Every call site in this class uses
     * ParameterValueConverterImpl as T, so in practice this map holds a single entry.
     */
    private val converters by lazy {
        hashMapOf<String, ParameterValueConverter>()
    }

    // Converters are cached under the canonical name of the converter type T.
    private inline fun <reified T> converter(primeval: Any?) =
        converters.getOrPut(T::class.java.canonicalName!!) {
            // getOrPut creates a converter only when the key is missing, and the stored instance
            // is a ParameterValueConverterImpl whatever T is. For example, the first converter
            // call stores one instance under that class's canonical name, and every later call
            // reuses it, passing the new map to convert.
            ParameterValueConverterImpl()
        }.convert(primeval)

    /**
     * The flow is cold, so nothing is sent when this method returns. Each collect runs the block,
     * awaits the call and emits exactly one value, so collecting twice issues two requests. If the
     * await throws, the exception reaches the collector.
     */
    override fun queryGoodsMenu() = flow {
        emit(api.queryGoodsMenu().await())
    }

    /**
     * This overload uses the same single-emission cold flow, forwarding all three arguments in
     * order. A null memberUserId is passed through unchanged.
     */
    override fun queryGoodsMenu(businessId: Long, type: Int, memberUserId: Long?) = flow {
        emit(api.queryGoodsMenu(businessId, type, memberUserId).await())
    }

    override fun queryGoodsDetail(
        id: Long,
        source: Int
    ) = flow { emit(api.queryGoodsDetail(id, source).await()) }

    /**
     * pageNo, pageSize and searchParam go into the converted body, while queryType travels
     * separately as the type argument. A null searchParam still becomes a map entry with a null
     * value, and the converter decides what to do with it.
     */
    override suspend fun queryTakeawayList(
        queryType: Int,
        pageNo: Int,
        pageSize: Int,
        searchParam: String?
    ) = api.queryTakeawayList(
        body = converter<ParameterValueConverterImpl>(hashMapOf("pageNo" to pageNo, "pageSize" to pageSize, "searchParam" to searchParam)),
        type = queryType
    ).await()

    /**
     * Uses the same body keys as queryTakeawayList but calls a separate endpoint. The map keys are
     * the field names the body is built from, so renaming one changes the request.
     */
    override suspend fun queryTakeOutList(queryType: Int, pageNo: Int, pageSize: Int, searchParam: String?) =
        api.queryTakeOutList(
            body = converter<ParameterValueConverterImpl>(
                hashMapOf(
                    "pageNo" to pageNo,
                    "pageSize" to pageSize,
                    "searchParam" to searchParam
                )
            ),
            type = queryType
        ).await()

    override fun queryTakeAwayCount() = flow { emit(api.queryTakeAwayCount().await()) }

    override fun queryTakeOutCount() = flow { emit(api.queryTakeOutCount().await()) }

    override fun queryOrderDetail(orderId: Long, way: Int) = flow { emit(api.queryOrderDetail(orderId, way).await()) }

    override fun newQueryOrderDetail(orderId: Long, way: Int) = flow { emit(api.newQueryOrderDetail(orderId, way).await()) }

    /**
     * The argument order differs from this method's own signature. For example,
     * newQueryOrderDetailVersionNum(10, 1, 3) calls the api with (3, 10, 1), version first.
     */
    override fun newQueryOrderDetailVersionNum(orderId: Long, way: Int, version: Int) =
        flow { emit(api.newQueryOrderDetailVersionNum(version, orderId, way).await()) }

    /**
     * change is passed by name, so it binds to the api parameter called change whatever its
     * position. orderId and change may both be null.
     */
    override suspend fun querySeatAllOrders(id: Long, orderId: Long?, change: Int?) =
        api.querySeatAllOrders(id, orderId, change = change).await()

    /**
     * As a suspend function, this sends the request when called and returns the awaited result.
     * refundRemark may be null and stays in the map as a null entry.
     */
    override suspend fun orderRefund(orderId: Long, refundWay: Int, refundRemark: String?) = api.orderRefund(
        converter<ParameterValueConverterImpl>(
            hashMapOf(
                "orderId" to orderId,
                "refundWay" to refundWay,
                "refundRemark" to refundRemark
            )
        )
    ).await()

    /**
     * Unlike the suspend commit methods, this returns a cold flow, so the order start is requested
     * only when the flow is collected. Null seatId or memberUserId values are kept as map entries.
     */
    override fun storeOrderStart(businessId: Long, seatId: Long?, user: String, memberUserId: Long?) = flow {
        emit(
            api.storeOrderStart(
                converter<ParameterValueConverterImpl>(
                    hashMapOf(
                        "businessId" to businessId,
                        "seatId" to seatId,
                        "user" to user,
                        "memberUserId" to memberUserId
                    )
                )
            ).await()
        )
    }

    override fun cleanSeatNo(cacheKey: String) = flow { emit(api.cleanSeatNo(cacheKey).await()) }

    override fun queryTurnoverCore(dateType: Int) = flow { emit(api.queryTurnoverCore(dateType).await()) }

    override fun queryTurnoverTop() = flow { emit(api.queryTurnoverTop().await()) }

    /**
     * Despite its AsFlow suffix, this follows the same cold-flow pattern as the other flow
     * methods. The four ranking and turnover methods here share the keys fewDay, startCreateTime,
     * endCreateTime and isDefinite. The nullable range fields stay in the map even when null.
     */
    override fun queryTurnoverDetailAsFlow(fewDay: Int?, startCreateTime: Long?, endCreateTime: Long?, isDefinite: Int) =
        flow {
            emit(
                api.queryTurnoverDetailAsFlow(
                    converter<ParameterValueConverterImpl>(
                        hashMapOf(
                            "fewDay" to fewDay,
                            "startCreateTime" to startCreateTime,
                            "endCreateTime" to endCreateTime,
                            "isDefinite" to isDefinite
                        )
                    )
                ).await()
            )
        }

    override fun querySalesRanks(
        fewDay: Int?,
        startCreateTime: Long?,
        endCreateTime: Long?,
        isDefinite: Int
    ) = flow {
        emit(
            api.querySalesRanks(
                converter<ParameterValueConverterImpl>(
                    hashMapOf(
                        "fewDay" to fewDay,
                        "startCreateTime" to startCreateTime,
                        "endCreateTime" to endCreateTime,
                        "isDefinite" to isDefinite
                    )
                )
            ).await()
        )
    }

    /**
     * goodId is a String here, and together with queryComboRanks these are the only statistics
     * bodies with five keys.
     */
    override fun queryGoodsSpecRanks(
        fewDay: Int?,
        startCreateTime: Long?,
        endCreateTime: Long?,
        goodId: String?,
        isDefinite: Int
    ) = flow {
        emit(
            api.queryGoodsSpecRanks(
                converter<ParameterValueConverterImpl>(
                    hashMapOf(
                        "fewDay" to fewDay,
                        "startCreateTime" to startCreateTime,
                        "endCreateTime" to endCreateTime,
                        "goodId" to goodId,
                        "isDefinite" to isDefinite
                    )
                )
            ).await()
        )
    }

    override fun queryComboRanks(
        fewDay: Int?,
        startCreateTime: Long?,
        endCreateTime: Long?,
        goodId: String?,
        isDefinite: Int
    ) = flow {
        emit(
            api.queryComboRanks(
                converter<ParameterValueConverterImpl>(
                    hashMapOf(
                        "fewDay" to fewDay,
                        "startCreateTime" to startCreateTime,
                        "endCreateTime" to endCreateTime,
                        "goodId" to goodId,
                        "isDefinite" to isDefinite
                    )
                )
            ).await()
        )
    }

    /**
     * The bean is passed to the api as is and is not routed through the converter.
     */
    override suspend fun queryOrderList(queryOrderListBean: QueryOrderListBean) = api.queryOrderList(queryOrderListBean).await()

    /**
     * detailId and isPrint are always present. personCount, remark and tablewareCount may be null
     * entries.
     */
    override suspend fun orderAdvanceConfirm(detailId: Long, personCount: Int?, remark: String?, isPrint: Int, tablewareCount: Int?) =
        api.orderAdvanceConfirm(
            converter<ParameterValueConverterImpl>(
                hashMapOf(
                    "detailId" to detailId,
                    "personCount" to personCount,
                    "remark" to remark,
                    "isPrint" to isPrint,
                    "tablewareCount" to tablewareCount
                )
            )
        ).await()

    /**
     * This is neither suspend nor awaited: whatever api.updateMenu returns is handed back
     * unchanged, so the return type follows OrderServiceApi and awaiting is left to the caller.
     * updateIds and goodsList are stored in the map as list values.
     */
    override fun updateMenu(
        goodsId: Long,
        goodsType: Int,
        orderDetailId: Long,
        orderGoodsId: Long,
        orderId: Long,
        updateIds: List<Long>?,
        updateType: Int,
        goodsList: List<ComboGoods>?
    ) = api.updateMenu(
        converter<ParameterValueConverterImpl>(
            hashMapOf(
                "goodsId" to goodsId,
                "goodsType" to goodsType,
                "orderDetailId" to orderDetailId,
                "orderGoodsId" to orderGoodsId,
                "orderId" to orderId,
                "updateIds" to updateIds,
                "updateType" to updateType,
                "goodsList" to goodsList
            )
        )
    )

    override suspend fun querySeatStatus(change: Int?, seatId: Long?) = api.querySeatStatus(change, seatId).await()

    override suspend fun advanceFinish(id: Long) = api.advanceFinish(id).await()

    /**
     * The three openBox overloads are told apart by parameter types. In the String overload, the
     * parameter named url shadows this class's url property, so the caller's string is what gets
     * forwarded.
     */
    override suspend fun openBox(busId: Long, seatId: Long) = api.openBox(busId, seatId).await()

    override suspend fun openBox(busId: Long) = api.openBox(busId).await()

    override suspend fun openBox(url: String) = api.openBox(url).await()

    override fun changeSeatNo(orderId: Long, seatId: Long) = flow { emit(api.changeSeatNo(orderId, seatId).await()) }

    /**
     * This is the only method here with a declared return type. queryServiceChargeAsFlow below
     * calls a separate api method rather than reusing this one.
     */
    override suspend fun queryServiceCharge(businessId: Long): com.belnevan.mercer.core.model.NetResult<com.belnevan.ihk.order.model.StoreServiceCharge> {
        return api.queryServiceCharge(businessId).await()
    }

    override fun queryServiceChargeAsFlow(businessId: Long) = flow { emit(api.queryServiceChargeAsFlow(businessId).await()) }

    /**
     * Sixteen fields go into the body, including BigDecimal amounts and the caller's goods and
     * combo lists. hashMapOf stores references to those lists, and they are read when converter
     * runs during this call, before the request is awaited.
     */
    override suspend fun commitTakeAwayOrder(
        businessId: Long,
        orderType: Int,
        goods: MutableList<OrderGoodsBean>,
        goodsCount: Int,
        remark: String,
        tablewareCount: Int,
        serviceAmount: BigDecimal,
        totalAmount: BigDecimal,
        takeFoodTime: Long,
        discountAmount: BigDecimal,
        customerName: String,
        source: Int,
        combosIdList: MutableList<Int>,
        isPrint: Int,
        memberUserId: Long?,
        memberLevelNumber: Int?
    ) = api.commitTakeAwayOrder(
        converter<ParameterValueConverterImpl>(
            hashMapOf(
                "businessId" to businessId,
                "orderType" to orderType,
                "goods" to goods,
                "goodsCount" to goodsCount,
                "remark" to remark,
                "tablewareCount" to tablewareCount,
                "serviceAmount" to serviceAmount,
                "totalAmount" to totalAmount,
                "takeFoodTime" to takeFoodTime,
                "discountAmount" to discountAmount,
                "customerName" to customerName,
                "source" to source,
                "combosIdList" to combosIdList,
                "isPrint" to isPrint,
                "memberUserId" to memberUserId,
                "memberLevelNumber" to memberLevelNumber
            )
        )
    ).await()

    /**
     * Uses the same keys as commitTakeAwayOrder minus source, isPrint, memberUserId and
     * memberLevelNumber, which leaves twelve entries.
     */
    override suspend fun commitFreshOrder(
        businessId: Long,
        orderType: Int,
        goods: MutableList<OrderGoodsBean>,
        goodsCount: Int,
        remark: String,
        tablewareCount: Int,
        serviceAmount: BigDecimal,
        totalAmount: BigDecimal,
        takeFoodTime: Long,
        discountAmount: BigDecimal,
        customerName: String,
        combosIdList: MutableList<Int>
    ) = api.commitFreshOrder(
        converter<ParameterValueConverterImpl>(
            hashMapOf(
                "businessId" to businessId,
                "orderType" to orderType,
                "goods" to goods,
                "goodsCount" to goodsCount,
                "remark" to remark,
                "tablewareCount" to tablewareCount,
                "serviceAmount" to serviceAmount,
                "totalAmount" to totalAmount,
                "takeFoodTime" to takeFoodTime,
                "discountAmount" to discountAmount,
                "customerName" to customerName,
                "combosIdList" to combosIdList
            )
        )
    ).await()

    override suspend fun cancelOrder(id: Long, isActive: Int) = api.cancelOrder(id, isActive).await()

    override suspend fun closeOrder(id: Long, isActive: Int) =  api.closeOrder(id, isActive).await()

    override fun finishTakeMealAsFlow(id: Long) = flow { emit(api.finishTakeMealAsFlow(id).await()) }

    override suspend fun finishTakeMeal(id: Long) = api.finishTakeMeal(id).await()

    /**
     * forHere goes into the map as a Boolean value. The trailing comma after remark adds no entry.
     */
    override suspend fun editOrder(
        forHere: Boolean,
        id: Long,
        subId: Long,
        personCount: Int?,
        tablewareCount: Int?,
        remark: String
    ) = api.editOrder(
        converter<ParameterValueConverterImpl>(
            hashMapOf(
                "forHere" to forHere,
                "id" to id,
                "subId" to subId,
                "personCount" to personCount,
                "tablewareCount" to tablewareCount,
                "remark" to remark,
            )
        )
    ).await()

    /**
     * seatId is a String here. The member level key is memberLevelNo, while commitEatFirstOrder
     * uses memberLevelNumber, so the two bodies are not interchangeable.
     */
    override suspend fun commitPrepaymentsOrder(
        businessId: Long,
        orderType: Int,
        remark: String,
        serviceAmount: BigDecimal,
        personCount: Int,
        totalAmount: BigDecimal,
        goodsCount: Int,
        goods: MutableList<OrderGoodsBean>,
        cacheKey: String,
        seatId: String,
        seatNo: String,
        combosIdList: MutableList<Int>,
        memberUserId: Long?,
        tagNumId: Long?,
        memberLevelNo: Int?
    ) = api.commitPrepaymentsOrder(
        converter<ParameterValueConverterImpl>(
            hashMapOf(
                "businessId" to businessId,
                "orderType" to orderType,
                "remark" to remark,
                "serviceAmount" to serviceAmount,
                "personCount" to personCount,
                "totalAmount" to totalAmount,
                "goodsCount" to goodsCount,
                "goods" to goods,
                "cacheKey" to cacheKey,
                "seatId" to seatId,
                "seatNo" to seatNo,
                "combosIdList" to combosIdList,
                "memberUserId" to memberUserId,
                "tagNumId" to tagNumId,
                "memberLevelNo" to memberLevelNo
            )
        )
    ).await()

    /**
     * Uses the same fields as commitPrepaymentsOrder plus isPrint, and names the member level key
     * memberLevelNumber.
     */
    override suspend fun commitEatFirstOrder(
        businessId: Long,
        orderType: Int,
        remark: String,
        serviceAmount: BigDecimal,
        personCount: Int,
        totalAmount: BigDecimal,
        goodsCount: Int,
        goods: MutableList<OrderGoodsBean>,
        cacheKey: String,
        seatId: String,
        seatNo: String,
        isPrint: Int,
        combosIdList: MutableList<Int>,
        memberUserId: Long?,
        tagNumId: Long?,
        memberLevelNumber: Int?
    ) = api.commitEatFirstOrder(
        converter<ParameterValueConverterImpl>(
            hashMapOf(
                "businessId" to businessId,
                "orderType" to orderType,
                "remark" to remark,
                "serviceAmount" to serviceAmount,
                "personCount" to personCount,
                "totalAmount" to totalAmount,
                "goodsCount" to goodsCount,
                "goods" to goods,
                "cacheKey" to cacheKey,
                "seatId" to seatId,
                "seatNo" to seatNo,
                "isPrint" to isPrint,
                "combosIdList" to combosIdList,
                "memberUserId" to memberUserId,
                "tagNumId" to tagNumId,
                "memberLevelNumber" to memberLevelNumber
            )
        )
    ).await()

    override suspend fun printSubOrder(orderDetailId: Long) = api.printSubOrder(orderDetailId).await()

    /**
     * areaId may be null and is forwarded positionally along with invoicePrintFlag.
     */
    override suspend fun printCheckOut(orderId: Long, areaId: String?, invoicePrintFlag: Int) =
        api.printCheckOut(orderId, areaId, invoicePrintFlag).await()

    override suspend fun printTakeOut(orderId: Long) = api.printTakeOut(orderId).await()

    override suspend fun printSeatOrder(printOrderModel: PrintOrderModel) = api.printSeatOrder(printOrderModel).await()

    /**
     * Like the other flow methods, the identifier request runs once per collection.
     */
    override fun identifier() = flow { emit(api.identifier().await()) }


    override suspend fun queryPrintArea(fatherArea: Int, isArea: Int) = api.queryPrintArea(fatherArea, isArea).await()


    override suspend fun deleteOrder(id: Long, isPrint: Int) = api.deleteOrder(id, isPrint).await()

    override suspend fun finishTakeAwayOrder(orderFinishBean: OrderFinishBean) = api.finishTakeAwayOrder(orderFinishBean).await()

    /**
     * All six amounts are BigDecimal values placed in the map alongside id and payWay. None of
     * them is rounded or checked here.
     */
    override suspend fun freshFinishTakeAwayOrder(
        id: Long,
        payWay: Int,
        balance: BigDecimal,
        realAmount: BigDecimal,
        couponAmount: BigDecimal,
        totalServiceAmount: BigDecimal,
        nowAmount: BigDecimal,
        discountAmount: BigDecimal
    ) = api.freshFinishTakeAwayOrder(
        converter<ParameterValueConverterImpl>(
            hashMapOf(
                "id" to id,
                "payWay" to payWay,
                "balance" to balance,
                "realAmount" to realAmount,
                "couponAmount" to couponAmount,
                "totalServiceAmount" to totalServiceAmount,
                "nowAmount" to nowAmount,
                "discountAmount" to discountAmount
            )
        )
    ).await()

    override suspend fun finishDoshokuOrder(orderFinishBean: OrderFinishBean) = api.finishDoshokuOrder(orderFinishBean).await()

    override suspend fun cancelTakeOutOrder(orderId: Long) = api.cancelTakeOutOrder(orderId).await()

    override suspend fun confirmAcceptTakeOutOrder(orderId: Long) = api.confirmAcceptTakeOutOrder(orderId).await()

    /**
     * Two overloads share the endpoint name. This one adds takeoutType and isPrint, which the api
     * receives in the same order.
     */
    override suspend fun confirmAcceptTakeOutOrder(
        orderId: Long,
        takeoutType: Int,
        isPrint: Int
    ) = api.confirmAcceptTakeOutOrder(orderId, takeoutType, isPrint).await()

    override suspend fun diningOut(orderId: Long) = api.diningOut(orderId).await()

    override suspend fun confirmDeliveryFinish(orderId: Long) = api.confirmDeliveryFinish(orderId).await()

    override fun querySubscribeOfSeat(subSeatId: Long) = flow {
        emit(api.querySubscribeOfSeat(subSeatId).await())
    }

    override suspend fun editSubscribeStatus(id: Long, subStatus: Int) =
        api.editSubscribeStatus(id, subStatus).await()

    /**
     * Nine booking fields are packed, including three Long times and subStatus. Their ranges and
     * ordering are not checked here.
     */
    override suspend fun addSubscribe(
        subSeatId: Long,
        subSeatName: String,
        subName: String,
        subPhone: String,
        subPersons: Int,
        subTime: Long,
        subStartTime: Long,
        subEndTime: Long,
        subStatus: Int
    ) = api.addSubscribe(
        converter<ParameterValueConverterImpl>(
            hashMapOf(
                "subSeatId" to subSeatId,
                "subSeatName" to subSeatName,
                "subName" to subName,
                "subPhone" to subPhone,
                "subPersons" to subPersons,
                "subTime" to subTime,
                "subStartTime" to subStartTime,
                "subEndTime" to subEndTime,
                "subStatus" to subStatus
            )
        )
    ).await()

    override suspend fun getGoodsList(
        combosId: Int,
        combosGoodsType: Int
    ) = api.getGoodsList(combosId,combosGoodsType).await()

    override suspend fun getCouponGoodsList(combosId: Int) = api.getCouponGoodsList(combosId).await()

    override suspend fun getAllCouponList(
        business: Long,
        type: Int
    ) = api.getAllCouponList(business, type).await()

    /**
     * emptyTable is always sent, and personCount may be a null entry.
     */
    override suspend fun searchTable(emptyTable: Int, personCount: Int?) = api.searchTable(
        converter<ParameterValueConverterImpl>(
            hashMapOf(
                "emptyTable" to emptyTable,
                "personCount" to personCount
            )
        )
    ).await()

    override suspend fun quickOrder() = api.quickOrder().await()

    override suspend fun querySubscribe(subSeatId: Long) = api.querySubscribe(subSeatId).await()

    override suspend fun queryPayMethod() = api.queryPayMethod().await()

    override suspend fun updatePrintStatus(orderId: Long, isPrint: Int) =
        api.updatePrintStatus(orderId, isPrint).await()

    override suspend fun mergePrintTakeSelfOrder(orderId: Long) =
        api.mergePrintTakeSelfOrder(orderId).await()

    override suspend fun printTakeSelfOrderStickers(orderId: Long) =
        api.printTakeSelfOrderStickers(orderId).await()

    override suspend fun serviceExpiration() = api.serviceExpiration().await()

    override suspend fun clickIDo() = api.clickIDo().await()

    override suspend fun scanPay(scanPayBean: ScanPayBean) = api.scanPay(scanPayBean).await()

    /**
     * Unlike queryPaymentResult, nothing is awaited here. The api's return value is passed back
     * unchanged from a non-suspend function.
     */
    override fun paymentResult(orderId: Long) = api.paymentResult(orderId)

    override suspend fun queryPaymentResult(orderId: Long) = api.queryPaymentResult(orderId).await()

    override suspend fun manualPay(manualPay: ManualPay) = api.manualPay(manualPay).await()

    override suspend fun manualRefund(manualPay: ManualPay) = api.manualRefund(manualPay).await()

    override suspend fun invoiceChange(orderId: Long, enableFlag: Int) =
        api.invoiceChange(orderId, enableFlag).await()

    override suspend fun changeDeliveryType(orderId: Long, isPrint: Int) =
        api.changeDeliveryType(orderId, isPrint).await()

    override suspend fun deliveryInfo(orderId: Long) = api.deliveryInfo(orderId).await()

    override suspend fun takeOutChangeBack(orderId: Long) = api.takeOutChangeBack(orderId).await()

    override suspend fun refundShipping(orderId: Long) = api.refundShipping(orderId).await()

    override suspend fun queryMember(memberNo: String) = api.queryMember(memberNo).await()

    override suspend fun getMember(memberUserId: Long) = api.getMember(memberUserId).await()

    override suspend fun memberPay(member: MemberPay) = api.memberPay(member).await()

    override suspend fun lightOrderCount() = api.lightOrderCount().await()

    /**
     * pageSize comes before pageNo in the signature, but the body is keyed by name, so the map's
     * unspecified iteration order does not mix them up.
     */
    override suspend fun queryLightOrderList(
        orderStatus: Int?,
        precisionQuery: String?,
        pageSize: Int,
        pageNo: Int
    ) = api.queryLightOrderList(
        converter<ParameterValueConverterImpl>(
            hashMapOf(
                "orderStatus" to orderStatus,
                "precisionQuery" to precisionQuery,
                "pageSize" to pageSize,
                "pageNo" to pageNo,
            )
        )
    ).await()

    override suspend fun lightOrderCountStatistics() = api.lightOrderCountStatistics().await()

    /**
     * Paging arguments are passed positionally as pageNum, pageSize and isUse, not through the
     * converter.
     */
    override suspend fun getTagNumberList(pageNum: Int, pageSize: Int, isUse: Int) =
        api.getTagNumberList(pageNum, pageSize, isUse).await()

    /**
     * A null tagNumId is kept as a map entry rather than dropped.
     */
    override suspend fun editOrderTagNumber(orderId: Long, tagNumId: Long?) =
        api.editOrderTagNumber(
            converter<ParameterValueConverterImpl>(
                hashMapOf(
                    "orderId" to orderId,
                    "tagNumId" to tagNumId
                )
            )
        ).await()

    /**
     * This is the same converter pattern written on one line, with a two-entry map.
     */
    override suspend fun editPersonCount(orderId: Long, personCount: Int) =
        api.editPersonCount(converter<ParameterValueConverterImpl>(hashMapOf("orderId" to orderId, "personCount" to personCount))).await()

    companion object {

        // Keys are the exact url strings passed to invoke, and the map is created on first invoke.
        private val CACHE_MAP: HashMap<String, OrderApi> by lazy { hashMapOf() }

        // Lets callers write OrderApiImpl(url). A blank url such as "" or "  " fails isNotBlank
        // and throws NullPointerException. Otherwise the lookup and creation run under a lock on
        // the map, so concurrent first calls for one url create one instance. Example: two calls
        // with identical strings share an instance, but a url that differs only by a trailing
        // slash is a different key and gets a second instance.
        @JvmStatic
        operator fun invoke(url: String) = if (url.isNotBlank()) {
            synchronized(CACHE_MAP) { CACHE_MAP.getOrPut(url) { OrderApiImpl(url) } }
        } else throw NullPointerException("url can not be null or blank")

        // Delegates to the url overload with the provider's url. A blank provided url therefore
        // raises the same NullPointerException, and this default instance is shared with explicit
        // calls that pass the same string.
        @JvmStatic
        operator fun invoke() = invoke(BaseUrlProvider().provider())
    }
}
