/*
 * Declares the client-facing contract for the push module's order, print-status, daily-report and
 * printer-callback requests. JPushApiImpl implements it by delegating each call to the
 * Retrofit-created JPushServiceApi.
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
 * Async methods return a Deferred that the caller must await, while the suspend ones hand back the
 * already-awaited result.
 */
interface JPushApi {

    /**
     * way defaults to 0 here; overrides cannot redeclare it, so callers going through JPushApiImpl
     * also get 0.
     */
    @GET("orders/food/operation/order/order_info_by_order_id")
    fun queryOrderDetailAsync(
        @Query("orderId") orderId: Long, @Query("way") way: Int = 0
    ): Deferred<PushResult<OrderDetail>>

    @GET("orders/food/operation/order/order_info_by_order_id/v2m")
    fun newQueryOrderDetailAsync(
        @Query("orderId") orderId: Long, @Query("way") way: Int = 0
    ): Deferred<PushResult<OrderDetail>>

    @PUT("/orders/food/operation/order/updateIsPrint")
    suspend fun updatePrintStatus(
        @Query("orderId") orderId: Long, @Query("isPrint") isPrint: Int
    ): PushResult<Any>

    @GET("/openapi/printer/printData/{ticketType}/{id}")
    fun queryDailyReportAsync(@Path("ticketType") ticketType: Int, @Path("id") id: String): Deferred<PushResult<DailyReportVO>>

    @POST("/openapi/merchants/manage/print/callback/status")
    suspend fun linkTest(@Body printerLinkBean: PrinterLinkBean?): PushResult<String>
}
