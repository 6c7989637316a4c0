/*
 * Declares the printing-related server calls as suspend functions that each return a
 * RequestResult, plus one call that hands back a Deferred for the caller to await. PrintApiImpl
 * implements it by forwarding each call to the PrintServiceApi method of the same name and
 * awaiting that method's Deferred, so the paths and parameters here must stay in step with
 * PrintServiceApi.
 */
package com.belnevan.ihk.printer.net

import com.belvazo.merchant.common.model.RequestResult
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import com.belvazo.merchant.common.model.order.PrintOrderModel
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PrintApi {

    @POST("/orders/printer/printOrderPreviewTicket")
    suspend fun printSeatOrder(@Body printOrderModel: PrintOrderModel): RequestResult<Any>

    @GET("/food/user/takeout/create/order/identifier")
    suspend fun identifier(): RequestResult<Any>

    @GET("/orders/food/operation/order/printStickers/{orderId}")
    suspend fun printTakeSelfOrderStickers(@Path("orderId") orderId: Long): RequestResult<Any>

    @GET("/orders/food/operation/order/printOrderTicket/{orderId}")
    suspend fun mergePrintTakeSelfOrder(@Path("orderId") orderId: Long): RequestResult<Any>

    @POST("/orders/food/printer/orders/{orderId}/ticket-print-request")
    suspend fun printCheckOut(
        @Path("orderId") orderId: Long,
        @Query("areaId") areaId: String? = null,
        @Query("invoicePrintFlag") invoicePrintFlag: Int
    ): RequestResult<Any>

    @POST("/orders/food/printer/order-details/{orderDetailId}/ticket-print-request")
    suspend fun printSubOrder(
        @Path("orderDetailId") orderDetailId: Long
    ): RequestResult<Any>

    /**
     * Unlike the other calls this is not suspend: it returns the Deferred at once and the caller
     * must await it. The defaults ask for fatherArea 0 and isArea 1, and PrintApiImpl's override
     * inherits them because overrides cannot redeclare default values.
     */
    @GET("/openapi/area/select/print_area")
    fun queryPrintAreaAsync(
        @Query("fatherArea") fatherArea: Int = 0,
        @Query("isArea") isArea: Int = 1
    ): Deferred<RequestResult<List<PrintAreaRecord>>>

    @PUT("/orders/food/operation/order/updateIsPrint")
    suspend fun updatePrintStatus(
        @Query("orderId") orderId: Long,
        @Query("isPrint") isPrint: Int
    ): RequestResult<Any>

    @GET("/orders/food/operation/order/printAreaTakeMealTicket/{orderId}")
    suspend fun printTakeOut(@Path("orderId") orderId: Long): RequestResult<Any>
}
