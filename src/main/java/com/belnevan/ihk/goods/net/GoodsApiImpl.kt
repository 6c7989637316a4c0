/*
 * Adapts a Retrofit-style goods service to the GoodsApi interface. Queries are exposed as cold
 * Flows that emit one NetResult, and mutations are exposed as suspend functions that return the
 * awaited NetResult. Instances come only from the companion invoke operators, which keep one
 * instance per url string. Each instance builds its GoodsServiceApi lazily on first use, so
 * constructing one does no network setup. Calls that take loose fields pack them into a HashMap
 * and send the String that converter produces, while calls that take beans or JSON objects forward
 * them unchanged.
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
import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.net.BaseUrlProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The private constructor forces creation through the companion, which validates the url and
 * caches the instance.
 */
class GoodsApiImpl private constructor(private val url: String) : OnAdaptiveRetrofit,GoodsApi {
    // Reuses a cached service for this url, otherwise creates one and stores it.
    private val api: GoodsServiceApi by lazy {
        val retrofitClient = RetrofitClient()
        // Trimmed so that surrounding whitespace does not change the Retrofit key, but the
        // companion cache uses the untrimmed url, so " x" and "x" yield two separate instances.
        val key = url.trim()
        (retrofitClient.cache[key] as? GoodsServiceApi)
                ?: retrofitClient.getRetrofit(key).create(GoodsServiceApi::class.java).also {
                    RetrofitClient.maps[key] = it
                }
    }

    /**
     * Lazily created, so an instance that never sends map parameters never allocates this map.
     */
    private val converters: MutableMap<String, ParameterValueConverter> by lazy { HashMap<String, ParameterValueConverter>() }

    // Converters are cached by the canonical name of the requested converter type.
    private inline fun <reified T> converter(primeval: Any): String {
        // T only selects the cache key, and whatever T is, the stored converter is a
        // ParameterValueConverterImpl. The !! throws for types with no canonical name, such as
        // local or anonymous classes.
        val classCanonicalName = T::class.java.canonicalName!!

        var converter = converters[classCanonicalName]

        if (converter == null) {
            converter = ParameterValueConverterImpl()
            converters[classCanonicalName] = converter
        }

        return converter.convert(primeval)
    }

    override fun queryGoodsDetail(id: Long, source: Int): Flow<NetResult<GoodsDetail>> {
        // Cold flow: nothing is requested until it is collected, and each collection sends a new
        // request and emits exactly one result.
        return flow {
            emit(api.queryGoodsDetail(id, source).await())
        }
    }

    override fun deleteGoodsByIds(ids: List<Long>): Flow<NetResult<List<RuleDelete>>> {
        return flow {
            emit(api.deleteGoodsByIds(ids).await())
        }
    }


    /**
     * Unlike deleteGoodsByIds, this suspends the caller directly instead of returning a Flow.
     */
    override suspend fun deleteGoods(ids: List<Long>): NetResult<List<RuleDelete>> {
        return api.deleteGoods(ids).await()
    }

    override suspend fun addGoods(body: GoodsBean): NetResult<Any> {
        return api.addGoods(body).await()
    }

    override suspend fun editGoods(body: GoodsBean): NetResult<Any> {
        return api.editGoods(body).await()
    }

    override fun queryGoods(goodsType: Int): Flow<NetResult<List<GoodsDetail>>> {
        return flow {
            emit(api.queryGoods(goodsType).await())
        }
    }

    override fun queryPrintArea(fatherArea: Int, isArea: Int): Flow<NetResult<List<PrintAreaRecord>>> {
        return flow {
            emit(api.queryPrintArea(fatherArea, isArea).await())
        }
    }

    override suspend fun addGoodsCategory(
        typeName: String,
        sellStartTime: String,
        sellEndTime: String,
        sellDay: String?,
        isShow: Int?
    ): NetResult<Any> {
        // Both optional values are put even when null, so the map always holds five keys, and how
        // null entries are encoded is left to the converter.
        val map = HashMap<String, Any?>()
        map["typeName"] = typeName
        map["sellStartTime"] = sellStartTime
        map["sellEndTime"] = sellEndTime
        map["sellDay"] = sellDay
        map["isShow"] = isShow
        return api.addGoodsCategory(converter<ParameterValueConverterImpl>(map)).await()
    }

