/*
 * Declares the Retrofit endpoints behind StorePromoteApiImpl, each returning a Deferred that the
 * caller awaits. Because every path starts with "/", Retrofit resolves it from the host root and
 * drops any path part of the base URL.
 */
package com.belnevan.ihk.store.network

import com.belvazo.merchant.common.model.store.ProgramOrderDetail
import com.belnevan.ihk.store.model.PromoteInfo
import com.belnevan.mercer.core.model.NetResult
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StorePromoteServiceApi {

    @GET("/account/shop/promote/wx/applets/url/{urlType}")
    fun requestAppletUrl(@Path("urlType") urlType: Int): Deferred<NetResult<String>>

    @GET("/account/shop/promote/{id}")
    fun requestPromoteInfo(@Path("id") id: Long): Deferred<NetResult<PromoteInfo>>

    /**
     * The body arrives already converted to a String, so this header declares it as JSON.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/account/shop/promote/addormodify")
    fun submitPromoteInfo(@Body body: String): Deferred<NetResult<Any>>

    /**
     * businessId goes in the query string, for example ?businessId=42, not in the path.
     */
    @GET("/orders/food/admin/valueAddedServiceOrder/findLatestMiniProgramOrderDetail")
    fun findLatestMiniProgramOrderDetail(@Query("businessId") businessId: Long): Deferred<NetResult<ProgramOrderDetail>>
}
