/*
 * Mirrors the meal-seat number tag endpoints with plain methods that return Deferred results,
 * which MealSignsNumberApiImpl awaits. The Retrofit that builds it therefore needs a call adapter
 * that produces Deferred.
 */
package com.belnevan.ihk.store.network

import com.belnevan.ihk.store.model.store.MealSignsNumber
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.model.PagingWrapper

import kotlinx.coroutines.Deferred

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Unlike the suspend interface, pageSize has no default here, so every caller must pass it.
 */
interface MealSignsNumberServiceApi {


    /**
     * 新增餐位编号标签
     */
    @GET("/food/tag/number/save")
    fun saveMealSignsNumber(@Query("tagNum") tagNum: String): Deferred<NetResult<Any>>

    /**
     * 修改餐位编号标签
     */
    @GET("/food/tag/number/update")
    fun updateMealSignsNumber(@Query("id") id: Long, @Query("tagNum") tagNum: String): Deferred<NetResult<Any>>

    /**
     * 查询餐位编号标签
     */
    @GET("/food/tag/number/page")
    fun requestMealSignsNumber(@Query("isUse") isUse: Int?, @Query("pageNo") pageNo: Int,  @Query("pageSize") pageSize: Int): Deferred<NetResult<PagingWrapper<MealSignsNumber>>>

    /**
     * 删除餐位编号标签
     * @param id 要删除的标签id
     */
    @GET("/food/tag/number/remove")
    fun deleteMealSignsNumber(@Query("id") id: Long): Deferred<NetResult<Any>>

}