    override suspend fun updateGoodsCategory(
        id: Long,
        typeName: String,
        sellStartTime: String,
        sellEndTime: String,
        sellDay: String,
        isShow: Int?
    ): NetResult<Any> {
        // Same shape as addGoodsCategory plus id, but sellDay is non-null here while it may be
        // null when adding.
        val map = HashMap<String, Any?>()
        map["id"] = id
        map["typeName"] = typeName
        map["sellStartTime"] = sellStartTime
        map["sellEndTime"] = sellEndTime
        map["sellDay"] = sellDay
        map["isShow"] = isShow
        return api.updateGoodsCategory(converter<ParameterValueConverterImpl>(map)).await()
    }

    override fun queryAllGoods(goodName: String?, goodsType: Int): Flow<NetResult<List<GoodsCategoryRecord>>> {
        return flow {
            // A null name is sent as an empty string rather than being omitted.
            emit(api.queryAllGoods(goodName ?: "", goodsType).await())
        }
    }

    override suspend fun editGoodsRecordStatus(id: Long, sellStatus: Int): NetResult<Any> {
        // For example, id 12 and sellStatus 1 give the map {id=12, sellStatus=1} before
        // conversion.
        val map = HashMap<String, Any?>()
        map["id"] = id
        map["sellStatus"] = sellStatus
        return api.editGoodsRecordStatus(converter<ParameterValueConverterImpl>(map)).await()
    }

    override suspend fun reorderGoods(body: CommoditiesDes): NetResult<Any> {
        return api.reorderGoods(body).await()
    }

    override fun queryAllCategories(): Flow<NetResult<List<CategoryRecord>>> {
        return flow {
            emit(api.queryAllCategories().await())
        }
    }

    override suspend fun deleteCategories(ids: List<Long>): NetResult<Any> {
        return api.deleteCategories(ids).await()
    }

    override suspend fun editGoodsType(list: ArrayList<HashMap<String, String>>): NetResult<Any> {
        return api.editGoodsType(list).await()
    }

    override suspend fun goodsSort(list: List<Long>): NetResult<Any> {
        return api.goodsSort(list).await()
    }

    override suspend fun reorderCategories(list: CategoriesDes): NetResult<Any> {
        return api.reorderCategories(list).await()
    }

    override suspend fun updateCabGoodsStatus(jsonObject: JsonObject): NetResult<Any> {
        return api.updateCabGoodsStatus(jsonObject).await()
    }

    override suspend fun updateGoodsStatus(jsonObject: JsonObject): NetResult<Any> {
        return api.updateGoodsStatus(jsonObject).await()
    }

    override suspend fun updateGoodsInformation(goodsBean: GoodsBean): NetResult<Any> {
        return api.updateGoodsInformation(goodsBean).await()
    }

    override suspend fun updateCabGoodsInformation(goodsBean: GoodsBean): NetResult<Any> {
        return api.updateCabGoodsInformation(goodsBean).await()
    }

    override suspend fun searchGoods(goodsName: String): NetResult<List<SearchGoodsBean>> {
        val map = HashMap<String, Any?>()
        map["goodsName"] = goodsName
        // The single-entry map goes through the same cached converter as the category calls.
        return api.searchGoods(converter<ParameterValueConverterImpl>(map)).await()
    }

    override suspend fun addPackageSpec(goodsPackage: AddPackageBean): NetResult<String> {
        return api.addPackageSpec(goodsPackage).await()
    }

    override suspend fun getGoodsTypeList(): NetResult<List<CategoryRecord>> {
        return api.getGoodsTypeList().await()
    }

    companion object {

        /**
         * Keyed by the url exactly as passed, holding one GoodsApiImpl per distinct string for the
         * life of the process.
         */
        private val CACHE_MAP: HashMap<String, GoodsApi> by lazy { hashMapOf<String, GoodsApi>() }

        @JvmStatic
        operator fun invoke(): GoodsApi = invoke(BaseUrlProvider().provider())

        @JvmStatic
        operator fun invoke(url: String): GoodsApi {
            // Empty or whitespace-only urls are rejected with NullPointerException before any
            // lookup, so no blank key is ever cached.
            return if (url.isBlank()) throw NullPointerException("url can not be null or blank")
            else CACHE_MAP[url] ?: GoodsApiImpl(url).also {
                CACHE_MAP[url] = it
            }
        }
    }
}
