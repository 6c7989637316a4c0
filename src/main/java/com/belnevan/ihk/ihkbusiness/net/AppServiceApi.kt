/*
 * Retrofit service whose methods all return Deferred, so the Retrofit instance that creates it
 * needs a call adapter that produces Deferred. Its paths and parameters match AppApi one for one,
 * but without defaults. AppApiImpl builds it through RetrofitClient and either awaits each
 * Deferred or returns it to the caller.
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

interface AppServiceApi {

    @GET("/admin/app/android/version/{serviceType}/{envIdentification}")
    fun checkVersion(
        @Path("serviceType") serviceType: Int,
        @Path("envIdentification") envIdentification: Int
    ): Deferred<NetResult<CheckVersion>>


    @GET
    @Streaming
    fun download(
        @Url url: String
    ): Deferred<ResponseBody>


    @GET("/food/global/startAppAdQuery")
    fun startAppAdvertiseQuery(): Deferred<NetResult<Advertise>>


    @GET("/food/global/headAppAdQuery")
    fun headAppAdQuery(): Deferred<NetResult<HomeAdvertise>>





    /**
     * Shares its endpoint with getPrintDailyDataAsync; the caller chooses the method, and so the
     * decoded type, to match the ticketType it requests.
     */
    @GET("/openapi/printer/printData/{ticketType}/{id}")
    fun getPrintDataAsync(
        @Path("ticketType") ticketType: Int,
        @Path("id") id: String
    ): Deferred<NetResult<PrintData>>


    @GET("/openapi/printer/printData/{ticketType}/{id}")
    fun getPrintDailyDataAsync(
        @Path("ticketType") ticketType: Int,
        @Path("id") id: String
    ): Deferred<NetResult<DailyReportVO>>
}
