/*
 * Declares the Retrofit HTTP contract the order module uses to talk to the merchant backend. It
 * covers takeout and self-pickup orders, dine-in tables and reservations, ticket printing,
 * payments and refunds, menus and coupons, and sales statistics. Retrofit builds the
 * implementation from the annotations, so each method becomes one request whose path segments,
 * query values and body come from its parameters. Results come back wrapped in NetResult in three
 * call styles: suspend functions, Flow and Deferred. Flow and Deferred only work when matching
 * call adapters are registered on the Retrofit instance, while suspend support is built into
 * Retrofit.
 */
package com.belnevan.ihk.order.network

import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belvazo.merchant.common.model.light.LightOrder
import com.belvazo.merchant.common.model.light.LightOrderCount
import com.belvazo.merchant.common.model.light.LightOrderCountStatistics
import com.belvazo.merchant.common.model.light.TagNumberListBean
import com.belvazo.merchant.common.model.member.Member
import com.belvazo.merchant.common.model.order.ComboGoods
import com.belvazo.merchant.common.model.order.DeliveryInfoBean
import com.belvazo.merchant.common.model.order.ManualPay
import com.belvazo.merchant.common.model.order.MemberPay
import com.belvazo.merchant.common.model.order.MemberPayResult
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.order.OrderFinishBean
import com.belvazo.merchant.common.model.order.OrderGoodsBean
import com.belvazo.merchant.common.model.order.OrderId
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import com.belvazo.merchant.common.model.order.PrintOrderModel
import com.belvazo.merchant.common.model.order.QueryOrderListBean
import com.belvazo.merchant.common.model.order.ScanPayBean
import com.belvazo.merchant.common.model.order.ScanPayResult
import com.belvazo.merchant.common.model.order.ServiceExpiration
import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuType
import com.belnevan.ihk.ihkbusiness.bean.StoreOrderStart
import com.belnevan.ihk.ihkbusiness.bean.TakeOutOrderList
import com.belnevan.ihk.ihkbusiness.bean.TakewayListBeanResult
import com.belnevan.ihk.order.bean.PayMethod
import com.belnevan.ihk.order.model.FoodOrdRankDataListItem
import com.belnevan.ihk.order.model.GoodsSpecSalesRank
import com.belnevan.ihk.order.model.OneDataListItem
import com.belnevan.ihk.order.model.OrderListResult
import com.belnevan.ihk.order.model.StoreServiceCharge
import com.belnevan.ihk.order.model.SubscribeRecord
import com.belnevan.ihk.order.model.TableArea
import com.belnevan.ihk.order.model.TableSeat
import com.belnevan.ihk.order.model.TakeAwayCountBean
import com.belnevan.ihk.order.model.TakeOutCountBean
import com.belnevan.ihk.order.model.TurnoverCoreRecord
import com.belnevan.ihk.order.model.TurnoverTopRecord
import com.belnevan.ihk.printer.IhkPrint
import com.belnevan.ihk.sdk.model.combos.AllCouponList
import com.belnevan.ihk.sdk.model.combos.CombosGoodsBean
import com.belnevan.mercer.core.model.NetResult

import java.math.BigDecimal

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Obtained through Retrofit.create, which returns a proxy that turns each call into a request.
 * Overloads such as confirmAcceptTakeOutOrder, openBox and queryGoodsMenu share a name but differ
 * in parameters and target different paths, so picking an overload picks the endpoint. Kotlin
 * fills in default parameter values at the call site before Retrofit sees the arguments. A
 * defaulted path or query value is therefore sent just as if the caller had passed it, for example
 * isArea=1 on queryPrintArea.
 */
interface OrderApi {

    /**
     * 查询打印区域
     */
    @GET("/openapi/area/select/print_area")
    suspend fun queryPrintArea(
        @Query("fatherArea") fatherArea: Int = 0,
        @Query("isArea") isArea: Int = 1
    ): NetResult<MutableList<PrintAreaRecord>>



