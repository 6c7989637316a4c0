/*
 * Implements CommonStoreApi by turning each call's parameters into a request and delegating to a
 * Retrofit-built CommonStoreServiceApi, awaiting the Deferred it returns. Instances come only from
 * the companion invoke functions, which cache one instance per url string. The service is created
 * lazily on the first request. POST calls put named fields into a HashMap, turn it into a string
 * with a cached ParameterValueConverter, and send that string as the body. Delete calls pass the
 * id as a path segment.
 */
package com.belnevan.ihk.sdk.net

import com.belvazo.merchant.common.model.goods.GoodsType
import com.belnevan.ihk.sdk.entity.RuleDelete
import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.net.BaseUrlProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.math.BigDecimal

class CommonStoreApiImpl private constructor(private val url: String): OnAdaptiveRetrofit,CommonStoreApi {

    companion object {

        /**
         * Keyed by the url exactly as given, so "x" and " x" yield two instances, while the api
         * property of both trims to the same key "x".
         */
        private val CACHE_MAP: HashMap<String, CommonStoreApi> by lazy { HashMap() }

        @JvmStatic
        operator fun invoke(url: String): CommonStoreApi {
            // An empty or all-whitespace url is rejected here, before anything is cached.
            if (url.isBlank()) throw NullPointerException("url can not be null or blank")
            // A second call with the same url returns the stored instance, so its lazy service and
            // converter map are shared.
            return CACHE_MAP[url] ?: CommonStoreApiImpl(url).also {
                CACHE_MAP[url] = it
            }
        }

        /**
         * The no-argument form resolves its url through BaseUrlProvider on every call, then goes
         * through the same per-url cache.
         */
        @JvmStatic
        operator fun invoke(): CommonStoreApi =
            CommonStoreApiImpl.invoke(BaseUrlProvider().provider())
    }

    /**
     * Built on first request, not in the constructor. A service already held in RetrofitClient.cache
     * under the trimmed url is reused.
     */
    private val api: CommonStoreServiceApi by lazy {
        val retrofitClient = RetrofitClient.invoke()
        // Trimming makes urls that differ only by surrounding spaces share one Retrofit service.
        val key = url.trim()
        retrofitClient.cache[key] as? CommonStoreServiceApi
            ?: retrofitClient.getRetrofit(key).create(CommonStoreServiceApi::class.java).also {
                RetrofitClient.maps[key] = it
            }
    }

    /**
     * Keyed by canonical class name; every call here passes ParameterValueConverterImpl, so one
     * converter is created and then reused.
     */
    private val converters: HashMap<String, ParameterValueConverter> by lazy { HashMap() }

    /**
     * 按类型名缓存参数转换器，并将参数转换为请求体字符串
     */
    private inline fun <reified T> converter(primeval: Any): String {
        // The non-null assertion throws for types without a canonical name, such as anonymous or
        // local classes.
        val canonicalName = T::class.java.canonicalName!!
        val converter: ParameterValueConverter = converters[canonicalName]
            ?: ParameterValueConverterImpl().also { converters[canonicalName] = it }
        return converter.convert(primeval)
    }

    /**
     * 获取规格分类和具体参数
     */
    override fun querySpecCategories(): Flow<NetResult<List<GoodsType>>> = flow{
        // The flow is cold: each collection issues a new request and emits exactly one result.
        emit(api.querySpecCategories().await())
    }

    /**
     * 添加规格 - 规格内容
     */
    override suspend fun addSpecContent(
        typeId: Int,
        ruleName: String,
        rulePrice: BigDecimal
    ): NetResult<Any> {
        // These keys become the field names of the request body built from this map.
        val map = HashMap<String, Any>()
        map["typeId"] = typeId
        map["ruleName"] = ruleName
        map["rulePrice"] = rulePrice
        // The converted string is sent as the body; the service method sets a JSON content type
        // for it.
        return api.addSpecContent(converter<ParameterValueConverterImpl>(map)).await()
    }

    /**
     * 修改规格 - 内容
     */
    override suspend fun updateSpecContent(
        id: Int,
        typeId: Int,
        ruleName: String,
        rulePrice: BigDecimal
    ): NetResult<Any> {
        val map = HashMap<String, Any>()
        // Unlike add, update also sends the existing item's id in the body.
        map["id"] = id
        map["typeId"] = typeId
        map["ruleName"] = ruleName
        map["rulePrice"] = rulePrice
        return api.updateSpecContent(converter<ParameterValueConverterImpl>(map)).await()
    }

    /**
     * 删除规格内容
     */
    override suspend fun deleteSpecContent(id: Int): NetResult<List<RuleDelete>> {
        // The id goes into the URL path, so no body is built for deletes.
        return api.deleteSpecContent(id).await()
    }

    /**
     * 删除规格类别
     */
    override suspend fun deleteSpecCategory(id: Int): NetResult<List<RuleDelete>> {
        return api.deleteSpecCategory(id).await()
    }

    /**
     * 添加规格 - 规格类别
     */
    override suspend fun addSpecCategory(
        typeName: String
    ): NetResult<Any> {
        val map = HashMap<String, Any>()
        map["typeName"] = typeName
        // Same flow as addSpecContent, with typeName as the only field.
        return api.addSpecCategory(converter<ParameterValueConverterImpl>(map)).await()
    }


    /**
     * 修改规格 - 类别
     */
    override suspend fun updateSpecCategory(
        id: Int,
        typeName: String
    ): NetResult<Any> {
        val map = HashMap<String, Any>()
        map["id"] = id
        map["typeName"] = typeName
        return api.updateSpecCategory(converter<ParameterValueConverterImpl>(map)).await()
    }
}
