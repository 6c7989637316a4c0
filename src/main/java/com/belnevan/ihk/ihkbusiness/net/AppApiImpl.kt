/*
 * Implements AppApi by forwarding each call to a Retrofit-built AppServiceApi, with one wrapper
 * per url string. Callers get instances through the companion invoke, which caches wrappers in
 * CACHE_MAP so the same url returns the same object. The service behind a wrapper is created
 * lazily on the first call and is looked up in RetrofitClient's cache before being built. Suspend
 * methods await the Deferred that AppServiceApi returns, while the Deferred methods hand it back
 * unchanged.
 */
package com.belnevan.ihk.ihkbusiness.net

import com.belvazo.merchant.common.model.data.DailyReportVO
import com.belvazo.merchant.common.model.push.PrintData
import com.belvazo.merchant.common.model.store.Advertise
import com.belvazo.merchant.common.model.store.HomeAdvertise
import com.belnevan.ihk.ihkbusiness.model.CheckVersion
import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.model.NetResult

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

/**
 * The constructor is private, so instances come only from the companion invoke.
 */
class AppApiImpl private constructor(private val url: String) : OnAdaptiveRetrofit,AppApi{
    // Reuses the service cached by RetrofitClient under the trimmed url, creating and caching it if absent
    private val api: AppServiceApi by lazy {
        val retrofitClient = RetrofitClient()
        val key = url.trim()
        var service = retrofitClient.cache[key] as? AppServiceApi
        if (service == null) {
            service = retrofitClient.getRetrofit(key).create(AppServiceApi::class.java)
            RetrofitClient.maps[key] = service!!
        }
        service
    }


    private val converters by lazy {
        HashMap<String, ParameterValueConverter>()
    }

    private inline fun <reified T> converter(primeval: Any): String {
        val parameterizedTypeName = T::class.java.canonicalName!!
        var valueConverter = converters[parameterizedTypeName]
        if (valueConverter == null) {
            valueConverter = ParameterValueConverterImpl()
            converters[parameterizedTypeName] = valueConverter
        }
        return valueConverter.convert(primeval)
    }

    /**
     * Suspends until the service's Deferred completes and returns its value; a failed request
     * comes out as the exception rethrown by await.
     */
    override suspend fun checkVersion(serviceType:Int, envIdentification: Int
    ): NetResult<CheckVersion> {
        return api.checkVersion(serviceType, envIdentification).await()
    }

    /**
     * Returns the service's Deferred as it is; the caller awaits it and then reads the streamed
     * body.
     */
    override fun download(url: String): Deferred<ResponseBody> {
        return api.download(url)
    }

    override suspend fun startAppAdvertiseQuery(): NetResult<Advertise> {
       return api.startAppAdvertiseQuery().await()
    }

    override suspend fun headAppAdQuery(): NetResult<HomeAdvertise> {
        return api.headAppAdQuery().await()
    }

    override fun getPrintDataAsync(ticketType: Int, id: String): Deferred<NetResult<PrintData>> {
        return api.getPrintDataAsync(ticketType,id)
    }

    override fun getPrintDailyDataAsync(ticketType: Int, id: String): Deferred<NetResult<DailyReportVO>> {
        return api.getPrintDailyDataAsync(ticketType,id)
    }

    companion object {

        private val CACHE_MAP: MutableMap<String, AppApi> by lazy {
            HashMap<String, AppApi>()
        }

        /**
         * Wrappers are cached by the exact url string, while the service inside is keyed by the
         * trimmed url. A blank url, including one of only spaces, throws NullPointerException.
         */
        @JvmStatic
        operator fun invoke(url: String): AppApi {
            if (url.isBlank()) throw NullPointerException("url can not be null or blank")
            var businessImpl = CACHE_MAP[url]
            if (businessImpl == null) {
                businessImpl = AppApiImpl(url)
                CACHE_MAP[url] = businessImpl
            }
            return businessImpl
        }

        /**
         * Uses the literal "AppApi" as the key, so every call without an argument returns the same
         * wrapper.
         */
        @JvmStatic
        operator fun invoke(): AppApi {
            return invoke("AppApi")
        }
    }
}