    /**
     * 获取自取订单已自取信息
     */
    @GET("/orders/food/operation/order/takeaway/finish")
    suspend fun finishTakeMeal(id: Long): NetResult<Any>

    /**
     * 获取自取订单已自取信息
     */
    @GET("/orders/food/operation/order/takeaway/finish")
    fun finishTakeMealAsFlow(id: Long): Flow<NetResult<Any>>

    /**
     * 外卖订单接单
     */
    @PUT("/orders/food/operation/order/takeout/confirm/{orderId}/{takeoutType}")
    suspend fun confirmAcceptTakeOutOrder(
        @Path("orderId") orderId: Long,
        @Path("takeoutType") takeoutType: Int,
        @Query("isPrint") isPrint: Int,
    ): NetResult<Any>

    /**
     * 拒绝外卖订单
     */
    @PUT("/orders/food/operation/order/takeout/cancel/{orderId}")
    suspend fun cancelTakeOutOrder(@Path("orderId") orderId: Long): NetResult<Any>

    /**
     * 外卖订单接单
     */
    @PUT("/orders/food/operation/order/takeout/confirm/{orderId}")
    suspend fun confirmAcceptTakeOutOrder(@Path("orderId") orderId: Long): NetResult<Any>

    /**
     * 外卖配送完成（自配送）
     */
    @PUT("/orders/food/operation/order/takeout/finish/{orderId}")
    suspend fun confirmDeliveryFinish(@Path("orderId") orderId: Long): NetResult<Any>

    /**
     * 餐厅开启箱子
     */
    @GET("/openapi/printer/openBox/{busId}/{seatId}")
    suspend fun openBox(
        @Path("busId") busId: Long,
        @Path("seatId") seatId: Long
    ): NetResult<Any>

    /**
     * 餐厅开启箱子
     */
    @GET("/openapi/printer/openBox/{busId}")
    suspend fun openBox(
        @Path("busId") busId: Long,
    ): NetResult<Any>

    /**
     * Dynamic-URL variant of openBox: Retrofit uses the caller's string as the request URL instead
     * of building one from busId and seatId. A relative string is resolved against the base URL
     * and an absolute one replaces it. The caller must therefore supply a complete path for the
     * box endpoint.
     */
    @GET
    suspend fun openBox(@Url url: String): NetResult<Any>

    /**
     * 外卖订单详情
     */
    @GET("orders/food/operation/order/order_info_by_order_id")
    fun queryOrderDetail(
        @Query("orderId") orderId: Long,
        @Query("way") way: Int = 0
    ): Flow<NetResult<OrderDetail>>

    /**
     * 外卖订单详情
     */
    @GET("orders/food/operation/order/order_info_by_order_id/v2m")
    fun newQueryOrderDetail(
        @Query("orderId") orderId: Long,
        @Query("way") way: Int = 0
    ): Flow<NetResult<OrderDetail>>


    /**
     * The version goes into the last path segment and defaults to 1000, while orderId and way
     * travel as query parameters. For example, orderId=5 with the defaults produces
     * order_info_by_order_id/v2m/1000?orderId=5&way=0. This path has no leading slash, so Retrofit
     * resolves it relative to the base URL's path rather than from the host root, unlike the
     * slash-prefixed paths around it.
     */
    @GET("orders/food/operation/order/order_info_by_order_id/v2m/{versionNum}")
    fun newQueryOrderDetailVersionNum(
        @Query("orderId") orderId: Long,
        @Query("way") way: Int = 0,
        @Path("versionNum") version: Int = 1000
    ): Flow<NetResult<OrderDetail>>

    /**
     * 配送信息
     */
    @GET("/orders/delivery/delivery-info/{orderId}")
    suspend fun deliveryInfo(
        @Path("orderId") orderId: Long
    ): NetResult<DeliveryInfoBean>

