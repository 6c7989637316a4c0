/*
 * Declares the store calls for spec categories, spec options, store open status, table areas and
 * batch table deletion. Each call returns a coroutine Deferred of a NetResponse or NetResponse2.
 * Callers get an implementation from Store2ApiImpl's invoke operators. That implementation turns
 * the plain parameters here into string bodies, path values or a query value, then calls
 * Store2ServiceApi, which is the interface Retrofit is asked to build. Every path and HTTP method
 * here matches the same-named method in Store2ServiceApi.
 */
package com.belnevan.ihk.ihkbusiness.network.store

import com.belnevan.ihk.goods.model.RuleDelete
import com.belnevan.ihk.ihkbusiness.bean.TableAreaResult
import com.belnevan.ihk.sdk.model.NetResponse
import com.belnevan.ihk.sdk.model.NetResponse2
import com.belnevan.ihk.store.model.GoodsType
import com.belnevan.ihk.store.model.StoreWorkStatus
import java.math.BigDecimal
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Results come back as Deferred, so callers await them inside a coroutine. The two spec delete
 * calls return NetResponse2 wrapping a list of RuleDelete, while every other call returns
 * NetResponse.
 */
interface Store2Api {
    /**
     * 新增规格分类
     */
    @POST("/food/merchant/goods_rule_type/add")
    fun addSpecClassify(typeName: String): Deferred<NetResponse<Any>>

    /**
     * 删除规格分类
     */
    @GET("/food/merchant/goods_rule_type/delete/{id}")
    fun deleteSpecClassify(@Path("id") id: Int): Deferred<NetResponse2<List<RuleDelete>>>

    /**
     * 更新规格分类名称
     */
    @POST("/food/merchant/goods_rule_type/update")
    fun updateSpecClassify(id: Int, typeName: String): Deferred<NetResponse<Any>>

    /**
     * 获取所有规格列表
     */
    @GET("/food/merchant/goods_rule/rule_list")
    fun queryAllSpecClassifyAndContent(): Deferred<NetResponse<List<GoodsType>>>

    /**
     * 新增规格选项
     */
    @POST("/food/merchant/goods_rule/add")
    fun addSpecContent(
        typeId: Int,
        ruleName: String,
        rulePrice: BigDecimal
    ): Deferred<NetResponse<Any>>

    /**
     * 删除规格选项
     */
    @GET("/food/merchant/goods_rule/delete/{id}")
    fun deleteSpecContent(@Path("id") id: Int): Deferred<NetResponse2<List<RuleDelete>>>

    /**
     * 更新规格选项
     */
    @POST("/food/merchant/goods_rule/update")
    fun updateSpecContent(
        id: Int,
        typeId: Int,
        ruleName: String,
        rulePrice: BigDecimal
    ): Deferred<NetResponse<Any>>

    /**
     * 查询商家营业信息
     * @param businessId 商家ID
     */
    @GET("/account/acc/business/storeIsWork")
    fun queryStoreWorkStatus(businessId: Long): Deferred<NetResponse<StoreWorkStatus>>

    /**
     * 新增桌位区域
     */
    @POST("/food/merchant/area/save")
    fun addTableArea(areaName: String): Deferred<NetResponse<Any>>

    /**
     * 更新桌位区域名称
     */
    @POST("/food/merchant/area/edit")
    fun editTableArea(
        id: Long,
        areaName: String
    ): Deferred<NetResponse<Any>>

    /**
     * 删除桌位区域
     */
    @GET("/food/merchant/area/delete/{id}")
    fun deleteTableArea(id: Long): Deferred<NetResponse<Any>>

    /**
     * 获取桌位区域列表
     */
    @POST("/food/merchant/seat/list")
    fun queryTableArea(): Deferred<NetResponse<List<TableAreaResult>>>

    /**
     * 批量删除桌位
     */
    @POST("/food/merchant/seat/delete")
    fun deleteTables(ids: List<Long>): Deferred<NetResponse<Any>>


}
