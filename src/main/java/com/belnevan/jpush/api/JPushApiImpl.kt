/*
 * Builds and caches JPushApi instances keyed by url, each lazily creating one JPushServiceApi
 * through RetrofitClient and forwarding every call to it. Async calls pass the service's Deferred
 * straight through, while the suspend calls await the service's Deferred before returning.
 */
package com.belnevan.jpush.api

import com.belvazo.merchant.common.model.data.DailyReportVO
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.print.PrinterLinkBean
import com.belnevan.jpush.model.PushResult
import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import kotlinx.coroutines.Deferred
import kotlin.jvm.JvmStatic

/**
 * The private constructor forces creation through the companion invoke, which keeps one instance
 * per url.
 */
class JPushApiImpl private constructor(private val url: String) : OnAdaptiveRetrofit, JPushApi {

    // Reuses the service instance cached by RetrofitClient under the trimmed url, creating and registering it otherwise
    private val api by lazy {
        val retrofitClient = RetrofitClient()
        // Trimming means " JPushApi" and "JPushApi" are separate instances in CACHE_MAP yet share
        // the Retrofit key "JPushApi".
        val key = url.trim()
        retrofitClient.cache[key] as? JPushServiceApi
            ?: retrofitClient.getRetrofit(key).create(JPushServiceApi::class.java).also {
                RetrofitClient.maps[key] = it
            }
    }

    private val converters by lazy { HashMap<String, ParameterValueConverter>() }

    override fun queryOrderDetailAsync(
        orderId: Long, way: Int
    ): Deferred<PushResult<OrderDetail>> {
        return api.queryOrderDetailAsync(orderId, way)
    }

    override fun newQueryOrderDetailAsync(
        orderId: Long, way: Int
    ): Deferred<PushResult<OrderDetail>> {
        return api.newQueryOrderDetailAsync(orderId, way)
    }

    override suspend fun updatePrintStatus(
        orderId: Long,
        isPrint: Int
    ): PushResult<Any> {
        // Awaiting here adapts the service's Deferred to the suspend signature JPushApi declares,
        // suspending until the response arrives.
        return api.updatePrintStatus(orderId, isPrint).await()
    }

    override fun queryDailyReportAsync(ticketType: Int, id: String): Deferred<PushResult<DailyReportVO>> {
            return api.queryDailyReportAsync(ticketType, id)
    }

    override suspend fun linkTest(printerLinkBean: PrinterLinkBean?): PushResult<String> {
        return api.linkTest(printerLinkBean).await()
    }

    private inline fun <reified T> converter(primeval: Any): String {
        val name = T::class.java.canonicalName!!
        val converter = converters[name] ?: let {
            ParameterValueConverterImpl().apply { converters[name] = this }
        }
        return converter.convert(primeval)
    }

    companion object {

        private val CACHE_MAP by lazy { HashMap<String, JPushApi>() }

        /**
         * 获取 [JPushApi]
         */
        @JvmStatic
        @JvmOverloads
        operator fun invoke(url: String = "JPushApi"): JPushApi {
            // A blank or whitespace-only url is rejected with NullPointerException before anything
            // is cached.
            if (url.isBlank()) {
                throw NullPointerException("url can not be null or blank")
            }
            // Lookup uses the untrimmed url, so calling invoke() twice returns the same object and
            // its lazy api is built only once.
            return CACHE_MAP[url] ?: let {
                JPushApiImpl(url).apply { CACHE_MAP[url] = this }
            }
        }
    }
}