    /**
     * 发起转第三方
     */
    @POST("/orders/delivery/change-delivery-to-business/{orderId}/{isPrint}")
    suspend fun changeDeliveryType(
        @Path("orderId") orderId: Long,
        @Path("isPrint") isPrint: Int
    ): NetResult<String>

    /**
     * Posts with no body; the order is identified only by the orderId path segment under the
     * delivery order-refund route. It sits beside changeDeliveryType and refundShipping, and like
     * them returns the server reply as NetResult<String>.
     */
    @POST("/orders/delivery/order-refund/{orderId}")
    suspend fun takeOutChangeBack(
        @Path("orderId") orderId: Long
    ): NetResult<String>

    /**
     * 配送费退款
     */
    @POST("/orders/payment/freightRefund/{orderId}")
    suspend fun refundShipping(
        @Path("orderId") orderId: Long
    ): NetResult<String>

    /**
     * Takes no arguments and returns a Flow, so it relies on a Flow call adapter. The payload is
     * typed as Any, which leaves any interpretation of the response body to the caller.
     */
    @GET("/food/user/takeout/create/order/identifier")
    fun identifier(): Flow<NetResult<Any>>

    /**
     * Plain GET with no parameters under the value-added service routes; the reply is exposed only
     * as NetResult<String>.
     */
    @GET("/account/applets/valueAddedService/clickServiceExpirationReminder")
    suspend fun clickIDo(): NetResult<String>

    /**
     * Returns a mutable list of ServiceExpiration entries from the reminder route next to
     * clickIDo. The list is empty or filled according to whatever the server sends.
     */
    @GET("/account/applets/valueAddedService/serviceExpirationReminderTwo")
    suspend fun serviceExpiration(): NetResult<MutableList<ServiceExpiration>>

    /**
     * The whole QueryOrderListBean is serialized by the registered converter into the POST body.
     * Filters and paging therefore travel in JSON or similar rather than in the URL, and the
     * result is unwrapped into OrderListResult.
     */
    @POST("/orders/food/operation/order/order/list")
    suspend fun queryOrderList(@Body queryOrderListBean: QueryOrderListBean): NetResult<OrderListResult>

    /**
     * 外卖打印
     */
    @GET("/orders/food/operation/order/printAreaTakeMealTicket/{orderId}")
    suspend fun printTakeOut(
        @Path("orderId") orderId: Long
    ): NetResult<Any>

    /**
     * Printing here is triggered by a GET on printStickers with the order id as a path segment.
     * Calling it repeats the print request each time, with no body and an untyped NetResult<Any>
     * reply.
     */
    @GET("/orders/food/operation/order/printStickers/{orderId}")
    suspend fun printTakeSelfOrderStickers(
        @Path("orderId") orderId: Long
    ): NetResult<Any>

    /**
     * Targets printOrderTicket for the given order, a separate route from
     * printTakeSelfOrderStickers and printTakeOut although all three take only the order id.
     */
    @GET("/orders/food/operation/order/printOrderTicket/{orderId}")
    suspend fun mergePrintTakeSelfOrder(
        @Path("orderId") orderId: Long
    ): NetResult<Any>


    /**
     * 外卖退款
     */
    @POST("/orders/food/operation/order/refund")
    suspend fun orderRefund(
        orderId: Long,
        refundWay: Int,
        refundRemark: String? = null
    ): NetResult<Any>


    /**
     * 修改自取订单打印状态
     */
    @PUT("/orders/food/operation/order/updateIsPrint")
    suspend fun updatePrintStatus(
        @Query("orderId") orderId: Long,
        @Query("isPrint") isPrint: Int
    ): NetResult<Any>

    /**
     * 尊享卡
     */
    @GET("/account/member/exclusive/{memberNo}")
    suspend fun queryMember(
        @Path("memberNo") memberNo: String
    ): NetResult<List<Member>>


