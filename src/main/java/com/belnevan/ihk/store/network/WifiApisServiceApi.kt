/*
 * Declares the Retrofit endpoints behind WifiApisImpl, each returning a Deferred that the caller
 * awaits. Add, edit and page requests take a String body that is already built and send it with a
 * JSON content type header. Delete, get-by-id and applets-status put their argument in the url
 * path, and the applets code request takes no parameters.
 */
package com.belnevan.ihk.store.network

import com.belvazo.merchant.common.model.store.AppletsCode
import com.belvazo.merchant.common.model.store.AppletsStatus
import com.belnevan.ihk.store.model.WifiRecord
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.model.PagingWrapper

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface WifiApisServiceApi {

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST(value = "/account/businessWifi/add")
    fun addWifi(@Body json: String): Deferred<NetResult<WifiRecord>>

    @POST(value = "/account/businessWifi/edit")
    @Headers("Content-Type: application/json; charset=utf-8")
    fun editWifi(@Body json: String): Deferred<NetResult<Any>>

    /**
     * This is a POST with no body; the id appears only in the path.
     */
    @POST(value = "/account/businessWifi/delete/{id}")
    fun deleteWifi(@Path(value = "id") id: String?): Deferred<NetResult<Any>>

    @POST(value = "/account/businessWifi/page")
    @Headers("Content-Type: application/json; charset=utf-8")
    fun queryWifi(@Body json: String): Deferred<NetResult<PagingWrapper<WifiRecord>>>

    @GET(value = "/account/businessWifi/get/{id}")
    @Headers("Content-Type: application/json; charset=utf-8")
    fun queryWifiById(@Path(value = "id") id: String?): Deferred<NetResult<WifiRecord>>

    @GET(value = "/account/wechatConfig/businessAppletsStatus/{businessId}")
    fun businessAppletsStatus(@Path(value = "businessId") businessId: Long): Deferred<NetResult<AppletsStatus>>

    @GET(value = "/account/shop/promote/wx/applets/code/V2")
    fun appletsCode(): Deferred<NetResult<AppletsCode>>
}
