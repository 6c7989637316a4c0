/*
 * Declares the product spec operations callers use, covering categories and the content items
 * inside them. The operations are one query and suspend calls to add, update and delete each kind.
 * The query returns a cold Flow. Add and update return NetResult<Any>. The two deletes return a
 * list of RuleDelete. CommonStoreApiImpl implements this from the plain typed parameters and
 * forwards each call to CommonStoreServiceApi.
 */
package com.belnevan.ihk.sdk.net

import com.belvazo.merchant.common.model.goods.GoodsType
import com.belnevan.ihk.sdk.entity.RuleDelete
import com.belnevan.mercer.core.model.NetResult
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import java.math.BigDecimal

/**
 * Callers pass ids and fields as ordinary arguments here; request-body building is left to the
 * implementation.
 */
interface CommonStoreApi{
    /**
     * 获取规格分类和具体参数
     */
    @GET("/food/merchant/goods_rule/rule_list")
    public fun querySpecCategories(): Flow<NetResult<List<GoodsType>>>

    /**
     * 添加规格 - 规格内容
     */
    @POST("/food/merchant/goods_rule/add")
    suspend fun addSpecContent(
        typeId: Int,
        ruleName: String,
        rulePrice: BigDecimal
    ): NetResult<Any>

    /**
     * 修改规格 - 内容
     */
    @POST("/food/merchant/goods_rule/update")
    suspend fun updateSpecContent(
        id: Int,
        typeId: Int,
        ruleName: String,
        rulePrice: BigDecimal
    ): NetResult<Any>

    /**
     * 删除规格内容
     */
    @GET("/food/merchant/goods_rule/delete/{id}")
    suspend fun deleteSpecContent(
        @Path("id") id: Int
    ): NetResult<List<RuleDelete>>

    /**
     * 删除规格类别
     */
    @GET("/food/merchant/goods_rule_type/delete/{id}")
    suspend fun deleteSpecCategory(
        @Path("id") id: Int
    ): NetResult<List<RuleDelete>>

    /**
     * 添加规格 - 规格类别
     */
    @POST("/food/merchant/goods_rule_type/add")
    suspend fun addSpecCategory(
        typeName: String
    ): NetResult<Any>


    /**
     * 修改规格 - 类别
     */
    @POST("/food/merchant/goods_rule_type/update")
    suspend fun updateSpecCategory(
        id: Int,
        typeName: String
    ): NetResult<Any>





}
