/*
 * Declares the same merchant goods and category endpoints as the Flow and suspend interface, but
 * every method returns a Deferred of NetResult that the caller must await. This requires a call
 * adapter for Deferred to be registered on the Retrofit instance. Most POST methods that carry a
 * body pin the Content-Type header to UTF-8 JSON. Several methods that take separate parameters in
 * the other interface take a prebuilt String body here instead, so the caller must assemble that
 * text itself: editGoodsRecordStatus, addGoodsCategory, updateGoodsCategory and searchGoods. No
 * parameter here has a default value, so callers pass source, fatherArea, isArea, goodName and
 * goodsType explicitly. Leading-slash paths resolve from the host root, and the others resolve
 * under the base URL's path.
 */
package com.belnevan.ihk.goods.net

import com.google.gson.JsonObject
import com.belnevan.ihk.goods.bean.CategoriesDes
import com.belnevan.ihk.goods.bean.CommoditiesDes
import com.belnevan.ihk.goods.bean.GoodsBean
import com.belnevan.ihk.goods.bean.SearchGoodsBean
import com.belnevan.ihk.goods.model.AddPackageBean
import com.belnevan.ihk.goods.model.CategoryRecord
import com.belnevan.ihk.goods.model.GoodsCategoryRecord
import com.belnevan.ihk.goods.model.GoodsDetail
import com.belnevan.ihk.goods.model.PrintAreaRecord
import com.belnevan.ihk.goods.model.RuleDelete
import com.belnevan.mercer.core.model.NetResult
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * @description IHK 商品接口
 */
interface GoodsServiceApi {

    /**查询商品种类*/
    @GET("/food/merchant/goods_type/list")
    fun getGoodsTypeList(): Deferred<NetResult<List<CategoryRecord>>>

    /**查询单个商品的信息*/
    @GET("/food/merchant/goods/detail/{id}/{source}")
    fun queryGoodsDetail(
        @Path("id") goodsId: Long,
        @Path("source") index: Int
    ): Deferred<NetResult<GoodsDetail>>

    /**查询指定种类的一些商品*/
    @GET("/food/merchant/goods/list_by_type")
    fun queryGoods(@Query("goodsType") type: Int): Deferred<NetResult<List<GoodsDetail>>>


    /** 新增商品 */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods/add")
    fun addGoods(@Body body: GoodsBean): Deferred<NetResult<Any>>

    /** 查询打印地址 */
    @GET("/openapi/area/select/print_area")
    fun queryPrintArea(
        @Query("fatherArea") fatherArea: Int,
        @Query("isArea") isArea : Int,
    ):Deferred<NetResult<List<PrintAreaRecord>>>


    /**编辑商品*/
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods/edit")
    fun editGoods(@Body body: GoodsBean): Deferred<NetResult<Any>>

    /**
     * 删除商品
     * @param list 商品id列表
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods/delete")
    fun deleteGoods(@Body list: List<Long>): Deferred<NetResult<List<RuleDelete>>>


    /**
     * Duplicates deleteGoods exactly: the same path, the same header, the same id list body and
     * the same result type. Both names reach the same server operation, so a caller that awaits
     * both sends the deletion twice.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods/delete")
    fun deleteGoodsByIds(@Body list: List<Long>): Deferred<NetResult<List<RuleDelete>>>



    /** 打折和下架*/
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods/edit")
    fun editGoodsRecordStatus(@Body body: String):Deferred<NetResult<Any>>

    /** 删除分类 */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods_type/delete")
    fun deleteCategories(@Body list: List<Long>):Deferred<NetResult<Any>>


    /** 编辑分类*/
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods_type/update")
    fun editGoodsType(@Body list: ArrayList<HashMap<String, String>>):Deferred<NetResult<Any>>

    /**新增类别*/
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods_type/add")
    fun addGoodsCategory(@Body body: String): Deferred<NetResult<Any>>

    /**修改类别*/
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods_type/updateGoodsType ")
    fun updateGoodsCategory(@Body body: String): Deferred<NetResult<Any>>


    /**
     * 批量新增商品规格
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods/addPackageSpecifications")
    fun addPackageSpec(@Body goodsName: AddPackageBean): Deferred<NetResult<String>>


    /**
     * 编辑商品分类的排序
     * id：商品分类ID
     *seq：商品分类排序
     * body [{id:seq}]
     * 例子：[{"id":2,"seq":2}]
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods_type/update")
    fun reorderCategories(@Body list: CategoriesDes): Deferred<NetResult<Any>>


    /**
     * 编辑商品的排序 body格式 id:xx(商品ID),seq:复合ID(修改后的值)
     * 例如：[{"id":1,"seq":1},{"id":2,"seq":2},{"id":4,"seq":3},{"id":6,"seq":4},{"id":7,"seq":5},{"id":10,"seq":6}] ，不可跨分类sort
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/goods/update_seq")
    fun reorderGoods(@Body goodsName: CommoditiesDes): Deferred<NetResult<Any>>


    /**
     * 编辑商品信息 无码版
     */
    @PUT("food/merchant/goods/update/good/goodsStatus")
    fun updateGoodsStatus(@Body jsonObject: JsonObject): Deferred<NetResult<Any>>

    /**
     * 编辑商品信息 无码版
     */
    @PUT("food/merchant/goods/update/good/goodsInformation")
    fun updateGoodsInformation(@Body goodsBean: GoodsBean): Deferred<NetResult<Any>>

    /**
     * 编辑商品信息 有码版
     */
    @PUT("food/merchant/goods/update/cab/goodsStatus")
    fun updateCabGoodsStatus(@Body jsonObject: JsonObject): Deferred<NetResult<Any>>

    /**
     * 编辑商品信息 有码版
     */
    @PUT("food/merchant/goods/update/cab/goodsInformation")
    fun updateCabGoodsInformation(@Body goodsBean: GoodsBean): Deferred<NetResult<Any>>

    /**
     * 编辑无码排序
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @PUT("food/merchant/goods_type/updSort")
    fun goodsSort(@Body goodsIds: List<Long>): Deferred<NetResult<Any>>

    /**
     * The body is passed through as the caller's String rather than being built from fields, so
     * the search criteria must already be in the form the server expects. The header declares that
     * body as UTF-8 JSON. Each match comes back as a SearchGoodsBean in the result list.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("food/merchant/goods/search/bus/goods")
    fun searchGoods(@Body body: String): Deferred<NetResult<List<SearchGoodsBean>>>


    /**
     * Sends no body: both arguments go into the query string, even though the first parameter is
     * named body. For example, "rice" and 2 produce a POST to
     * food/merchant/goods/list?goodName=rice&goodsType=2. Unlike the Flow version, goodName is not
     * nullable here, so the goodName parameter is always present, even when its value is empty.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("food/merchant/goods/list")
    fun queryAllGoods(@Query("goodName") body: String, @Query("goodsType") goodsType: Int): Deferred<NetResult<List<GoodsCategoryRecord>>>


    /**
     * Same GET and result type as getGoodsTypeList. Either one can be awaited for the category
     * list, and no Content-Type header is set because the request has no body.
     */
    @GET("/food/merchant/goods_type/list")
    fun queryAllCategories(): Deferred<NetResult<List<CategoryRecord>>>
}
