/*
 * Retrofit service definition whose methods return Deferred results instead of suspending;
 * PrintApiImpl builds it through RetrofitClient and awaits each Deferred to give PrintApi its
 * suspend form. Every path starts with a slash, which Retrofit resolves against the host of the
 * base URL, so any path segment in the base URL is dropped.
 */
package com.belnevan.ihk.printer.net

import com.belvazo.merchant.common.model.RequestResult
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import com.belvazo.merchant.common.model.order.PrintOrderModel
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PrintServiceApi {

    @POST("/orders/printer/printOrderPreviewTicket")
    fun printSeatOrder(@Body printOrderModel: PrintOrderModel): Deferred<RequestResult<Any>>

    @GET("/food/user/takeout/create/order/identifier")
    fun identifier(): Deferred<RequestResult<Any>>

    @GET("/orders/food/operation/order/printStickers/{orderId}")
    fun printTakeSelfOrderStickers(@Path("orderId") orderId: Long): Deferred<RequestResult<Any>>

    @GET("/orders/food/operation/order/printOrderTicket/{orderId}")
    fun mergePrintTakeSelfOrder(@Path("orderId") orderId: Long): Deferred<RequestResult<Any>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/orders/food/printer/orders/{orderId}/ticket-print-request")
    fun printCheckOut(
        @Path("orderId") orderId: Long,
        @Query("areaId") areaId: String?,
        @Query("invoicePrintFlag") invoicePrintFlag: Int
    ): Deferred<RequestResult<Any>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/orders/food/printer/order-details/{orderDetailId}/ticket-print-request")
    fun printSubOrder(
        @Path("orderDetailId") orderDetailId: Long
    ): Deferred<RequestResult<Any>>

    /**
     * There are no defaults here, unlike in PrintApi, so every caller passes both values;
     * PrintApiImpl hands this Deferred back without awaiting it.
     */
    @GET("/openapi/area/select/print_area")
    fun queryPrintAreaAsync(
        @Query("fatherArea") fatherArea: Int,
        @Query("isArea") isArea: Int
    ): Deferred<RequestResult<List<PrintAreaRecord>>>

    @PUT("/orders/food/operation/order/updateIsPrint")
    fun updatePrintStatus(
        @Query("orderId") orderId: Long,
        @Query("isPrint") isPrint: Int
    ): Deferred<RequestResult<Any>>

    @GET("/orders/food/operation/order/printAreaTakeMealTicket/{orderId}")
    fun printTakeOut(@Path("orderId") orderId: Long): Deferred<RequestResult<Any>>
}
