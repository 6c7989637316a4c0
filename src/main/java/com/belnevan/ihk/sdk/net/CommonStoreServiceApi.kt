/*
 * Describes the HTTP endpoints that Retrofit turns into the service used by CommonStoreApiImpl.
 * The endpoint paths match those listed on CommonStoreApi. Each method returns a Deferred instead
 * of suspending, so the Retrofit instance needs a call adapter able to produce Deferred. Callers
 * must await that Deferred. POST methods take a prebuilt string body and declare a JSON UTF-8
 * content type. The delete methods are GET requests that carry the id in the path.
 */
package com.belnevan.ihk.sdk.net

import com.belvazo.merchant.common.model.goods.GoodsType
import com.belnevan.ihk.sdk.entity.RuleDelete
import com.belnevan.mercer.core.model.NetResult
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CommonStoreServiceApi {

    /**
     * 获取规格分类和具体参数
     */
    @GET("/food/merchant/goods_rule/rule_list")
    fun querySpecCategories(): Deferred<NetResult<List<GoodsType>>>

    /**
     * 添加规格 - 规格内容
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods_rule/add")
    fun addSpecContent(@Body jsonStr: String): Deferred<NetResult<Any>>

    /**
     * 修改规格 - 内容
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods_rule/update")
    fun updateSpecContent(
        @Body jsonStr: String
    ): Deferred<NetResult<Any>>

    /**
     * 删除规格内容
     */
    @GET("/food/merchant/goods_rule/delete/{id}")
    fun deleteSpecContent(
        @Path("id") id: Int
    ): Deferred<NetResult<List<RuleDelete>>>

    /**
     * 删除规格类别
     */
    @GET("/food/merchant/goods_rule_type/delete/{id}")
    fun deleteSpecCategory(
        @Path("id") id: Int
    ): Deferred<NetResult<List<RuleDelete>>>

    /**
     * 添加规格 - 规格类别
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods_rule_type/add")
    fun addSpecCategory(@Body jsonStr: String): Deferred<NetResult<Any>>


    /**
     * 修改规格 - 类别
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods_rule_type/update")
    fun updateSpecCategory(
        @Body jsonStr: String
    ): Deferred<NetResult<Any>>


}