    /**
     * The combo id is an Int path segment here, while getAllCouponList below takes a Long business
     * id. The two id kinds are not interchangeable.
     */
    @GET("/food/merchant/combos/merchant/order/{combosId}")
    suspend fun getCouponGoodsList(
        @Path("combosId") combosId: Int
    ): NetResult<List<CombosGoodsBean>>

    /**
     * Both business and type are required path segments, so neither can be omitted. Example:
     * business=42, type=1 requests /food/merchant/combos/order/product/42/1.
     */
    @GET("/food/merchant/combos/order/product/{business}/{type}")
    suspend fun getAllCouponList(
        @Path("business") business: Long,
        @Path("type") type: Int
    ): NetResult<List<AllCouponList>>


    /**
     * 堂食点菜商品
     */
    @GET("/food/merchant/goods/product_list")
    fun queryGoodsMenu(): Flow<NetResult<List<GoodsMenuType>>>

    /**
     * 堂食点菜商品
     */
    @GET("/food/merchant/goods/getGoodsInfoByBussId/{business}/{type}")
    fun queryGoodsMenu(
        @Path("business") businessId: Long,
        @Path("type") type: Int,
        @Query("memberUserId") memberUserId: Long? = null,
    ): Flow<NetResult<List<GoodsMenuType>>>

    /**
     * 堂食商品详情
     */
    @GET("/food/merchant/goods/detail/{id}/{source}")
    fun queryGoodsDetail(
        @Path("id") id: Long,
        @Path("source") source: Int = 1
    ): Flow<NetResult<GoodsDetail>>

    /**
     * Looks up one member by user id in the path and returns a single Member. By contrast,
     * queryMember takes a member number string and returns a List<Member>.
     */
    @GET("/account/member/infoByUserId/{memberUserId}")
    suspend fun getMember(
        @Path("memberUserId") memberUserId: Long
    ): NetResult<Member>


    /**
     * Suspend form of the service charge lookup. queryServiceChargeAsFlow below targets the same
     * route and differs only in delivering the result as a Flow.
     */
    @GET("/food/merchant/service_charge/select")
    suspend fun queryServiceCharge(
        businessId: Long
    ): NetResult<StoreServiceCharge>

    /**
     * Flow form of queryServiceCharge; same route and result type, and it needs a Flow call
     * adapter on the Retrofit instance.
     */
    @GET("/food/merchant/service_charge/select")
    fun queryServiceChargeAsFlow(
        businessId: Long
    ): Flow<NetResult<StoreServiceCharge>>

    /**
     * 轻食
     */
    @POST("/orders/food/operation/order/lightMealCanteenPage")
    suspend fun queryLightOrderList(
        orderStatus: Int? = null,
        precisionQuery: String? = null,
        pageSize: Int = 10,
        pageNo: Int = 1
    ): NetResult<LightOrder>

    /**
     * 轻食统计
     */
    @GET("/orders/food/operation/order/lightMealOrderStatistics")
    suspend fun lightOrderCountStatistics(): NetResult<LightOrderCountStatistics>

    /**
     * 轻食取餐
     */
    @POST("/orders/food/operation/order/orderPayment")
    suspend fun finishTakeAwayOrder(@Body orderFinishBean: OrderFinishBean): NetResult<Any>

    /**
     * Finishes a fresh-food self-pickup order under the /fresh route rather than the /orders route
     * used by finishTakeAwayOrder. The six money values are BigDecimal, so they keep exact decimal
     * digits instead of binary floating-point approximations. payWay is passed as an Int code
     * alongside them.
     */
    @POST("/fresh/merchant/takeout/finish_order")
    suspend fun freshFinishTakeAwayOrder(
        id: Long,
        payWay: Int,
        balance: BigDecimal,
        realAmount: BigDecimal,
        couponAmount: BigDecimal,
        totalServiceAmount: BigDecimal,
        nowAmount: BigDecimal,
        discountAmount: BigDecimal,
    ): NetResult<Any>


