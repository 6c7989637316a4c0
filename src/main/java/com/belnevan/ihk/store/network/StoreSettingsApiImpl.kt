/*
 * Implements StoreSettingsApi by forwarding each call to a Retrofit-built StoreSettingsServiceApi
 * and awaiting its Deferred result. Instances come from the companion invoke functions, one per
 * url string, and each builds its service only on first use. Reads pass the id straight through.
 * The packing-fee submit packs its six arguments into a map, converts the map to one String and
 * posts that String as the request body instead of sending the values as query parameters.
 */
package com.belnevan.ihk.store.network

import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.net.BaseUrlProvider

class StoreSettingsApiImpl private constructor(private val url: String) : OnAdaptiveRetrofit,
    StoreSettingsApi {

    // Reuses a service instance already cached by RetrofitClient for this base url
    private val api: StoreSettingsServiceApi by lazy {
        val retrofitClient = RetrofitClient()
        val key = url.trim()
        (retrofitClient.cache[key] as? StoreSettingsServiceApi)
            ?: retrofitClient.getRetrofit(key).create(StoreSettingsServiceApi::class.java).also {
                RetrofitClient.maps[key] = it
            }
    }

    private val converters: MutableMap<String, ParameterValueConverter> by lazy { hashMapOf() }
    /**
     * Converters are cached by the canonical name of T, but every converter created here is a
     * ParameterValueConverterImpl, whatever T is.
     */
    private inline fun <reified T> converter(primeval: Any?): String {
        val clazzName = T::class.java.canonicalName!!
        val converter = converters.getOrPut(clazzName) { ParameterValueConverterImpl() }
        return converter.convert(primeval)
    }

    override suspend fun requestStoreSettingInfo(id: Long): NetResult<StoreSettingInfo> {
        return api.requestStoreSettingInfo(id).await()
    }

    override suspend fun submitPackingFee(
        id: String?,
        isWholePackageFee: Int,
        isGoodsPackageFee: Int?,
        goodsTotalPricePercentage: String?,
        amount: String?,
        businessId: Long?
    ): NetResult<Any> {
        // Null arguments are put in the map as null values rather than left out.
        return api.submitPackingFee(converter<ParameterValueConverterImpl>(hashMapOf<String, Any?>().apply {
            put("id", id)
            put("isWholePackageFee", isWholePackageFee)
            put("isGoodsPackageFee", isGoodsPackageFee)
            put("goodsTotalPricePercentage", goodsTotalPricePercentage)
            put("amount", amount)
            put("businessId", businessId)

        })).await()
    }


    companion object {
        private val CACHE_MAP: MutableMap<String, StoreSettingsApi> by lazy { hashMapOf() }

        @JvmStatic
        operator fun invoke(): StoreSettingsApi {
            return invoke(BaseUrlProvider().provider())
        }

        @JvmStatic
        operator fun invoke(url: String): StoreSettingsApi {
            // A blank url, including one made only of whitespace, throws before anything is
            // cached. The api key trims the url but this cache does not, so "u" and " u" give two
            // separate instances.
            if (url.isBlank()) {
                throw NullPointerException("url can not be null or blank")
            }
            // Keeps one instance per exact url string in a plain HashMap, locked while it is read or filled.
            return synchronized(CACHE_MAP) { CACHE_MAP.getOrPut(url) { StoreSettingsApiImpl(url) } }
        }
    }
}
