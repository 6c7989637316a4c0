/*
 * Declares the Retrofit endpoints that StoreCollectApiImpl awaits. The paths match those annotated
 * on StoreCollectApi, but every call here returns a Deferred instead of suspending.
 */
package com.belnevan.ihk.store.network

import com.belvazo.merchant.common.model.store.CollectMoneyMaterial
import com.belnevan.ihk.store.model.StoreCollectInfo
import com.belnevan.mercer.core.model.NetResult
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface StoreCollectServiceApi {

    @GET("/account/acc/sqb/info")
    fun requestStoreCollectInfo(): Deferred<NetResult<StoreCollectInfo>>

    /**
     * This is the only endpoint that takes a body: the converter's String output, sent by POST
     * with a JSON content type.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/account/acc/sqb/device/activate")
    fun activateDevices(@Body body: String): Deferred<NetResult<Any>>

    @GET("/admin/sys/dict/getDictItemsBydictCode/{dictCode}")
    fun getDictItemsBydictCode(@Path("dictCode") dictCode: String): Deferred<NetResult<List<CollectMoneyMaterial>>>

    @GET("/account/merchantSQB/getSqbSubmitStatus")
    fun getSqbSubmitStatus(): Deferred<NetResult<Int>>

}