    /*********************************************统计****************************************************/
    /**
     * 营业数据核心
     */
    @GET("/orders/food/operation/data/middle/{dateType}")
    fun queryTurnoverCore(
        @Path("dateType") dateType: Int
    ): Flow<NetResult<TurnoverCoreRecord>>

    /**
     * 营业时段图
     */
    @POST("/orders/food/operation/data/business/then_day")
    fun queryTurnoverDetailAsFlow(
        fewDay: Int? = null,
        startCreateTime: Long? = null,
        endCreateTime: Long? = null,
        isDefinite: Int = 1
    ): Flow<NetResult<MutableList<OneDataListItem>>>

    /**
     * Parameterless statistics query returning the TurnoverTopRecord wrapper as a Flow. Unlike
     * queryTurnoverCore, it takes no dateType path segment.
     */
    @GET("/orders/food/operation/data/top")
    fun queryTurnoverTop(): Flow<NetResult<TurnoverTopRecord>>

    /**
     *  点单排行
     */
    @POST("/orders/food/operation/data/specifications_ranks")
    fun queryGoodsSpecRanks(
        fewDay: Int? = null,
        startCreateTime: Long? = null,
        endCreateTime: Long? = null,
        goodId: String? = null,
        isDefinite: Int = 1
    ): Flow<NetResult<GoodsSpecSalesRank>>

    /**
     *  套餐排行
     */
    @POST("/orders/food/operation/data/combinationName_ranks")
    fun queryComboRanks(
        fewDay: Int? = null,
        startCreateTime: Long? = null,
        endCreateTime: Long? = null,
        goodId: String? = null,
        isDefinite: Int = 1
    ): Flow<NetResult<GoodsSpecSalesRank>>

    /**
     *  类别销售排行
     */
    @POST("/orders/food/operation/data/sales_ranks")
    fun querySalesRanks(
        fewDay: Int? = null,
        startCreateTime: Long? = null,
        endCreateTime: Long? = null,
        isDefinite: Int = 1
    ): Flow<NetResult<MutableList<FoodOrdRankDataListItem>>>


    /*********************************************堂食点餐****************************************************/
    /**
     *  桌位状态
     */
    @POST("/food/merchant/seat/seat_status/{change}/{seatId}")
    suspend fun querySeatStatus(
        @Path("change") change: Int? = 1,
        @Path("seatId") seatId: Long? = -1
    ): NetResult<MutableList<TableArea>>

    /**
     *  堂食起点
     */
    @POST("food/merchant/for/here/start")
    fun storeOrderStart(
        businessId: Long,
        seatId: Long? = null,
        user: String,
        memberUserId: Long? = null
    ): Flow<NetResult<StoreOrderStart>>

    /**
     *  搜索桌位
     */
    @POST("/orders/food/merchant/seat/search/seatStatus")
    suspend fun searchTable(
        emptyTable: Int = 0,
        personCount: Int?
    ): NetResult<MutableList<TableArea>>

    /**
     * 开始/修改 规格/套餐 或堂食商品数量
     */
    @POST("/orders/food/operation/order/update_menu")
    fun updateMenu(
        goodsId: Long,
        goodsType: Int,
        orderDetailId: Long,
        orderGoodsId: Long,
        orderId: Long,
        updateIds: List<Long>?,
        updateType: Int,
        goodsList: List<ComboGoods>? = null
    ): Deferred<NetResult<Any>>

    /**
     * 切换空闲桌
     */
    @GET("/food/merchant/for/here/changeSeatNo")
    fun changeSeatNo(
        @Query("orderId") orderId: Long,
        @Query("seatId") seatId: Long
    ): Flow<NetResult<Any>>

    /**
     * 清除座位号
     */
    @GET("/food/merchant/for/here/clean_seat_no/{cacheKey}")
    fun cleanSeatNo(
        @Path("cacheKey") cacheKey: String
    ): Flow<NetResult<Any>>

