/*
 * Declares the Retrofit endpoints the order module uses to submit, query, pay, print, refund and
 * close merchant orders, plus calls for tables, bookings, takeout, sales ranks and members. Each
 * method only describes an HTTP request. A Retrofit instance builds the implementation, and its
 * converter turns each JSON reply into a NetResult that wraps the typed payload. Every method
 * returns a Deferred, so the Retrofit builder needs a call adapter that produces Deferred, and
 * callers await the result from a coroutine. The interface keeps no state of its own, and any
 * order between calls is up to the server and the callers.
 */
package com.belnevan.ihk.order.network

import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belvazo.merchant.common.model.light.LightOrder
import com.belvazo.merchant.common.model.light.LightOrderCount
import com.belvazo.merchant.common.model.light.LightOrderCountStatistics
import com.belvazo.merchant.common.model.light.TagNumberListBean
import com.belvazo.merchant.common.model.member.Member
import com.belvazo.merchant.common.model.order.DeliveryInfoBean
import com.belvazo.merchant.common.model.order.ManualPay
import com.belvazo.merchant.common.model.order.MemberPay
import com.belvazo.merchant.common.model.order.MemberPayResult
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.order.OrderFinishBean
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
import com.belnevan.ihk.sdk.model.combos.AllCouponList
import com.belnevan.ihk.sdk.model.combos.CombosGoodsBean
import com.belnevan.mercer.core.model.NetResult

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Paths that start with a slash resolve against the host root of the base URL and ignore any path
 * the base URL carries. The few without one (the order detail queries, advance confirm and store
 * order start) are appended to the base URL's own path, so changing the base URL affects the two
 * groups differently.
 */
interface OrderServiceApi {

    /**
     * The header sets the media type of the prebuilt JSON String body. The converter in use
     * decides whether that string goes out as raw text. The four submit methods differ only in
     * path, so the caller chooses the order flow by which method it calls and must build the JSON
     * that flow expects.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/hall/food/credit/order")
    fun commitEatFirstOrder(@Body body: String): Deferred<NetResult<OrderId>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/hall/food/advance_submit")
    fun commitPrepaymentsOrder(@Body body: String): Deferred<NetResult<OrderId>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/fresh/order/submitOrder")
    fun commitFreshOrder(@Body body: String): Deferred<NetResult<OrderId>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/takeout/submit/takeout/bySelf")
    fun commitTakeAwayOrder(@Body body: String): Deferred<NetResult<OrderId>>

    /**
     * memberNo is URL-encoded into a single path segment, so a slash inside it is sent as %2F and
     * does not add a segment.
     */
    @GET("/account/member/exclusive/{memberNo}")
    fun queryMember(@Path("memberNo") memberNo: String): Deferred<NetResult<List<Member>>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/orders/food/operation/order/lightMealCanteenPage")
    fun queryLightOrderList(@Body body: String): Deferred<NetResult<LightOrder>>

    @GET("/orders/food/operation/order/lightMealOrderStatistics")
    fun lightOrderCountStatistics(): Deferred<NetResult<LightOrderCountStatistics>>

    @GET("/orders/dine-in/orderCount")
    fun lightOrderCount(): Deferred<NetResult<LightOrderCount>>

    /**
     * There is no leading slash, so this resolves under the base URL's path. Both arguments go out
     * as query parameters: orderId 42 and way 1 produce ?orderId=42&way=1.
     */
    @GET("orders/food/operation/order/order_info_by_order_id")
    fun queryOrderDetail(
        @Query("orderId") orderId: Long,
        @Query("way") way: Int
    ): Deferred<NetResult<OrderDetail>>


    @GET("/food/merchant/goods/detail/{id}/{source}")
    fun queryGoodsDetail(
        @Path("id") id: Long,
        @Path("source") source: Int
    ): Deferred<NetResult<GoodsDetail>>


