/*
 * Implements Store2Api by packing arguments into maps, converting each map to a String with a
 * ParameterValueConverter, and passing that string to a Retrofit-built Store2ServiceApi. Path,
 * query and list arguments pass straight through without conversion. The companion caches
 * instances per url. The Retrofit service is created lazily on first use and looked up in
 * RetrofitClient's cache under the trimmed url.
 */
package com.belnevan.ihk.ihkbusiness.network.store

import com.belnevan.ihk.goods.model.RuleDelete
import com.belnevan.ihk.ihkbusiness.bean.TableAreaResult
import com.belnevan.ihk.sdk.model.NetResponse
import com.belnevan.ihk.sdk.model.NetResponse2
import com.belnevan.ihk.store.model.GoodsType
import com.belnevan.ihk.store.model.StoreWorkStatus
import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.net.BaseUrlProvider
import java.math.BigDecimal
import kotlinx.coroutines.Deferred

/**
 * The private constructor makes all creation go through invoke, so each distinct url string maps
 * to a single instance.
 */
class Store2ApiImpl private constructor(private val url: String) : OnAdaptiveRetrofit, Store2Api {
    companion object {
        @JvmStatic
        operator fun invoke(): Store2Api {
            // Asks a new BaseUrlProvider for the url on every call, then uses the same per-url
            // cache. Repeated calls therefore return one instance as long as the provider keeps
            // returning the same string.
            return invoke(BaseUrlProvider().provider())
        }

        /**
         * Keys are the url exactly as passed, untrimmed. For example, " host" and "host" give two
         * instances, although both use the trimmed key "host" for the Retrofit service.
         */
        private val CACHE_MAP: HashMap<String, Store2Api> by lazy { HashMap() }
        @JvmStatic
        operator fun invoke(url: String): Store2Api {
            // An empty or whitespace-only url fails here with a NullPointerException, before
            // anything is cached.
            if (url.isBlank()) throw NullPointerException("url can not be null or blank")
            // Returns the cached instance if there is one; otherwise it builds one and stores it
            // under the same key.
            return CACHE_MAP[url] ?: Store2ApiImpl(url).also {
                CACHE_MAP[url] = it
            }
        }
    }

    /**
     * Built on first access, so constructing this class never touches Retrofit. Kotlin's default
     * synchronized lazy runs this block at most once per instance.
     */
    private val api: Store2ServiceApi by lazy {
        val retrofitClient = RetrofitClient.invoke()
        val realUrl = url.trim()
        // Looks up by the trimmed url in RetrofitClient's cache. On a miss it creates a new service
        // and stores it in RetrofitClient.maps under the same key.
        var api = retrofitClient.cache[realUrl] as? Store2ServiceApi
        if (api == null) {
            api = retrofitClient.getRetrofit(realUrl).create(Store2ServiceApi::class.java)
            RetrofitClient.maps.put(realUrl, api!!)
        }
        api
    }

    /**
     * A per-instance converter cache. Every call in this class uses ParameterValueConverterImpl as
     * T, so it holds at most one entry.
     */
    private val converters: HashMap<String, ParameterValueConverter> by lazy { HashMap() }

    // Converters are cached by the name of T, but a ParameterValueConverterImpl is always created
    private inline fun <reified T> converter(primeval: Any): String {
        // The !! throws for classes without a canonical name, such as anonymous ones; the named
        // ParameterValueConverterImpl has one.
        val name = T::class.java.canonicalName!!
        var converter = converters[name]
        if (converter == null) {
            converter = ParameterValueConverterImpl()
            converters[name] = converter
        }
        // The String returned by convert is passed unchanged as the @Body of the JSON-typed POST.
        return converter.convert(primeval)
    }

    override fun addSpecClassify(typeName: String): Deferred<NetResponse<Any>> {
        val json = HashMap<String, Any>().apply {
            // The map has a single entry, typeName, which the converter turns into the body
            // string.
            put("typeName", typeName)//规格分类名称
        }
        return api.addSpecClassify(converter<ParameterValueConverterImpl>(json))
    }

    override fun deleteSpecClassify(id: Int): Deferred<NetResponse2<List<RuleDelete>>> {
        // The id travels in the url path, so no body or converter is needed.
        return api.deleteSpecClassify(id = id)
    }

    override fun updateSpecClassify(id: Int, typeName: String): Deferred<NetResponse<Any>> {
        val json = HashMap<String, Any>().apply {
            put("id", id)//规格分类ID
            put("typeName", typeName)//规格分类名称
        }
        return api.updateSpecClassify(converter<ParameterValueConverterImpl>(json))
    }

    override fun queryAllSpecClassifyAndContent(): Deferred<NetResponse<List<GoodsType>>> {
        return api.queryAllSpecClassifyAndContent()
    }

    override fun addSpecContent(
        typeId: Int,
        ruleName: String,
        rulePrice: BigDecimal
    ): Deferred<NetResponse<Any>> {
        val json = HashMap<String, Any>().apply {
            put("typeId", typeId)//规格分类ID
            put("ruleName", ruleName)//规格名称
            // rulePrice stays a BigDecimal in the map, so its written form depends on how the
            // converter handles BigDecimal.
            put("rulePrice", rulePrice)//规格价格
        }
        return api.addSpecContent(converter<ParameterValueConverterImpl>(json))
    }

    override fun deleteSpecContent(id: Int): Deferred<NetResponse2<List<RuleDelete>>> {
        return api.deleteSpecContent(id = id)
    }

    override fun updateSpecContent(
        id: Int,
        typeId: Int,
        ruleName: String,
        rulePrice: BigDecimal
    ): Deferred<NetResponse<Any>> {
        val json = HashMap<String, Any>().apply {
            put("id", id)//规格选项ID
            put("typeId", typeId)//规格分类ID
            put("ruleName", ruleName)//规格名称
            put("rulePrice", rulePrice)//规格价格
        }
        return api.updateSpecContent(converter<ParameterValueConverterImpl>(json))
    }

    override fun queryStoreWorkStatus(businessId: Long): Deferred<NetResponse<StoreWorkStatus>> {
        // businessId is sent as a query parameter, not in a body.
        return api.queryStoreWorkStatus(businessId)
    }

    override fun addTableArea(areaName: String): Deferred<NetResponse<Any>> {
        // These maps are typed Any?, unlike the spec maps above, though every value put here is
        // non-null.
        val json = HashMap<String,Any?>().apply {
            put("areaName",areaName)
        }
        return api.addTableArea(converter<ParameterValueConverterImpl>(json))
    }

    override fun editTableArea(id: Long, areaName: String): Deferred<NetResponse<Any>> {
        val json = HashMap<String,Any?>().apply {
            put("id",id)
            put("areaName",areaName)
        }
        return api.editTableArea(converter<ParameterValueConverterImpl>(json))
    }

    override fun deleteTableArea(id: Long): Deferred<NetResponse<Any>> {
        // The id fills the {id} path segment.
        return api.deleteTableArea(id)
    }

    override fun queryTableArea(): Deferred<NetResponse<List<TableAreaResult>>> {
        return api.queryTableArea()
    }

    override fun deleteTables(ids: List<Long>): Deferred<NetResponse<Any>> {
        // The id list skips the converter, so Retrofit's configured body converter serializes it.
        return api.deleteTables(ids)
    }

}