    /**
     *  外卖订单列表
     */
    @POST("/orders/food/operation/order/takeout/list/{queryType}")
    suspend fun queryTakeOutList(
        @Path("queryType") queryType: Int,
        pageNo: Int,
        pageSize: Int,
        searchParam: String? = null
    ): NetResult<TakeOutOrderList>

    /**
     * Uses the v2 takeaway list route with queryType in the path and paging values as separate
     * parameters. It returns a bare mutable list of TakewayListBeanResult, whereas
     * queryTakeOutList returns the TakeOutOrderList wrapper, so callers handle the two shapes
     * differently.
     */
    @POST("/orders/food/operation/order/takeaway/list/v2/{queryType}")
    suspend fun queryTakeawayList(
        @Path("queryType") queryType: Int,
        pageNo: Int,
        pageSize: Int,
        searchParam: String? = null
    ): NetResult<MutableList<TakewayListBeanResult>>

    /**
     * Parameterless count of takeout orders, returned as a Flow of TakeOutCountBean. It pairs with
     * queryTakeOutList, which uses the same takeout route prefix.
     */
    @GET("/orders/food/operation/order/takeout/list_count")
    fun queryTakeOutCount(): Flow<NetResult<TakeOutCountBean>>

    /**
     * Takeaway counterpart of queryTakeOutCount, hitting takeaway/list_count and returning
     * TakeAwayCountBean as a Flow.
     */
    @GET("/orders/food/operation/order/takeaway/list_count")
    fun queryTakeAwayCount(): Flow<NetResult<TakeAwayCountBean>>

    /**
     *  桌位全部预约
     */
    @GET("/food/merchant/subscribe/seat/all/subscribe")
    suspend fun querySubscribe(
        @Query("subSeatId") subSeatId: Long
    ): NetResult<MutableList<SubscribeRecord>>

    /**
     *  桌位预约列表
     */
    @GET("/food/merchant/subscribe/seat_sub_day")
    fun querySubscribeOfSeat(
        @Query("subSeatId") subSeatId: Long
    ): Flow<NetResult<MutableList<SubscribeRecord>>>

    /**
     * 新增桌位预约
     * @param subName 用户姓名
     * @param subPhone 用户电话
     * @param subPersons 预约人数
     * @param subStartTime 预约开始时间
     * @param subEndTime 预约结束时间
     * @param subStatus 预约记录状态
     * @param subSeatId 桌位id
     * @param subSeatName 桌位名称
     * @param subTime 预约时间
     */
    @POST("/food/merchant/subscribe/sub_seat")
    suspend fun addSubscribe(
        subSeatId: Long,
        subSeatName: String,
        subName: String,
        subPhone: String,
        subPersons: Int,
        subTime: Long,
        subStartTime: Long,
        subEndTime: Long,
        subStatus: Int = 0
    ): NetResult<Any>

    /**
     * 桌位预约状态
     */
    @GET("/food/merchant/subscribe/sub_status")
    suspend fun editSubscribeStatus(
        @Query("id") id: Long,
        @Query("subStatus") subStatus: Int,
    ): NetResult<Any>

    /**
     * 订单重要信息编辑
     */
    @POST("/orders/food/operation/order/update_order_info")
    suspend fun editOrder(
        forHere: Boolean,
        id: Long,
        subId: Long,
        personCount: Int?,
        tablewareCount: Int?,
        remark: String
    ): NetResult<Any>

    /**
     * 修改订单就餐人数
     */
    @POST("/food/dine-in/order/editOrderPersonCount")
    suspend fun editPersonCount(
        orderId: Long,
        personCount: Int
    ): NetResult<String>

    /**
     * 桌位选择
     */
    @GET("/orders/food/merchant/seat/take/orders/quickly")
    suspend fun quickOrder(): NetResult<MutableList<TableSeat>>

    /**
     * 顾客已到
     */
    @PUT("/orders/food/operation/order/takeout/diningOut/{orderId}")
    suspend fun diningOut(
        @Path("orderId") orderId: Long
    ): NetResult<Any>

