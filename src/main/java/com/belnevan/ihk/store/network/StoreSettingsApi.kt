package com.belnevan.ihk.store.network

import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.model.NetResult

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 门店设置api
 */
interface StoreSettingsApi {

    /**
     * 查询门店设置信息
     */
    @GET("/account/acc/business/detail")
    suspend fun requestStoreSettingInfo(
        @Query("id") id: Long = store.businessId()
    ): NetResult<StoreSettingInfo>

    /**
     * 提交打包信息
     */
    @POST("/account/shop/packingfee/configure")
    suspend fun submitPackingFee(
        @Query("id") id: String?,
        @Query("isWholePackageFee") isWholePackageFee: Int,
        @Query("isGoodsPackageFee") isGoodsPackageFee: Int?,
        @Query("goodsTotalPricePercentage") goodsTotalPricePercentage: String?,
        @Query("amount") amount: String?,
        @Query("businessId") businessId: Long? = store.businessId()
    ): NetResult<Any>

}