    @GET("orders/food/operation/order/order_info_by_order_id/v2m")
    fun newQueryOrderDetail(
        @Query("orderId") orderId: Long,
        @Query("way") way: Int
    ): Deferred<NetResult<OrderDetail>>

    /**
     * versionNum fills the last path segment, so versionNum 3 requests .../v2m/3 with the same
     * orderId and way query that newQueryOrderDetail sends.
     */
    @GET("orders/food/operation/order/order_info_by_order_id/v2m/{versionNum}")
    fun newQueryOrderDetailVersionNum(
        @Path("versionNum") versionNum: Int,
        @Query("orderId") orderId: Long,
        @Query("way") way: Int
    ): Deferred<NetResult<OrderDetail>>

    /**
     * Unlike the String-body posts, this body is a typed bean that the converter serializes, so
     * renaming its fields changes the JSON sent.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/orders/food/operation/order/order/list")
    fun queryOrderList(@Body body: QueryOrderListBean): Deferred<NetResult<OrderListResult>>

    @GET("/orders/payment/payWay")
    fun queryPayMethod(): Deferred<NetResult<MutableList<PayMethod>>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/orders/food/operation/data/specifications_ranks")
    fun queryGoodsSpecRanks(@Body body: String): Deferred<NetResult<GoodsSpecSalesRank>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/orders/food/operation/data/combinationName_ranks")
    fun queryComboRanks(@Body body: String): Deferred<NetResult<GoodsSpecSalesRank>>

    @POST("/orders/payment/memberCodePay")
    fun memberPay(@Body body: MemberPay): Deferred<NetResult<MemberPayResult>>

    @POST("/orders/payment/dynamicCodePay")
    fun scanPay(@Body body: ScanPayBean): Deferred<NetResult<ScanPayResult>>

    @POST("/orders/payment/manualPay")
    fun manualPay(@Body body: ManualPay): Deferred<NetResult<String>>

    /**
     * This builds exactly the same GET as paymentResult below, so the two can be used
     * interchangeably.
     */
    @GET("/orders/payment/paymentResult/{orderId}")
    fun queryPaymentResult(@Path("orderId") orderId: Long): Deferred<NetResult<ScanPayResult>>

    @GET("/orders/payment/paymentResult/{orderId}")
    fun paymentResult(@Path("orderId") orderId: Long): Deferred<NetResult<ScanPayResult>>

    /**
     * A null memberUserId is left out of the query entirely. For example, business 10, type 2 and
     * null request /food/merchant/goods/getGoodsInfoByBussId/10/2 with no query string. The
     * overload below with no arguments hits a different path.
     */
    @GET("/food/merchant/goods/getGoodsInfoByBussId/{business}/{type}")
    fun queryGoodsMenu(
        @Path("business") business: Long,
        @Path("type") type: Int,
        @Query("memberUserId") memberUserId: Long?
    ): Deferred<NetResult<List<GoodsMenuType>>>

    @GET("/food/merchant/goods/product_list")
    fun queryGoodsMenu(): Deferred<NetResult<List<GoodsMenuType>>>


    /**
     * This PUT carries only query parameters, so Retrofit sends an empty request body.
     */
    @PUT("/orders/food/operation/order/updateIsPrint")
    fun updatePrintStatus(
        @Query("orderId") orderId: Long,
        @Query("isPrint") isPrint: Int,
    ): Deferred<NetResult<Any>>

    /**
     * closeOrder and cancelOrder take the same id and isActive pair but hit different paths. The
     * state change rides on a GET, so these requests carry no body.
     */
    @GET("/orders/food/operation/order/closeOrder")
    fun closeOrder(
        @Query("id") id: Long,
        @Query("isActive") isActive: Int
    ): Deferred<NetResult<Any>>

    @GET("/orders/food/operation/order/advance_finish")
    fun advanceFinish(@Query("id") id: Long): Deferred<NetResult<Any>>