    /**
     * 增加打印状态
     */
    @POST("/orders/food/printer/order-details/{orderDetailId}/ticket-print-request")
    suspend fun printSubOrder(
        @Path("orderDetailId") orderDetailId: Long
    ): NetResult<Any>

    /**
     * 增加打印状态
     */
    @POST("/orders/food/printer/orders/{orderId}/ticket-print-request")
    suspend fun printCheckOut(
        @Path("orderId") orderId: Long,
        @Query("areaId") areaId: String? = null,
        @Query("invoicePrintFlag") invoicePrintFlag: Int
    ): NetResult<Any>

    /**
     * 发票修改
     */
    @POST("/orders/merchant/food/order/invoice/changeEnableFlag")
    suspend fun invoiceChange(
        @Query("orderId") orderId: Long,
        @Query("enableFlag") enableFlag: Int,
    ): NetResult<String>

    /**
     * 补打（不分区）
     */
    @POST("/orders/printer/printOrderPreviewTicket")
    suspend fun printSeatOrder(@Body printOrderModel: PrintOrderModel): NetResult<Any>

    /**
     * 订单取消
     * @param id 订单id
     * @param isActive 0-失活，1-生效
     */
    @GET("/orders/food/operation/order/closeOrder")
    suspend fun closeOrder(
        @Query("id") id: Long,
        @Query("isActive") isActive: Int = 1
    ): NetResult<Any>

    /**
     * 订单删除
     * @param id 订单id
     * @param isPrint 打印标识
     */
    @GET("/orders/food/operation/order/delete_order")
    suspend fun deleteOrder(
        @Query("id") id: Long,
        @Query("isPrint")  isPrint: Int
    ): NetResult<Any>

    /**
     * 已付款订单取消
     * @param id 订单id
     * @param isActive 0-失活，1-生效
     */
    @GET("/orders/food/operation/order/cancel_order_detail")
    suspend fun cancelOrder(
        @Query("id") id: Long,
        @Query("isActive") isActive: Int = 1
    ): NetResult<Any>

    /**
     * 修改桌号号码
     */
    @POST("/orders/dine-in/editOrderTagNumber")
    suspend fun editOrderTagNumber(
        orderId: Long,
        tagNumId: Long?
    ): NetResult<String>


    /**
     * The seat id is a required path segment, while orderId and change are nullable query values.
     * Retrofit leaves a query parameter out of the URL when its value is null. Example: id=12 with
     * orderId=null and change=null requests list/seat/12 with no query string, and orderId=7
     * yields list/seat/12?orderId=7.
     */
    @GET("/orders/food/operation/order/list/seat/{id}")
    suspend fun querySeatAllOrders(
        @Path("id") id: Long,
        @Query("orderId") orderId: Long?,
        @Query("change") change: Int? = null
    ): NetResult<OrderDetail>


    /**
     * Parameterless count from the dine-in route, returning LightOrderCount. This is a different
     * route and type from lightOrderCountStatistics on the light-meal route.
     */
    @GET("/orders/dine-in/orderCount")
    suspend fun lightOrderCount(): NetResult<LightOrderCount>

    /**
     * The MemberPay object is serialized as the POST body, and the reply is parsed into
     * MemberPayResult.
     */
    @POST("/orders/payment/memberCodePay")
    suspend fun memberPay(
        @Body member: MemberPay
    ): NetResult<MemberPayResult>

    /**
     * Sends a ScanPayBean body to the dynamic code payment route. The reply type, ScanPayResult,
     * is the same one returned by queryPaymentResult and paymentResult, so results from both
     * routes can be handled by the same code.
     */
    @POST("/orders/payment/dynamicCodePay")
    suspend fun scanPay(
        @Body scanPayBean: ScanPayBean
    ): NetResult<ScanPayResult>

