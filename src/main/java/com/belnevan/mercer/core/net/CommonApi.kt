/*
 * Suspend-style Retrofit contract for area lookups and order detail queries. getAddress defaults
 * areaCode to "0" and queryOrderDetail defaults way to 0; CommonApiImpl fulfils it by delegating
 * to the Deferred-returning CommonServiceApi.
 */
package com.belnevan.mercer.core.net

import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.user.Address
import com.belnevan.mercer.core.model.NetResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CommonApi {

    /**
     * 获取省市级联数据
     */
    @GET("/admin/sys/area/query/province/{areaCode}")
    suspend fun getAddress(@Path("areaCode") areaCode: String = "0"): NetResult<List<Address>>

    /**
     * 获取订单详情
     */
    @GET("orders/food/operation/order/order_info_by_order_id")
    suspend fun queryOrderDetail(@Query("orderId") orderId: Long, @Query("way") way: Int = 0): NetResult<OrderDetail>

}
