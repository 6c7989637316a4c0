/*
 * Implements the meal-seat number tag API by forwarding each suspend call to a Deferred-returning
 * Retrofit service and awaiting the result. Instances come only from the companion invoke
 * operators, which keep one per base URL and default to the URL from BaseUrlProvider. The service
 * is built lazily on the first call, taken from the client's cache by trimmed URL or else created
 * from its Retrofit.
 */
package com.belnevan.ihk.store.network

import com.belnevan.ihk.store.model.store.MealSignsNumber
import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.model.PagingWrapper
import com.belnevan.mercer.core.net.BaseUrlProvider

class MealSignsNumberApiImpl private constructor(private val url: String) : OnAdaptiveRetrofit,MealSignsNumberApi {

    private val api by lazy {
        val retrofitClient = RetrofitClient()
        // Trimmed so the service key ignores whitespace around the URL.
        val key = url.trim()
        // reuse a cached service instance, otherwise create one and register it
        retrofitClient.cache[key] as? MealSignsNumberServiceApi
            ?: retrofitClient.getRetrofit(key).create(MealSignsNumberServiceApi::class.java).also {
                RetrofitClient.maps[key] = it
            }
    }

    private val converters: MutableMap<String, ParameterValueConverter> by lazy { hashMapOf() }

    private inline fun <reified T : Any> converter(primeval: Any): String {
        val key = T::class.java.canonicalName!!

        return converters[key]?.convert(primeval) ?: ParameterValueConverterImpl().apply {
            converters[key] = this
        }.convert(primeval)
    }

    companion object {

        private val CACHE_MAP: HashMap<String, MealSignsNumberApi> by lazy { hashMapOf() }

        @JvmStatic
        operator fun invoke(url: String): MealSignsNumberApi {
            // Rejects blank URLs with a NullPointerException before any instance is made or
            // cached.
            if (url.isBlank()) throw NullPointerException("url can not be null or blank")

            // Keyed by the URL exactly as given, so URLs that differ only in surrounding
            // whitespace get separate instances, even though the service lookup trims them.
            return CACHE_MAP[url] ?: MealSignsNumberApiImpl(url).apply { CACHE_MAP[url] = this }
        }

        @JvmStatic
        operator fun invoke(): MealSignsNumberApi {
            // A blank URL from the provider makes the call below throw.
            val baseUrl = BaseUrlProvider().provider()

            return invoke(baseUrl)
        }

    }

    /**
     * await suspends until the Deferred completes and rethrows its failure, if any.
     */
    override suspend fun requestMealSignsNumber(isUse: Int?, pageNo: Int,pageSize: Int): NetResult<PagingWrapper<MealSignsNumber>> {
       return  api.requestMealSignsNumber(isUse, pageNo, pageSize).await()
    }

     override suspend fun saveMealSignsNumber(tagNum: String): NetResult<Any>  {
        return api.saveMealSignsNumber(tagNum).await()
    }

     override suspend fun updateMealSignsNumber(id: Long, tagNum: String): NetResult<Any>  {
        return api.updateMealSignsNumber(id, tagNum).await()
    }

     override suspend fun deleteMealSignsNumber(id: Long): NetResult<Any> {
        return api.deleteMealSignsNumber(id).await()
    }
}