    /**
     * Parameterless query returning the available PayMethod entries as a mutable list.
     */
    @GET("/orders/payment/payWay")
    suspend fun queryPayMethod(): NetResult<MutableList<PayMethod>>

    /**
     * Suspend form of the payment result lookup: it suspends until the response arrives and
     * returns ScanPayResult for the order id in the path.
     */
    @GET("/orders/payment/paymentResult/{orderId}")
    suspend fun queryPaymentResult(
        @Path("orderId") orderId: Long,
    ): NetResult<ScanPayResult>

    /**
     * Same route and result as queryPaymentResult, but it is not a suspend function and returns a
     * Deferred. This requires a coroutine call adapter, and the caller obtains the NetResult by
     * awaiting the Deferred.
     */
    @GET("/orders/payment/paymentResult/{orderId}")
    fun paymentResult(
        @Path("orderId") orderId: Long,
    ): Deferred<NetResult<ScanPayResult>>

    /**
     * 餐前支付
     */
    @POST("/food/merchant/hall/food/credit/order")
    suspend fun commitEatFirstOrder(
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
        memberUserId: Long? = null,
        tagNumId: Long? = null,
        memberLevelNumber: Int? = null,
    ): NetResult<OrderId>

    /**
     * 餐前点菜确认付款
     */
    @POST("food/merchant/hall/food/advance_confirm")
    suspend fun orderAdvanceConfirm(
        detailId: Long,
        personCount: Int? = null,
        remark: String? = null,
        isPrint: Int,
        tablewareCount: Int? = null,
    ): NetResult<Any>

    /**
     * 餐前点菜提前完成
     */
    @GET("/orders/food/operation/order/advance_finish")
    suspend fun advanceFinish(@Query("id") id: Long): NetResult<Any>

    /**
     * 餐前付款完成
     */
    @POST("/food/merchant/hall/food/advance_confirm_payment")
    suspend fun finishDoshokuOrder(@Body orderFinishBean: OrderFinishBean): NetResult<Any>

    /**
     * 现金付款
     */
    @POST("/orders/payment/manualPay")
    suspend fun manualPay(@Body manualPay: ManualPay): NetResult<String>

    /**
     * 退款
     */
    @POST("/orders/payment/manualRefund")
    suspend fun manualRefund(@Body manualPay: ManualPay): NetResult<String>

    /**
     * 堂食预制点菜
     */
    @POST("/food/merchant/hall/food/advance_submit")
    suspend fun commitPrepaymentsOrder(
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
        memberUserId: Long? = null,
        tagNumId: Long? = null,
        memberLevelNo: Int? = null,
    ): NetResult<OrderId>

    /**
     * 堂食预制点菜页面查询标签列表
     */
    @GET("/food/tag/number/page")
    suspend fun getTagNumberList(
        @Query("pageNo") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("isUse") isUse: Int = 0,
    ): NetResult<TagNumberListBean>

    /**
     * 外卖自取提交
     */
    @POST("/food/merchant/takeout/submit/takeout/bySelf")
    suspend fun commitTakeAwayOrder(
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
        source: Int = 1,
        combosIdList: MutableList<Int>,
        isPrint: Int = if (IhkPrint.checkDevice()) 1 else 0,
        memberUserId: Long? = null,
        memberLevelNumber: Int? = null
    ): NetResult<OrderId>

    /**
     * 鲜食自取提交
     */
    @POST("/fresh/order/submitOrder")
    suspend fun commitFreshOrder(
        businessId: Long,
        orderType: Int = 3,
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
    ): NetResult<OrderId>


    /**
     * 获取所有可用的商品
     * @param combosId 商品id
     * @param combosGoodsType 商品类型
     */
    @GET("/food/merchant/goods/getGoodsInfoByBussId/{combosId}/{combosGoodsType}")
    suspend fun getGoodsList(
        @Path("combosId") combosId: Int,
        @Path("combosGoodsType") combosGoodsType: Int
    ): NetResult<List<GoodsMenuType>>
}
