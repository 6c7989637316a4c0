/*
 * Defines the Retrofit service that sends the store requests. Store2ApiImpl creates it through
 * RetrofitClient and calls it. Every POST declares a UTF-8 JSON content type in a header, and six
 * of them take a prebuilt String body. The GET calls carry an id in the path or the business id as
 * a query parameter. Every call returns a Deferred, so results are awaited in coroutines.
 */
package com.belnevan.ihk.ihkbusiness.network.store

import com.belnevan.ihk.goods.model.RuleDelete
import com.belnevan.ihk.ihkbusiness.bean.TableAreaResult
import com.belnevan.ihk.sdk.model.NetResponse
import com.belnevan.ihk.sdk.model.NetResponse2
import com.belnevan.ihk.store.model.GoodsType
import com.belnevan.ihk.store.model.StoreWorkStatus
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@JvmSuppressWildcards
interface Store2ServiceApi {
    /**
     * 新增规格分类
     */
    @POST("/food/merchant/goods_rule_type/add")
    @Headers(value = ["Content-Type: application/json; charset=utf-8"])
    fun addSpecClassify(@Body data: String): Deferred<NetResponse<Any>>

    /**
     * 删除规格分类
     */
    @GET("/food/merchant/goods_rule_type/delete/{id}")
    fun deleteSpecClassify(@Path("id") id: Int): Deferred<NetResponse2<List<RuleDelete>>>

    /**
     * 更新规格分类名称
     */
    @POST("/food/merchant/goods_rule_type/update")
    @Headers(value = ["Content-Type: application/json; charset=utf-8"])
    fun updateSpecClassify(@Body data: String): Deferred<NetResponse<Any>>

    /**
     * 获取所有规格列表
     */
    @GET("/food/merchant/goods_rule/rule_list")
    fun queryAllSpecClassifyAndContent(): Deferred<NetResponse<List<GoodsType>>>

    /**
     * 新增规格选项
     */
    @POST("/food/merchant/goods_rule/add")
    @Headers(value = ["Content-Type: application/json; charset=utf-8"])
    fun addSpecContent(@Body data: String): Deferred<NetResponse<Any>>

    /**
     * 删除规格选项
     */
    @GET("/food/merchant/goods_rule/delete/{id}")
    fun deleteSpecContent(@Path("id") id: Int): Deferred<NetResponse2<List<RuleDelete>>>

    /**
     * 更新规格选项
     */
    @POST("/food/merchant/goods_rule/update")
    @Headers(value = ["Content-Type: application/json; charset=utf-8"])
    fun updateSpecContent(@Body data: String): Deferred<NetResponse<Any>>

    /**
     * businessId is appended to the url as ?businessId=<value> instead of being sent in a body.
     */
    @GET("/account/acc/business/storeIsWork")
    fun queryStoreWorkStatus(@Query("businessId") businessId: Long): Deferred<NetResponse<StoreWorkStatus>>

    @Headers(value = ["Content-Type: application/json; charset=utf-8"])
    @POST("/food/merchant/area/save")
    fun addTableArea(@Body data: String): Deferred<NetResponse<Any>>

    @Headers(value = ["Content-Type: application/json; charset=utf-8"])
    @POST("/food/merchant/area/edit")
    fun editTableArea(@Body data: String): Deferred<NetResponse<Any>>

    @GET("/food/merchant/area/delete/{id}")
    fun deleteTableArea(@Path("id") id: Long): Deferred<NetResponse<Any>>

    /**
     * The method takes no arguments, so this POST goes out with no body.
     */
    @POST("/food/merchant/seat/list")
    @Headers(value = ["Content-Type: application/json; charset=utf-8"])
    fun queryTableArea(): Deferred<NetResponse<List<TableAreaResult>>>

    /**
     * The list is serialized by Retrofit's body converter, unlike the String bodies above, which
     * come from ParameterValueConverter.
     */
    @Headers(value = ["Content-Type: application/json; charset=utf-8"])
    @POST("/food/merchant/seat/delete")
    fun deleteTables(@Body ids: List<Long>): Deferred<NetResponse<Any>>
}