    @GET("/orders/food/operation/order/cancel_order_detail")
    fun cancelOrder(
        @Query("id") id: Long,
        @Query("isActive") isActive: Int
    ): Deferred<NetResult<Any>>

    @GET("/orders/food/operation/order/delete_order")
    fun deleteOrder(
        @Query("id") id: Long,
        @Query("isPrint") isPrint: Int
    ): Deferred<NetResult<Any>>

    /**
     * The three openBox overloads differ only in the URL. This one puts busId alone in the path,
     * and the next one appends seatId as a second segment.
     */
    @GET(value = "/openapi/printer/openBox/{busId}")
    fun openBox(@Path("busId") busId: Long): Deferred<NetResult<Any>>

    @GET(value = "/openapi/printer/openBox/{busId}/{seatId}")
    fun openBox(@Path("busId") busId: Long, @Path("seatId") seatId: Long): Deferred<NetResult<Any>>

    @GET
    fun openBox(@Url url: String): Deferred<NetResult<Any>>

    /**
     * Plain merchant path under /orders with the same String-body convention as the submit calls.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/orders/food/operation/order/update_menu")
    fun updateMenu(@Body body: String): Deferred<NetResult<Any>>

    /**
     * Overloaded below. This form puts only orderId in the path and sends an empty PUT body.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @PUT("/orders/food/operation/order/takeout/confirm/{orderId}")
    fun confirmAcceptTakeOutOrder(@Path("orderId") orderId: Long): Deferred<NetResult<Any>>

    /**
     * orderId and takeoutType fill the two path segments in that order, and isPrint goes into the
     * query. For example, 5, 2 and 1 produce .../confirm/5/2?isPrint=1.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @PUT("/orders/food/operation/order/takeout/confirm/{orderId}/{takeoutType}")
    fun confirmAcceptTakeOutOrder(
        @Path("orderId") orderId: Long,
        @Path("takeoutType") takeoutType: Int,
        @Query("isPrint") isPrint: Int,
    ): Deferred<NetResult<Any>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @PUT("/orders/food/operation/order/takeout/diningOut/{orderId}")
    fun diningOut(@Path("orderId") orderId: Long): Deferred<NetResult<Any>>

    /**
     * queryServiceChargeAsFlow below builds the identical request and returns the same Deferred
     * type; its suffix changes nothing here.
     */
    @GET("/food/merchant/service_charge/select")
    fun queryServiceCharge(@Query("businessId") businessId: Long): Deferred<NetResult<StoreServiceCharge>>

    @GET("/food/merchant/service_charge/select")
    fun queryServiceChargeAsFlow(@Query("businessId") businessId: Long): Deferred<NetResult<StoreServiceCharge>>

    @GET("/food/user/takeout/create/order/identifier")
    fun identifier(): Deferred<NetResult<Any>>

    @GET("/orders/food/operation/order/printAreaTakeMealTicket/{orderId}")
    fun printTakeOut(@Path("orderId") orderId: Long): Deferred<NetResult<Any>>

    @GET("/orders/food/operation/order/printStickers/{orderId}")
    fun printTakeSelfOrderStickers(@Path("orderId") orderId: Long): Deferred<NetResult<Any>>

    /**
     * The same request as finishTakeMeal below: a GET with id in the query.
     */
    @GET("/orders/food/operation/order/takeaway/finish")
    fun finishTakeMealAsFlow(@Query("id") id: Long): Deferred<NetResult<Any>>

    @GET("/orders/food/operation/order/takeaway/finish")
    fun finishTakeMeal(@Query("id") id: Long): Deferred<NetResult<Any>>

    /**
     * Unlike the neighbouring String-body posts, this one declares no Content-Type header, so the
     * media type comes from whatever the converter assigns.
     */
    @POST("/orders/food/operation/order/update_order_info")
    fun editOrder(@Body body: String): Deferred<NetResult<Any>>

