/*
 * Implements PrintApi by wrapping a lazily created PrintServiceApi and awaiting each of its
 * Deferred results inside the suspend overrides. Instances come only from the companion's invoke,
 * which keeps one PrintApiImpl per url string. That url then serves as the key RetrofitClient uses
 * to look up or build the Retrofit instance. The no-argument invoke uses a fixed key, so all of
 * its callers share one instance.
 */
package com.belnevan.ihk.printer.net

import com.belvazo.merchant.common.model.RequestResult
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import com.belvazo.merchant.common.model.order.PrintOrderModel
import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import kotlinx.coroutines.Deferred

internal class PrintApiImpl private constructor(private val url: String) : PrintApi, OnAdaptiveRetrofit {

    companion object {
        @JvmStatic
        operator fun invoke(url: String): PrintApi = if (url.isNotBlank()) {
            CACHE_MAP[url] ?: PrintApiImpl(url).also {
                CACHE_MAP[url] = it
            }
        } else {
            throw NullPointerException("url can not be null or blank")
        }

        @JvmStatic
        operator fun invoke(): PrintApi = invoke("PrintApi")

        private val CACHE_MAP: MutableMap<String, PrintApi> by lazy {
            HashMap()
        }
    }

    // Reuses the service instance cached by RetrofitClient for this url, creating and caching it if absent
    private val api: PrintServiceApi by lazy {
        val retrofitClient = RetrofitClient()
        val key = url.trim()
        (retrofitClient.cache[key] as? PrintServiceApi)
            ?: retrofitClient.getRetrofit(key).create(PrintServiceApi::class.java).also {
                RetrofitClient.maps[key] = it
            }
    }

    override suspend fun printSeatOrder(printOrderModel: PrintOrderModel): RequestResult<Any> = api.printSeatOrder(printOrderModel).await()

    override suspend fun identifier(): RequestResult<Any> = api.identifier().await()

    override suspend fun printTakeSelfOrderStickers(orderId: Long): RequestResult<Any> = api.printTakeSelfOrderStickers(orderId).await()

    override suspend fun mergePrintTakeSelfOrder(orderId: Long): RequestResult<Any> = api.mergePrintTakeSelfOrder(orderId).await()

    override suspend fun printCheckOut(orderId: Long, areaId: String?, invoicePrintFlag: Int): RequestResult<Any> = api.printCheckOut(orderId, areaId, invoicePrintFlag).await()

    override suspend fun printSubOrder(orderDetailId: Long): RequestResult<Any> = api.printSubOrder(orderDetailId).await()

    /**
     * Returned without awaiting, so the result of the request is seen only when the caller awaits
     * the Deferred.
     */
    override fun queryPrintAreaAsync(fatherArea: Int, isArea: Int): Deferred<RequestResult<List<PrintAreaRecord>>> = api.queryPrintAreaAsync(fatherArea, isArea)

    override suspend fun updatePrintStatus(orderId: Long, isPrint: Int): RequestResult<Any> = api.updatePrintStatus(orderId, isPrint).await()

    override suspend fun printTakeOut(orderId: Long): RequestResult<Any> = api.printTakeOut(orderId).await()

    /**
     * Keeps one ParameterValueConverterImpl per reified type, keyed by the type's canonical name,
     * and reuses it on later calls. The !! throws when T has no canonical name, as happens for
     * local or anonymous classes.
     */
    private inline fun <reified T> converter(primeval: T): String {
        val canonicalName = T::class.java.canonicalName!!
        var converter = converters[canonicalName]
        if (null == converter) {
            converter = ParameterValueConverterImpl()
            converters[canonicalName] = converter
        }
        return converter.convert(primeval)
    }

    private val converters: MutableMap<String, ParameterValueConverter> by lazy {
        HashMap()
    }
}
