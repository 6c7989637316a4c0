/*
 * Describes the store collection calls as suspending functions that return NetResult.
 * StoreCollectApiImpl implements it on top of StoreCollectServiceApi, so callers going through
 * that implementation get the defaults declared here.
 */
package com.belnevan.ihk.store.network

import com.blankj.utilcode.util.Utils
import com.belvazo.merchant.common.ext.getAndroidId
import com.belvazo.merchant.common.model.store.CollectMoneyMaterial
import com.belnevan.ihk.store.model.StoreCollectInfo
import com.belnevan.mercer.core.model.NetResult
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * activateDevices defaults deviceType to 0 and deviceId to getAndroidId(Utils.getApp()), and the
 * default is evaluated on each call. Overrides inherit these defaults, so StoreCollectApiImpl
 * receives them whenever a caller omits both arguments.
 */
interface StoreCollectApi {

    /**
     * 请求收款信息
     */
    @GET("/account/acc/sqb/info")
    suspend fun requestStoreCollectInfo(): NetResult<StoreCollectInfo>

    /**
     * 设备激活
     *
     * @param deviceName    设备名称
     * @param activateCode  激活码
     */
    @POST("/account/acc/sqb/device/activate")
    suspend fun activateDevices(
        deviceName: String,
        activateCode: String,
        deviceType: Int = 0, // 终端设备类型
        deviceId: String = getAndroidId(Utils.getApp())
    ): NetResult<Any>


    /**
     *  获取背景图
     */
    @GET("/admin/sys/dict/getDictItemsBydictCode/{dictCode}")
    suspend fun getDictItemsBydictCode(@Path("dictCode") dictCode: String): NetResult<List<CollectMoneyMaterial>>

    /**
     *  获取是否是新提审上传的图片
     */
    @GET("/account/merchantSQB/getSqbSubmitStatus")
    suspend fun getSqbSubmitStatus(): NetResult<Int>
}
