/*
 * Declares the Retrofit endpoints for merchant goods and goods categories in two calling styles:
 * suspend functions that return a NetResult directly, and functions that return a Flow of
 * NetResult, which Retrofit can only build if a call adapter for Flow is registered on its
 * instance. Some server paths are bound more than once: goods_type/list backs both
 * getGoodsTypeList and queryAllCategories, goods/delete backs deleteGoods and deleteGoodsByIds,
 * and goods/edit and goods_type/update are each shared by two methods with different bodies. Paths
 * that start with a slash resolve from the host root, while the paths without one resolve under
 * the base URL's own path, so changing the base URL's path moves only the latter. Kotlin fills in
 * default arguments such as source 0, fatherArea 1, isArea 1 and goodsType 2 before the call
 * reaches Retrofit, so these parameters always reach the server with a value.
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
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 所有关于商品管理的网络接口
 */
interface GoodsApi {

    /** 查询商品种类 */
    @GET("/food/merchant/goods_type/list")
    suspend fun getGoodsTypeList(): NetResult<List<CategoryRecord>>

    /** 查询商品种类 */
    @GET("/food/merchant/goods_type/list")
    fun queryAllCategories(): Flow<NetResult<List<CategoryRecord>>>


    /** 查询单个商品的信息 */
    @GET("/food/merchant/goods/detail/{id}/{source}")
    fun queryGoodsDetail(
        @Path("id") id: Long,
        @Path("source") source: Int = 0
    ): Flow<NetResult<GoodsDetail>>


    /** 查询指定种类的一些商品 */
    @GET("/food/merchant/goods/list_by_type")
    fun queryGoods(goodsType: Int): Flow<NetResult<List<GoodsDetail>>>

    /** 新增商品 */
    @POST("/food/merchant/goods/add")
    suspend fun addGoods(@Body body: GoodsBean): NetResult<Any>


    /** 查询打印地址 */
    @GET("/openapi/area/select/print_area")
    fun queryPrintArea(
        @Query("fatherArea") fatherArea: Int = 1,
        @Query("isArea") isArea : Int = 1,
    ):Flow<NetResult<List<PrintAreaRecord>>>


    /**编辑商品*/
    @POST("/food/merchant/goods/edit")
    suspend fun editGoods(@Body body: GoodsBean): NetResult<Any>

    /**
     * 删除商品
     * @param ids 商品id列表
     */
    @POST("/food/merchant/goods/delete")
    suspend fun deleteGoods(@Body ids: List<Long>): NetResult<List<RuleDelete>>


    /**
     * Flow form of deleteGoods, with the same path, the same body (the id list is serialized as a
     * JSON array, so ids 3 and 5 go out as [3,5]) and the same list of RuleDelete records in the
     * result. The deletion request belongs to the Flow rather than to a suspended call, so callers
     * reach the outcome by collecting it; a call site that uses both this method and deleteGoods
     * sends the deletion twice.
     */
    @POST("/food/merchant/goods/delete")
    fun deleteGoodsByIds(@Body ids: List<Long>): Flow<NetResult<List<RuleDelete>>>


    /**
     * 删除分类
     * @param ids 类别id列表
     */
    @POST("/food/merchant/goods_type/delete")
    suspend fun deleteCategories(ids: List<Long>): NetResult<Any>



    /**
     * Posts to the same goods_type/update path as reorderCategories, but with a loosely typed
     * body. Each map becomes one JSON object, and because every value is a String, numbers are
     * sent quoted. For example, a map holding "id" to "2" and "seq" to "2", the keys shown in the
     * reorderCategories example, is sent as [{"id":"2","seq":"2"}] rather than [{"id":2,"seq":2}],
     * so the server must accept string values for this form.
     */
    @POST("/food/merchant/goods_type/update")
    suspend fun editGoodsType(@Body list: ArrayList<HashMap<String, String>>): NetResult<Any>

    /**
     * 新增分类
     */
    @POST("/food/merchant/goods_type/add")
    suspend fun addGoodsCategory(
        typeName: String,
        sellStartTime: String,
        sellEndTime: String,
        sellDay:String?,
        isShow: Int?,
    ): NetResult<Any>


    /**
     * 修改分类
     */
    @POST("/food/merchant/goods_type/updateGoodsType ")
    suspend fun updateGoodsCategory(
        id: Long,
        typeName: String,
        sellStartTime: String,
        sellEndTime: String,
        sellDay:String,
        isShow: Int?,
    ): NetResult<Any>


    /**
     * 商品中点击打折、下架调用此方法，如果变了多个信息，请使用另外一个
     */
    @POST("/food/merchant/goods/edit")
    suspend fun editGoodsRecordStatus(id: Long, sellStatus:Int): NetResult<Any>

    /**
     * 批量新增商品规格
     */
    @POST("/food/merchant/goods/addPackageSpecifications")
    suspend fun addPackageSpec(@Body goodsPackage: AddPackageBean):NetResult<String>


    /**
     * 编辑商品分类的排序
     * id：商品分类ID
     *seq：商品分类排序
     * body [{id:seq}]
     * 例子：[{"id":2,"seq":2}]
     */
    @POST("/food/merchant/goods_type/update")
    suspend fun reorderCategories(@Body list: CategoriesDes): NetResult<Any>


    /**
     * 编辑商品的排序 body格式 id:xx(商品ID),seq:复合ID(修改后的值)
     * 例如：[{"id":1,"seq":1},{"id":2,"seq":2},{"id":4,"seq":3},{"id":6,"seq":4},{"id":7,"seq":5},{"id":10,"seq":6}] ，不可跨分类sort
     */
    @POST("/food/merchant/goods/update_seq")
    suspend fun reorderGoods(@Body body: CommoditiesDes): NetResult<Any>


    /**
     * 编辑商品信息 无码版
     */
    @PUT("food/merchant/goods/update/good/goodsStatus")
    suspend fun updateGoodsStatus(@Body jsonObject: JsonObject): NetResult<Any>

    /**
     * 编辑商品信息 无码版
     */
    @PUT("food/merchant/goods/update/good/goodsInformation")
    suspend fun updateGoodsInformation(@Body goodsBean: GoodsBean): NetResult<Any>

    /**
     * 编辑商品信息 有码版
     */
    @PUT("food/merchant/goods/update/cab/goodsStatus")
    suspend fun updateCabGoodsStatus(@Body jsonObject: JsonObject): NetResult<Any>

    /**
     * 编辑商品信息 有码版
     */
    @PUT("food/merchant/goods/update/cab/goodsInformation")
    suspend fun updateCabGoodsInformation(@Body goodsBean: GoodsBean): NetResult<Any>

    /**
     * 编辑无码分类排序
     */
    @PUT("food/merchant/goods_type/updSort")
    suspend fun goodsSort(@Body list: List<Long>): NetResult<Any>

    /**
     * 搜索商品
     */
    @POST("food/merchant/goods/search/bus/goods")
    suspend fun searchGoods(goodsName: String): NetResult<List<SearchGoodsBean>>


    /**
     * 商品管理查询所有数据
     */
    @POST("food/merchant/goods/list")
    fun queryAllGoods(
        @Query("goodName") goodName: String? = null,
        @Query("goodsType") goodsType: Int = 2
    ): Flow<NetResult<List<GoodsCategoryRecord>>>

}
