/*
 * Implements MemberRechargeFlowApis by forwarding to the Retrofit service
 * MemberRechargeFlowApisServiceApi. The companion caches one instance per url, and each instance
 * resolves its service lazily on first use. The flow query packs its arguments into a map, turns
 * it into a string body through ParameterValueConverterImpl and awaits the Deferred result. The
 * rules query forwards directly.
 */
package com.belnevan.ihk.finance.net

import com.belvazo.merchant.common.model.member.MemberRechargeFlowWrapper
import com.belvazo.merchant.common.model.member.MemberRechargeRule
import com.belnevan.mercer.core.AppendProvider
import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.append.TokenAppendProvider
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.net.BaseUrlProvider

/**
 * The private constructor means instances come only from the companion's invoke.
 */
class MemberRechargeFlowApisImpl private constructor(private val url: String) : OnAdaptiveRetrofit,
    MemberRechargeFlowApis {

    // 优先复用已创建的接口实例，否则创建并缓存
    private val api by lazy {
        // This reuses a service from retrofitClient.cache under the trimmed url. Otherwise it creates
        // one and stores it in RetrofitClient.maps under the same key.
        val retrofitClient = RetrofitClient.invoke()
        // The service key is trimmed but CACHE_MAP uses the raw url, so "x" and " x" yield two
        // instances sharing one service.
        val key = url.trim()
        (retrofitClient.cache[key] as? MemberRechargeFlowApisServiceApi)
            ?: retrofitClient.getRetrofit(key).create(MemberRechargeFlowApisServiceApi::class.java).also {
                RetrofitClient.maps[key] = it
            }
    }

    /**
     * Holds one converter per type argument, keyed by its canonical class name.
     */
    private val converters by lazy {
        hashMapOf<String, ParameterValueConverter>()
    }

    private val providers by lazy {
        hashMapOf<String, AppendProvider>()
    }

    override suspend fun requestMemberRechargeFlow(
        phone: String?,
        orderNo: String?,
        staTime: Long,
        endTime: Long,
        amount: String?,
        pageNo: Int,
        pageSize: Int
    ): NetResult<MemberRechargeFlowWrapper> {
        // HashMap keeps null values, so a null phone, orderNo or amount is still an entry. Whether
        // it reaches the body depends on the converter.
        val map = hashMapOf<String, Any?>()
        map["phone"] = phone
        map["orderNo"] = orderNo
        map["staTime"] = staTime
        map["endTime"] = endTime
        map["amount"] = amount
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        // await suspends until the call finishes and rethrows any failure it ended with.
        return api.requestMemberRechargeFlow(converter<ParameterValueConverterImpl>(map)).await()
    }

    override suspend fun requestRules(): NetResult<List<MemberRechargeRule>> {
        return api.requestRules().await()
    }


    /**
     * Whatever T is, the factory always creates a ParameterValueConverterImpl. T only picks the
     * cache slot.
     */
    private inline fun <reified T> converter(primeval: Any): String {
        return converters.getOrPut(T::class.java.canonicalName) {
            ParameterValueConverterImpl()
        }.convert(primeval)
    }

    private inline fun <reified T> provider(path: String): String? {
        return providers.getOrPut(T::class.java.canonicalName) {
            TokenAppendProvider()
        }.provider(path)
    }

    companion object {
        private val CACHE_MAP by lazy {
            HashMap<String, MemberRechargeFlowApis>()
        }

        @JvmStatic
        operator fun invoke(url: String): MemberRechargeFlowApis {
            // A blank url such as "  " throws before anything is cached.
            if (url.isBlank()) {
                throw NullPointerException("url can not be null or blank")
            }
            return CACHE_MAP[url] ?: let {
                MemberRechargeFlowApisImpl(url).also {
                    CACHE_MAP[url] = it
                }
            }
        }

        /**
         * 使用默认地址
         */
        @JvmStatic
        operator fun invoke(): MemberRechargeFlowApis {
            // The default base url goes through the same blank check and cache.
            return invoke(BaseUrlProvider().provider())
        }
    }
}
