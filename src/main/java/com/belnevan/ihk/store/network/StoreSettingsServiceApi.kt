/*
 * Declares the raw Retrofit endpoints that StoreSettingsApiImpl calls, each returning a Deferred
 * that the caller awaits.
 */
package com.belnevan.ihk.store.network

import com.belnevan.mercer.core.model.NetResult

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * submitPackingFee takes the whole request as one pre-built String body, sent with a JSON
 * content-type header.
 */
interface StoreSettingsServiceApi {
    /**
     * 查询门店设置信息
     */
    @GET("/account/acc/business/detail")
    fun requestStoreSettingInfo(
        @Query("id") id: Long
    ): Deferred<NetResult<StoreSettingInfo>>


    /**
     * 提交打包信息
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/account/shop/packingfee/configure")
    fun submitPackingFee(@Body body: String): Deferred<NetResult<Any>>
}
