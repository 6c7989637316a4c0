/*
 * Implements UserApi for one base url by forwarding each call to a Retrofit UserServiceApi and
 * awaiting the Deferred it returns. Instances come only from the companion invoke, which keeps one
 * per url string. The service itself is created lazily on the first request. Calls that take loose
 * arguments (avatar, bindPhone, register) first pack them into a HashMap and turn it into a string
 * body through ParameterValueConverterImpl; the others pass their arguments straight through.
 */
package com.belnevan.ihk.user.net

import com.belnevan.ihk.user.model.AuditInformation
import com.belnevan.mercer.authenticator.model.LoginRecord
import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.net.BaseUrlProvider
import kotlinx.coroutines.flow.flow
import kotlin.jvm.JvmStatic

internal class UserApiImpl private constructor(private val url: String) : OnAdaptiveRetrofit,
    UserApi {

    // Reuses the service already created for this url, otherwise creates and registers it
    private val api by lazy {
        val retrofitClient = RetrofitClient.invoke()
        // The trimmed url is both the cache key and the base url given to getRetrofit, so spaces
        // around the caller's url do not reach Retrofit.
        val key = url.trim()
        var service = retrofitClient.cache[key] as? UserServiceApi
        if (service == null) {
            service = retrofitClient.getRetrofit(key).create(UserServiceApi::class.java)
            RetrofitClient.maps[key] = service!!
        }
        service
    }

    private val converters by lazy { HashMap<String, ParameterValueConverter>() }
    /**
     * T only picks the cache key; a ParameterValueConverterImpl is created whatever T is. Every
     * caller here passes that type, so the map holds one converter that is reused for each
     * request.
     */
    private inline fun <reified T> converter(primeval: Any): String {
        return with(T::class.java.canonicalName!!) {
            var converter: ParameterValueConverter? = converters[this]
            if (converter == null) {
                converter = ParameterValueConverterImpl()
                converters[this] = converter
            }

            converter.convert(primeval)
        }
    }

    override suspend fun editUserAvatar(avatar: String): NetResult<Any> {
        val param = HashMap<String, Any?>().apply {
            put("avatar", avatar)
        }
        return api.editUserAvatar(converter<ParameterValueConverterImpl>(param)).await()
    }

    override suspend fun bindPhone(phone: String, verCode: String): NetResult<Any> {
        val params = HashMap<String, Any?>().apply {
            put("phone", phone)
            put("verCode", verCode)
        }
        val body = converter<ParameterValueConverterImpl>(params)
        return api.bindPhone(body).await()
    }

    override suspend fun register(
        phone: String,
        captcha: String,
        nickName: String,
        password: String,
        jpushId: String,
        storeType: Int,
        fatherPhone: String?,
        busName: String?,
        userSource: Int,
        isLiteMode: Int
    ): NetResult<LoginRecord> {
        val params = HashMap<String, Any?>().apply {
            put("phone", phone)
            put("captcha", captcha)
            put("name", nickName)
            put("password", password)
            put("jpushId", jpushId)
            put("storeType", storeType)
            // Null optional values are still put into the map; whether they appear in the body
            // depends on the converter.
            put("fatherPhone", fatherPhone)
            put("busName", busName)
            put("userSource", userSource)
            put("isLiteMode", isLiteMode)
        }
        val body = converter<ParameterValueConverterImpl>(params)
        return api.register(body).await()
    }

    /**
     * The flow is cold, so the request is sent each time it is collected. It emits one NetResult,
     * and an error thrown by await reaches the collector.
     */
    override fun mainContents() = flow {
        emit(api.mainContents().await())
    }

    /**
     * Object bodies go to Retrofit unconverted and are serialized by its own converter. Default
     * values declared in UserApi, such as serviceType 0, apply when callers omit them.
     */
    override suspend fun submitInformation(body: AuditInformation) = api.submitInformation(body).await()
    override suspend fun queryInformation(id: Long) = api.queryInformation(id).await()
    override suspend fun updateSeen(id: Long) = api.updateSeen(id).await()
    override suspend fun checkVersion(serviceType: Int) = api.checkVersion(serviceType).await()
    override suspend fun getHKChildCode(dictCode: String) = api.getHKChildCode(dictCode).await()

    override suspend fun editInformation(body: AuditInformation): NetResult<String> {
        return api.editInformation(body).await()
    }

    override suspend fun getInformation(source: Int): NetResult<AuditInformation> {
        return api.getInformation(source).await()
    }

    override suspend fun getDetailAddress() = api.getDetailAddress().await()
    override suspend fun registerModel(dictCode: String) = api.registerModel(dictCode).await()

    companion object {
        // Keyed by the url exactly as passed, untrimmed, while the lazy service uses the trimmed
        // form.
        private val CACHE_MAP by lazy { HashMap<String, UserApi>() }

        @JvmStatic
        @JvmOverloads
        operator fun invoke(url: String = BaseUrlProvider().provider()): UserApi {
            // A blank url, including one returned by BaseUrlProvider, is rejected with a
            // NullPointerException before anything is cached; the default url comes from a new
            // BaseUrlProvider on every call.
            if (url.isBlank()) {
                throw NullPointerException("url can not be null or blank")
            }

            var api = CACHE_MAP[url]
            if (null == api) {
                api = UserApiImpl(url).also {
                    CACHE_MAP[url] = it
                }
            }

            return api!!
        }
    }
}
