/*
 * Declares suspend Retrofit calls for meal-seat number tags: add, rename, page through and remove.
 * Each is sent as a GET with query parameters and answered in a NetResult wrapper.
 */
package com.belnevan.ihk.store.network

import com.belnevan.ihk.store.model.store.MealSignsNumber
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.model.PagingWrapper

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paging defaults to 40 per page. A null isUse is handed to Retrofit, which leaves a null query
 * value out of the request.
 */
interface MealSignsNumberApi {


    /**
     * 新增餐位编号标签
     */
    @GET("/food/tag/number/save")
    suspend fun saveMealSignsNumber(@Query("tagNum") tagNum: String): NetResult<Any>

    /**
     * 修改餐位编号标签
     */
    @GET("/food/tag/number/update")
    suspend fun updateMealSignsNumber(@Query("id") id: Long, @Query("tagNum") tagNum: String): NetResult<Any>

    /**
     * 查询餐位编号标签
     */
    @GET("/food/tag/number/page")
    suspend fun requestMealSignsNumber(@Query("isUse") isUse: Int?, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int = 40): NetResult<PagingWrapper<MealSignsNumber>>

    /**
     * 删除餐位编号标签
     * @param id 要删除的标签id
     */
    @GET("/food/tag/number/remove")
    suspend fun deleteMealSignsNumber(@Query("id") id: Long): NetResult<Any>

}