    /**
     * There is no leading slash here, so the path is appended to the base URL's path rather than
     * the host root.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("food/merchant/hall/food/advance_confirm")
    fun orderAdvanceConfirm(@Body body: String): Deferred<NetResult<Any>>

    /**
     * Takes a typed OrderFinishBean, the same bean finishTakeAwayOrder posts, but sends it to the
     * dine-in advance-payment path.
     */
    @POST("/food/merchant/hall/food/advance_confirm_payment")
    fun finishDoshokuOrder(@Body body: OrderFinishBean): Deferred<NetResult<Any>>


    @GET("/account/applets/valueAddedService/serviceExpirationReminderTwo")
    fun serviceExpiration(): Deferred<NetResult<MutableList<ServiceExpiration>>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/orders/food/operation/order/orderPayment")
    fun finishTakeAwayOrder(@Body body: OrderFinishBean): Deferred<NetResult<Any>>

    @GET("/account/applets/valueAddedService/clickServiceExpirationReminder")
    fun clickIDo(): Deferred<NetResult<String>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/fresh/merchant/takeout/finish_order")
    fun freshFinishTakeAwayOrder(@Body body: String): Deferred<NetResult<Any>>

    /**
     * The payload is a list of rank rows. An empty list is a normal successful result, not an
     * error.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/orders/food/operation/data/sales_ranks")
    fun querySalesRanks(@Body body: String): Deferred<NetResult<MutableList<FoodOrdRankDataListItem>>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/orders/food/operation/data/business/then_day")
    fun queryTurnoverDetailAsFlow(@Body body: String): Deferred<NetResult<MutableList<OneDataListItem>>>

    @GET("/orders/food/operation/data/top")
    fun queryTurnoverTop(): Deferred<NetResult<TurnoverTopRecord>>

    /**
     * dateType is written into the path as a plain integer, for example 1 gives
     * /orders/food/operation/data/middle/1.
     */
    @GET("/orders/food/operation/data/middle/{dateType}")
    fun queryTurnoverCore(@Path("dateType") dateType: Int): Deferred<NetResult<TurnoverCoreRecord>>


    /**
     * id fills the seat segment. A null orderId or change is dropped from the query, so passing
     * only id asks for the seat with no extra filters.
     */
    @GET("/orders/food/operation/order/list/seat/{id}")
    fun querySeatAllOrders(
        @Path("id") id: Long,
        @Query("orderId") orderId: Long?,
        @Query("change") change: Int?
    ): Deferred<NetResult<OrderDetail>>

    /**
     * Annotation order does not matter to Retrofit. A null areaId is omitted from the query,
     * invoicePrintFlag is always sent, and the POST carries an empty body.
     */
    @POST("/orders/food/printer/orders/{orderId}/ticket-print-request")
    @Headers("Content-Type: application/json; charset=utf-8")
    fun printCheckOut(
        @Path("orderId") orderId: Long,
        @Query("areaId") areaId: String?,
        @Query("invoicePrintFlag") invoicePrintFlag: Int
    ): Deferred<NetResult<Any>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/orders/food/printer/order-details/{orderDetailId}/ticket-print-request")
    fun printSubOrder(@Path("orderDetailId") orderDetailId: Long): Deferred<NetResult<Any>>

    /**
     * Both flags are required integers sent as query parameters. The reply is a mutable list of
     * print areas.
     */
    @GET("/openapi/area/select/print_area")
    fun queryPrintArea(
        @Query("fatherArea") fatherArea: Int, @Query("isArea") isArea: Int
    ): Deferred<NetResult<MutableList<PrintAreaRecord>>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("food/merchant/for/here/start")
    fun storeOrderStart(@Body body: String): Deferred<NetResult<StoreOrderStart>>

