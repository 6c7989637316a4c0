package com.belnevan.ihk.store.network

import com.belvazo.merchant.common.model.store.ProgramOrderDetail
import com.belnevan.ihk.store.model.PromoteCarouselUrls
import com.belnevan.ihk.store.model.PromoteInfo
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.model.NetResult
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 商户-宣传推广
 */
interface StorePromoteApi {

    /**
     * 获取商户宣传推广信息
     */
    @GET("/account/shop/promote/{id}")
    suspend fun requestPromoteInfo(@Path("id") id: Long = store.businessId()): NetResult<PromoteInfo>

    /**
     * 保存设置
     */
    @POST("/account/shop/promote/addormodify")
    suspend fun submitPromoteInfo(
        id: String?,
        shopAnnouncement: String?,
        wxPromoteCode: String?,
        carouselUrls: List<PromoteCarouselUrls>?,
        businessId: Long = store.businessId(),
        source: String? = "0"
    ): NetResult<Any>

    /**
     * 获取ikh小程序码
     */
    @GET("/account/shop/promote/wx/applets/url/{urlType}")
    suspend fun requestAppletUrl(@Path("urlType") urlType: Int): NetResult<String>

    /**
     * 获取最新订单
     * @params businessId 商户id
     */
    @GET("/orders/food/admin/valueAddedServiceOrder/findLatestMiniProgramOrderDetail")
    suspend fun findLatestMiniProgramOrderDetail(@Query("businessId") businessId: Long = authenticator.businessId()): NetResult<ProgramOrderDetail?>
}
