/*
 * Implements StoreCollectApi by forwarding to a StoreCollectServiceApi obtained lazily from
 * RetrofitClient.inClient and suspending on each Deferred it returns. Instances come only from the
 * companion invoke operators, which keep one per base URL. Only activateDevices reshapes its
 * input: it packs four fields into a map, and a cached converter turns that map into the String
 * request body.
 */
package com.belnevan.ihk.store.network

import com.belvazo.merchant.common.model.store.CollectMoneyMaterial
import com.belnevan.ihk.store.model.StoreCollectInfo
import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.net.BaseUrlProvider

class StoreCollectApiImpl private constructor(private val url: String) : OnAdaptiveRetrofit,
    StoreCollectApi {

    private val api: StoreCollectServiceApi by lazy {
        RetrofitClient.inClient<StoreCollectServiceApi>(url)
    }

    private val converters: HashMap<String, ParameterValueConverter> by lazy {
        HashMap<String, ParameterValueConverter>()
    }

    // Converters are cached by the canonical name of the requested converter type
    private inline fun <reified T> converter(primeval: Any): String =
        converters.getOrPut(T::class.java.canonicalName!!) {
            // The first call stores a ParameterValueConverterImpl under T's name, and later calls
            // reuse it.
            ParameterValueConverterImpl()
        }.convert(primeval)


    override suspend fun requestStoreCollectInfo(): NetResult<StoreCollectInfo> {
        return api.requestStoreCollectInfo().await()
    }

    override suspend fun activateDevices(
        deviceName: String,
        activateCode: String,
        deviceType: Int,
        deviceId: String
    ): NetResult<Any> {
        // deviceType is stored as an Int, not a String. Both deviceType and deviceId are already
        // filled from the StoreCollectApi defaults when a caller leaves them out.
        val map = HashMap<String, Any>().also {
            it["deviceName"] = deviceName
            it["activateCode"] = activateCode
            it["deviceType"] = deviceType
            it["deviceId"] = deviceId
        }
        return api.activateDevices(converter<ParameterValueConverterImpl>(map)).await()
    }

    override suspend fun getDictItemsBydictCode(dictCode: String): NetResult<List<CollectMoneyMaterial>> {
        return api.getDictItemsBydictCode(dictCode).await()
    }

    override suspend fun getSqbSubmitStatus(): NetResult<Int> {
        return api.getSqbSubmitStatus().await()
    }

    companion object {

        private val CACHE_MAP: HashMap<String, StoreCollectApi> by lazy {
            HashMap<String, StoreCollectApi>()
        }

        @JvmStatic
        operator fun invoke(url: String): StoreCollectApi {
            // As with the staff API cache, an empty or whitespace-only URL throws
            // NullPointerException. Otherwise the existing instance for that exact URL string is
            // returned instead of a new one.
            if (url.isBlank()) throw NullPointerException("url can not be null or blank")
            val cache = CACHE_MAP[url]
            return cache ?: StoreCollectApiImpl(url).also {
                CACHE_MAP[url] = it
            }
        }

        @JvmStatic
        operator fun invoke(): StoreCollectApi {
            return invoke(BaseUrlProvider().provider())
        }
    }
}
