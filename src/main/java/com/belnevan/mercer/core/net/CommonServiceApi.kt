package com.belnevan.mercer.core.net

import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.user.Address
import com.belnevan.mercer.core.model.NetResult
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * @description 统一内容 Api，同样支持 动态 baseUrl，复用缓存 retrofit;
 */
interface CommonServiceApi {

    /**
     * 获取省市级联数据
     */
    @GET("/admin/sys/area/query/province/{areaCode}")
    fun getAddress(
            @Path("areaCode")areaCode: String
    ): Deferred<NetResult<List<Address>>>

    //app-订单详情
    @GET("orders/food/operation/order/order_info_by_order_id")
    fun queryOrderDetail(
            @Query("orderId")
            orderId: Long,
            @Query("way")
            way: Int
    ): Deferred<NetResult<OrderDetail>>

}
