/*
 * Declares the app's HTTP endpoints as Retrofit methods: a version check, a streamed file
 * download, two advertisement queries and two print-data lookups. Version and advertisement calls
 * suspend and return the decoded NetResult. Download and print calls return a Deferred that the
 * caller must await. AppApiImpl implements this interface by forwarding each call to
 * AppServiceApi.
 */
package com.belnevan.ihk.ihkbusiness.net

import com.belvazo.merchant.common.model.data.DailyReportVO
import com.belvazo.merchant.common.model.push.PrintData
import com.belvazo.merchant.common.model.store.Advertise
import com.belvazo.merchant.common.model.store.HomeAdvertise
import com.belnevan.ihk.ihkbusiness.model.CheckVersion
import com.belnevan.mercer.core.model.NetResult

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface AppApi {

    /**
     * Both path segments default to 0 when omitted, which requests /admin/app/android/version/0/0.
     */
    @GET("/admin/app/android/version/{serviceType}/{envIdentification}")
    suspend fun checkVersion(
        @Path("serviceType") serviceType: Int = 0,
        @Path("envIdentification") envIdentification: Int = 0
    ): NetResult<CheckVersion>


    @GET
    @Streaming
    fun download(
        @Url url: String
    ): Deferred<ResponseBody>


    @GET("/food/global/startAppAdQuery")
    suspend fun startAppAdvertiseQuery(): NetResult<Advertise>


    @GET("/food/global/headAppAdQuery")
    suspend fun headAppAdQuery(): NetResult<HomeAdvertise>



    @GET("/openapi/printer/printData/{ticketType}/{id}")
    fun getPrintDataAsync(
        @Path("ticketType") ticketType: Int,
        @Path("id") id: String
    ): Deferred<NetResult<PrintData>>


    /**
     * Same endpoint as getPrintDataAsync; only the type the response is decoded into differs.
     */
    @GET("/openapi/printer/printData/{ticketType}/{id}")
    fun getPrintDailyDataAsync(
        @Path("ticketType") ticketType: Int,
        @Path("id") id: String
    ): Deferred<NetResult<DailyReportVO>>



}
