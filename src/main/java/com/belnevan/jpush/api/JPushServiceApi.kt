/*
 * Defines the Retrofit service that JPushApiImpl creates through RetrofitClient. Every endpoint
 * returns a Deferred, so the Retrofit built by RetrofitClient needs a call adapter that produces
 * Deferred.
 */
package com.belnevan.jpush.api

import com.belvazo.merchant.common.model.data.DailyReportVO
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.print.PrinterLinkBean
import com.belnevan.jpush.model.PushResult
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Internal to the module; each method's path and parameter names match the same-named method in
 * JPushApi.
 */
internal interface JPushServiceApi {

    /**
     * 根据订单号，查询订单
     * orders/food/operation/order/order_info_by_order_id/v2m
     */
    @GET("orders/food/operation/order/order_info_by_order_id/v2m")
    fun newQueryOrderDetailAsync(
        @Query("orderId") orderId: Long,
        @Query("way") way: Int,
    ): Deferred<PushResult<OrderDetail>>


    /**
     * 根据订单号，查询订单
     * orders/food/operation/order/order_info_by_order_id
     */
    @GET("orders/food/operation/order/order_info_by_order_id")
    fun queryOrderDetailAsync(
        @Query("orderId") orderId: Long,
        @Query("way") way: Int,
    ): Deferred<PushResult<OrderDetail>>

    /**
     * 打印确认
     * orders/food/operation/order/updateIsPrint
     */
    @PUT("/orders/food/operation/order/updateIsPrint")
    fun updatePrintStatus(
        @Query("orderId") orderId: Long,
        @Query("isPrint") isPrint: Int,
    ): Deferred<PushResult<Any>>

    /**
     * 查询日结单打印信息
     * openapi/printer/printData/{ticketType}/{id}
     */
    @GET("/openapi/printer/printData/{ticketType}/{id}")
    fun queryDailyReportAsync(
        @Path("ticketType") ticketType: Int,
        @Path("id") id: String,
    ): Deferred<PushResult<DailyReportVO>>

    /**
     * 打印机回调测试
     * openapi/merchants/manage/print/callback/status
     */
    @POST("/openapi/merchants/manage/print/callback/status")
    fun linkTest(
        @Body printerLinkBean: PrinterLinkBean?
    ): Deferred<PushResult<String>>
}
