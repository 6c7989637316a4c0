/*
 * Implements OssTokenApi over the internal Retrofit service, with one instance kept per base URL
 * in a shared map. Calling invoke() with no arguments takes the URL from BaseUrlProvider. The
 * Retrofit service is built lazily on first use, after a lookup in RetrofitClient's cache.
 * queryOssToken awaits the service's Deferred, while fetchBitmap passes it through as is.
 */
package com.belnevan.ihk.core.oss

import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.net.BaseUrlProvider
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import kotlin.jvm.JvmStatic

internal class OssTokenApiImpl private constructor(private val url: String) : OnAdaptiveRetrofit,
    OssTokenApi {

    companion object {

        private val CACHE_MAP: HashMap<String, OssTokenApi> by lazy {
            hashMapOf()
        }

        @JvmStatic
        operator fun invoke(): OssTokenApi =
            invoke(BaseUrlProvider().provider())

        @JvmStatic
        operator fun invoke(url: String): OssTokenApi {
            // Empty or whitespace-only URLs throw NullPointerException before anything is cached.
            if (url.isBlank()) {
                throw NullPointerException("url can not be null or blank")
            }
            // The first instance created for a URL is stored, and later calls with the same string
            // return that instance.
            return CACHE_MAP[url] ?: OssTokenApiImpl(url).apply {
                CACHE_MAP[url] = this
            }
        }
    }

    private val api: OssTokenServiceApi by lazy {
        val retrofitClient = RetrofitClient.invoke()
        // The Retrofit key is the trimmed URL, while CACHE_MAP uses the URL exactly as given.
        val key = url.trim()
        // Reuse a cached service for this base url, otherwise create and register one
        retrofitClient.cache[key] as? OssTokenServiceApi
            ?: retrofitClient.getRetrofit(key).create(OssTokenServiceApi::class.java).also {
                RetrofitClient.maps[key] = it
            }
    }

    private val converters: MutableMap<String, ParameterValueConverter> by lazy {
        HashMap()
    }

    /**
     * Convert the [primeval] to String with the converter registered for [T].
     */
    private inline fun <reified T> converter(primeval: Any): String {
        // Converters are cached per canonical class name of T. The !! throws for types without
        // one, such as anonymous classes.
        val name = T::class.java.canonicalName!!
        val converter = converters[name] ?: ParameterValueConverterImpl().also {
            converters[name] = it
        }
        return converter.convert(primeval)
    }

    override suspend fun queryOssToken(type: String): NetResult<AliSooToken> {
        // await suspends until the Deferred completes and rethrows its failure to the caller.
        return api.queryOssToken(type).await()
    }

    override fun fetchBitmap(url: String): Deferred<ResponseBody> {
        return api.fetchBitmap(url)
    }
}
