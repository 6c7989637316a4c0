/*
 * Serves the store-promotion calls by handing each one to a Retrofit service and suspending on its
 * Deferred result. The companion keeps one instance per URL string, and the no-argument invoke
 * uses the URL from BaseUrlProvider. The service is built lazily on the first request.
 * submitPromoteInfo packs its arguments into a map, and a converter cached per type name turns the
 * map into a String body.
 */
package com.belnevan.ihk.store.network

import com.belvazo.merchant.common.model.store.ProgramOrderDetail
import com.belnevan.ihk.store.model.PromoteCarouselUrls
import com.belnevan.ihk.store.model.PromoteInfo
import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.net.BaseUrlProvider
import kotlin.jvm.JvmStatic

class StorePromoteApiImpl private constructor(private val url: String) : OnAdaptiveRetrofit,
    StorePromoteApi {

    // Reuses the service instance already cached by RetrofitClient for this base URL
    private val api: StorePromoteServiceApi by lazy {
        val retrofitClient = RetrofitClient()
        // Only this service key is trimmed; CACHE_MAP uses the raw url, so "a " and "a" give two
        // instances that share one service.
        val key = url.trim()
        (retrofitClient.cache[key] as? StorePromoteServiceApi)
            ?: retrofitClient.getRetrofit(key).create(StorePromoteServiceApi::class.java).also {
                (RetrofitClient.maps as MutableMap<String, Any>)[key] = it!!
            }
    }
    private val converters: HashMap<String, ParameterValueConverter> by lazy { HashMap() }

    companion object {
        private val CACHE_MAP: HashMap<String, StorePromoteApi> by lazy { HashMap() }

        @JvmStatic
        operator fun invoke(url: String): StorePromoteApi {
            // Whitespace-only URLs are rejected here too, for example "  ".
            if (url.isBlank()) throw NullPointerException("url can not be null or blank")
            // The lookup uses the exact string, so a repeat call with the same url returns the
            // first instance.
            return CACHE_MAP[url] ?: run {
                StorePromoteApiImpl(url).also {
                    CACHE_MAP[url] = it
                }
            }
        }

        @JvmStatic
        operator fun invoke(): StorePromoteApi = invoke(BaseUrlProvider().provider())
    }

    /**
     * A ParameterValueConverterImpl is stored under T's canonical name whatever T is, and is then
     * reused for later calls.
     */
    private inline fun <reified T> converter(primeval: Any): String {
        // The !! throws for a class that has no canonical name, such as an anonymous one.
        val canonicalName = T::class.java.canonicalName!!
        val converter = converters[canonicalName] ?: ParameterValueConverterImpl().also {
            converters[canonicalName] = it
        }
        return converter.convert(primeval)
    }

    override suspend fun requestAppletUrl(urlType: Int): NetResult<String> {
        // await suspends until the Deferred completes and rethrows any exception it failed with.
        return api.requestAppletUrl(urlType).await()
    }

    override suspend fun requestPromoteInfo(id: Long): NetResult<PromoteInfo> {
        return api.requestPromoteInfo(id).await()
    }

    override suspend fun submitPromoteInfo(
        id: String?,
        shopAnnouncement: String?,
        wxPromoteCode: String?,
        carouselUrls: List<PromoteCarouselUrls>?,
        businessId: Long,
        source: String?
    ): NetResult<Any> {
        val map = HashMap<String, Any?>()
        map["id"] = id
        map["shopAnnouncement"] = shopAnnouncement
        // The body key differs from the parameter name, so renaming either side changes what the
        // server receives.
        map["wxRomotionCode"] = wxPromoteCode
        map["carouselUrls"] = carouselUrls
        map["businessId"] = businessId
        map["source"] = source
        // The whole map, null values included, is handed to the converter, and its String output
        // becomes the POST body.
        return api.submitPromoteInfo(converter<ParameterValueConverterImpl>(map)).await()
    }

    override suspend fun findLatestMiniProgramOrderDetail(businessId: Long): NetResult<ProgramOrderDetail> {
        return api.findLatestMiniProgramOrderDetail(businessId).await()
    }
}