    /**
     * pageNo, pageSize and isUse are all sent on every call. For example, page 1 of 20 with isUse
     * 0 gives ?pageNo=1&pageSize=20&isUse=0.
     */
    @GET("/food/tag/number/page")
    fun getTagNumberList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("isUse") isUse: Int
    ): Deferred<NetResult<TagNumberListBean>>

    /**
     * querySubscribe below takes the same subSeatId but calls a different path and returns the
     * same record type.
     */
    @GET("/food/merchant/subscribe/seat_sub_day")
    fun querySubscribeOfSeat(@Query("subSeatId") subSeatId: Long): Deferred<NetResult<MutableList<SubscribeRecord>>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/subscribe/sub_seat")
    fun addSubscribe(@Body body: String): Deferred<NetResult<Any>>

    /**
     * The booking status is changed through a GET with id and subStatus as query parameters.
     */
    @GET("/food/merchant/subscribe/sub_status")
    fun editSubscribeStatus(
        @Query("id") id: Long,
        @Query("subStatus") subStatus: Int
    ): Deferred<NetResult<Any>>

    @GET("/orders/food/merchant/seat/take/orders/quickly")
    fun quickOrder(): Deferred<NetResult<MutableList<TableSeat>>>

    @GET("/food/merchant/subscribe/seat/all/subscribe")
    fun querySubscribe(@Query("subSeatId") subSeatId: Long): Deferred<NetResult<MutableList<SubscribeRecord>>>

    /**
     * change and seatId fill the path segments in that order. The Content-Type header is declared
     * even though no body is sent.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/seat/seat_status/{change}/{seatId}")
    fun querySeatStatus(
        @Path("change") change: Int?,
        @Path("seatId") seatId: Long?
    ): Deferred<NetResult<MutableList<TableArea>>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/orders/food/merchant/seat/search/seatStatus")
    fun searchTable(@Body body: String): Deferred<NetResult<MutableList<TableArea>>>

    /**
     * Moves an order to another seat through a GET. Both ids are required query parameters.
     */
    @GET("/food/merchant/for/here/changeSeatNo")
    fun changeSeatNo(
        @Query("orderId") orderId: Long,
        @Query("seatId") seatId: Long,
    ): Deferred<NetResult<Any>>


    @Headers("Content-Type: application/json; charset=utf-8")
    @PUT("/orders/food/operation/order/takeout/finish/{orderId}")
    fun confirmDeliveryFinish(@Path("orderId") orderId: Long): Deferred<NetResult<Any>>

    /**
     * Both values go into the path. For example, orderId 7 and isPrint 1 post to
     * /orders/delivery/change-delivery-to-business/7/1 with an empty body.
     */
    @POST("/orders/delivery/change-delivery-to-business/{orderId}/{isPrint}")
    fun changeDeliveryType(
        @Path("orderId") orderId: Long,
        @Path("isPrint") isPrint: Int,
    ): Deferred<NetResult<String>>

    @GET("/orders/delivery/delivery-info/{orderId}")
    fun deliveryInfo(
        @Path("orderId") orderId: Long,
    ): Deferred<NetResult<DeliveryInfoBean>>

    /**
     * A POST with no body. The refund target is identified only by orderId in the path.
     */
    @POST("/orders/delivery/order-refund/{orderId}")
    fun takeOutChangeBack(
        @Path("orderId") orderId: Long,
    ): Deferred<NetResult<String>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @PUT("/orders/food/operation/order/takeout/cancel/{orderId}")
    fun cancelTakeOutOrder(
        @Path("orderId") orderId: Long,
    ): Deferred<NetResult<Any>>

    /**
     * cacheKey is URL-encoded into one segment, so characters such as a slash or a space are
     * escaped rather than splitting the path.
     */
    @GET("/food/merchant/for/here/clean_seat_no/{cacheKey}")
    fun cleanSeatNo(
        @Path("cacheKey") cacheKey: String,
    ): Deferred<NetResult<Any>>

    /**
     * The Kotlin parameter named type fills {queryType}. This v2 list returns a plain list, while
     * queryTakeOutList further down returns a TakeOutOrderList wrapper.
     */
    @POST("/orders/food/operation/order/takeaway/list/v2/{queryType}")
    fun queryTakeawayList(
        @Path("queryType") type: Int,
        @Body body: String
    ): Deferred<NetResult<MutableList<TakewayListBeanResult>>>

    /**
     * PrintOrderModel is serialized by the converter, with no explicit Content-Type header.
     */
    @POST("/orders/printer/printOrderPreviewTicket")
    fun printSeatOrder(@Body body: PrintOrderModel): Deferred<NetResult<Any>>


    @GET("/orders/food/operation/order/takeout/list_count")
    fun queryTakeOutCount(): Deferred<NetResult<TakeOutCountBean>>

    @POST("/orders/food/operation/order/takeout/list/{queryType}")
    fun queryTakeOutList(
        @Path("queryType") type: Int,
        @Body body: String
    ): Deferred<NetResult<TakeOutOrderList>>

    @GET("/orders/food/operation/order/takeaway/list_count")
    fun queryTakeAwayCount(): Deferred<NetResult<TakeAwayCountBean>>

    /**
     * The first argument fills {business} and the second fills {type}, whatever the Kotlin names
     * say. For example, (10, 3) requests /food/merchant/combos/order/product/10/3.
     */
    @GET("/food/merchant/combos/order/product/{business}/{type}")
    fun getAllCouponList(@Path("business") type: Long, @Path("type") typeB: Int): Deferred<NetResult<List<AllCouponList>>>

    @GET("/orders/food/operation/order/printOrderTicket/{orderId}")
    fun mergePrintTakeSelfOrder(@Path("orderId") orderId: Long): Deferred<NetResult<Any>>

    @GET("/food/merchant/combos/merchant/order/{combosId}")
    fun getCouponGoodsList(@Path("combosId") combosId: Int): Deferred<NetResult<List<CombosGoodsBean>>>

    @GET("/account/member/infoByUserId/{memberUserId}")
    fun getMember(@Path("memberUserId") memberUserId: Long): Deferred<NetResult<Member>>


    /**
     * This uses the same path template as queryGoodsMenu(business, type). combosId lands in the
     * first segment, and no memberUserId query is added.
     */
    @GET("/food/merchant/goods/getGoodsInfoByBussId/{combosId}/{combosGoodsType}")
    fun getGoodsList(
        @Path("combosId") combosId: Int,
        @Path("combosGoodsType") combosGoodsType: Int
    ): Deferred<NetResult<List<GoodsMenuType>>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/orders/dine-in/editOrderTagNumber")
    fun editOrderTagNumber(@Body body: String): Deferred<NetResult<String>>

    /**
     * Only orderId is sent, in the path. The POST body is empty.
     */
    @POST("/orders/payment/freightRefund/{orderId}")
    fun refundShipping(@Path("orderId") orderId: Long): Deferred<NetResult<String>>

    /**
     * Reuses the ManualPay bean from manualPay but posts it to the refund path.
     */
    @POST("/orders/payment/manualRefund")
    fun manualRefund(@Body body: ManualPay): Deferred<NetResult<String>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/orders/food/operation/order/refund")
    fun orderRefund(@Body body: String): Deferred<NetResult<Any>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/dine-in/order/editOrderPersonCount")
    fun editPersonCount(@Body body: String): Deferred<NetResult<String>>

    /**
     * Both values travel as query parameters on a POST with an empty body. For example, orderId 9
     * and enableFlag 0 give ?orderId=9&enableFlag=0.
     */
    @POST("/orders/merchant/food/order/invoice/changeEnableFlag")
    fun invoiceChange(
        @Query("orderId") orderId: Long,
        @Query("enableFlag") enableFlag: Int,
    ): Deferred<NetResult<String>>
}
