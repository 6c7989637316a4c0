/*
 * Implements CommonApi per base URL: invoke(url) hands back one cached instance per exact url
 * string, and invoke() uses BaseUrlProvider's URL. On first use, an instance lazily gets a
 * CommonServiceApi from RetrofitClient for the trimmed url. Each suspend method forwards its
 * arguments to that service and awaits the Deferred it returns.
 */
package com.belnevan.mercer.core.net

import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.user.Address
import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.model.NetResult

/**
 *            "内容统一 Api
 */
class CommonApiImpl private constructor(private val url: String) : OnAdaptiveRetrofit, CommonApi {

    companion object {

        /**
         * Keyed by the url exactly as passed, untrimmed, so "a" and " a" yield two separate
         * instances.
         */
        private val CACHE_MAP: HashMap<String, CommonApi> by lazy { HashMap<String, CommonApi>() }

        /**
         * @param url api 的相关 baseUrl, 不能为 null 或 "" ，否则会抛出 NPE
         */
        @JvmStatic
        operator fun invoke(url: String): CommonApi {
            // Blank means empty or whitespace only; such urls are rejected before anything is
            // cached.
            if (url.isBlank()) throw NullPointerException("url can not be null or blank")

            var api = CACHE_MAP[url]
            if (api == null) {
                api = CommonApiImpl(url)
                CACHE_MAP[url] = api
            }

            return api
        }

        @JvmStatic
        operator fun invoke(): CommonApi {
            return invoke(BaseUrlProvider().provider())
        }

    }

    /**
     * Built on the first service call, not at construction, so a new instance does no Retrofit
     * work.
     */
    private val api by lazy {
        val retrofitClient = RetrofitClient.invoke()
        val baseUrl = url.trim()
        // reuse a cached service for this base url, otherwise create and cache one
        var service = retrofitClient.cache[baseUrl] as? CommonServiceApi
        if (service == null) {
            service = retrofitClient.getRetrofit(baseUrl).create(CommonServiceApi::class.java)
            // Registers the newly created service in RetrofitClient.maps under the trimmed url.
            RetrofitClient.maps[baseUrl] = service!!
        }
        return@lazy service
    }

    private val converters by lazy { HashMap<String, ParameterValueConverter>() }

    private inline fun <reified T> converter(primeval: Any): String {
        val canonicalName = T::class.java.canonicalName!!
        var converter = converters[canonicalName]
        if (converter == null) {
            converter = ParameterValueConverterImpl()
            converters[canonicalName] = converter
        }
        return converter.convert(primeval)
    }

    override suspend fun getAddress(areaCode: String): NetResult<List<Address>> {
        // await suspends until the Deferred completes and rethrows any error it failed with.
        return api.getAddress(areaCode).await()
    }

    override suspend fun queryOrderDetail(orderId: Long, way: Int): NetResult<OrderDetail> {
        return api.queryOrderDetail(orderId, way).await()
    }
}
