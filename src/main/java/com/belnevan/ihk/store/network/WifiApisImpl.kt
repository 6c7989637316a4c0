/*
 * Implements WifiApis by forwarding each suspend call to a Retrofit service and awaiting its
 * Deferred result. Instances come only from the companion invoke functions, which keep one per url
 * string. Each instance builds its service lazily, for the trimmed url, on the first request. Add,
 * edit and page queries pack their arguments into a HashMap, and a converter turns that map into
 * the String body. The other calls pass their values in the url path or send no parameters.
 */
package com.belnevan.ihk.store.network

import com.belvazo.merchant.common.model.store.AppletsCode
import com.belvazo.merchant.common.model.store.AppletsStatus
import com.belnevan.ihk.store.model.WifiRecord
import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.model.PagingWrapper
import com.belnevan.mercer.core.net.BaseUrlProvider

class WifiApisImpl private constructor(private val url: String) : OnAdaptiveRetrofit, WifiApis {

    // Reuses the service already created for this base url, otherwise creates and caches it
    private val api: WifiApisServiceApi by lazy {
        val retrofitClient = RetrofitClient()
        // The companion keys instances by the untrimmed url, so urls that differ only in outer
        // whitespace get separate instances that share this key.
        val baseUrl = url.trim()
        retrofitClient.cache[baseUrl] as? WifiApisServiceApi
            ?: retrofitClient.getRetrofit(baseUrl).create(WifiApisServiceApi::class.java).also {
                RetrofitClient.maps[baseUrl] = it!!
            }
    }

    private val converters: MutableMap<String, ParameterValueConverter> by lazy { HashMap() }

    // Converters are cached by the canonical name of the requested converter type
    private inline fun <reified T : ParameterValueConverter> converter(primeval: Any): String {
        val key = T::class.java.canonicalName!!
        var converter = this.converters[key]
        if (converter == null) {
            converter = ParameterValueConverterImpl()
            converters[key] = converter
        }
        return converter.convert(primeval)
    }

    override suspend fun addWifi(wifiName: String?, wifiPassword: String?, remark: String?): NetResult<WifiRecord> =
        api.addWifi(converter<ParameterValueConverterImpl>(HashMap<String, Any?>().apply {
            // Null arguments are still put into the map, which leaves the converter to decide how
            // they appear in the body.
            this["wifiName"] = wifiName
            this["wifiPassword"] = wifiPassword
            this["remark"] = remark
        })).await()

    override suspend fun editWifi(id: String?, wifiName: String?, wifiPassword: String?, remark: String?): NetResult<Any> =
        api.editWifi(converter<ParameterValueConverterImpl>(HashMap<String, Any?>().apply {
            this["id"] = id
            this["wifiName"] = wifiName
            this["wifiPassword"] = wifiPassword
            this["remark"] = remark
        })).await()

    override suspend fun deleteWifi(id: String?): NetResult<Any> = api.deleteWifi(id).await()

    override suspend fun queryWifi(keyword: String?, pageNo: Int, pageSize: Int): NetResult<PagingWrapper<WifiRecord>> =
        api.queryWifi(converter<ParameterValueConverterImpl>(HashMap<String, Any?>().apply {
            // The keyword goes under the name key, so queryWifi("office", 1, 20) builds
            // name=office, pageNo=1, pageSize=20 before conversion.
            this["name"] = keyword
            this["pageNo"] = pageNo
            this["pageSize"] = pageSize
        })).await()

    override suspend fun queryWifiById(id: String?): NetResult<WifiRecord> = api.queryWifiById(id).await()

    override suspend fun businessAppletsStatus(businessId: Long): NetResult<AppletsStatus> = api.businessAppletsStatus(businessId).await()

    override suspend fun appletsCode(): NetResult<AppletsCode> = api.appletsCode().await()

    companion object {

        private val CACHE_MAP: MutableMap<String, WifiApis> by lazy { HashMap() }

        @JvmStatic
        fun invoke(url: String): WifiApis {
            // Whitespace-only urls are rejected too, before anything is cached.
            if (url.isBlank()) throw NullPointerException("url can not be null or blank")
            // On a miss the new instance is stored inside apply and then returned; nothing here
            // removes entries.
            return CACHE_MAP[url] ?: WifiApisImpl(url).apply { CACHE_MAP[url] = this }
        }

        @JvmStatic
        fun invoke(): WifiApis = invoke(url = BaseUrlProvider().provider())
    }
}
