/*
 * Declares suspend Retrofit endpoints for a business's Wifi records (paged listing, lookup by id,
 * add, edit and delete), plus the WeChat mini program status and code. Each call returns a
 * NetResult wrapper, and the listing wraps its records in a PagingWrapper.
 */
package com.belnevan.ihk.store.network

import com.belvazo.merchant.common.model.store.AppletsCode
import com.belvazo.merchant.common.model.store.AppletsStatus
import com.belnevan.ihk.store.model.WifiRecord
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.model.PagingWrapper

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The ids for lookup and delete, and the businessId for the applet status, are filled into the URL
 * path. queryWifi asks for 20 records per page unless a pageSize is given, and appletsCode takes
 * no arguments.
 */
interface WifiApis {
    /**
     * Wifi分页列表
     */
    @POST("/account/businessWifi/page")
    suspend fun queryWifi(
        keyword: String? = null,
        pageNo: Int,
        pageSize: Int = 20
    ): NetResult<PagingWrapper<WifiRecord>>

    /**
     * Wifi详情
     */
    @GET("/account/businessWifi/get/{id}")
    suspend fun queryWifiById(
        @Path("id")
        id: String?
    ): NetResult<WifiRecord>

    /**
     * 添加Wifi
     */
    @POST("/account/businessWifi/add")
    suspend fun addWifi(
        wifiName: String?,
        wifiPassword: String?,
        remark: String?
    ): NetResult<WifiRecord>

    /**
     * 编辑Wifi
     */
    @POST("/account/businessWifi/edit")
    suspend fun editWifi(
        id: String?,
        wifiName: String?,
        wifiPassword: String?,
        remark: String?
    ): NetResult<Any>

    /**
     * 删除Wifi
     */
    @POST("/account/businessWifi/delete/{id}")
    suspend fun deleteWifi(
        @Path("id")
        id: String?
    ): NetResult<Any>


    /**
     * 微信小程序状态
     */
    @GET("/account/wechatConfig/businessAppletsStatus/{businessId}")
    suspend fun businessAppletsStatus(
        @Path("businessId")
        businessId: Long
    ): NetResult<AppletsStatus>


    /**
     * 小程序二维码
     */
    @GET("/account/shop/promote/wx/applets/code/V2")
    suspend fun appletsCode(): NetResult<AppletsCode>
}
