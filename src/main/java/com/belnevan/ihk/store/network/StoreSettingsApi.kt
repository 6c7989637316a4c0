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
        id: String?,
        isWholePackageFee: Int,
        isGoodsPackageFee: Int?,
        goodsTotalPricePercentage: String?,
        amount: String?,
        businessId: Long? = store.businessId()
    ): NetResult<Any>

}
