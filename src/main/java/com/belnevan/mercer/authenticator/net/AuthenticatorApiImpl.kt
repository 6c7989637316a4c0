/*
 * Implements AuthenticatorApi as a thin suspending layer over a Retrofit service, with one
 * instance kept per URL string. Callers obtain instances through the companion's invoke operators.
 * The Retrofit service behind an instance is built lazily on its first request and reused
 * afterwards. Calls that post a body pack their arguments into a name-to-value map and turn it
 * into a string through a cached converter, while the others pass arguments straight through as
 * path or query values. Every method awaits the Deferred the service returns, so the result, or
 * the failure, reaches the calling coroutine.
 */
package com.belnevan.mercer.authenticator.net

import com.belnevan.mercer.authenticator.model.AccUserBusinessVO
import com.belnevan.mercer.authenticator.model.FreightsRecord
import com.belnevan.mercer.authenticator.model.LoginRecord
import com.belnevan.mercer.authenticator.model.LoginResult
import com.belnevan.mercer.authenticator.model.StoreWorkStatus
import com.belnevan.mercer.authenticator.model.TakeOutSettingsRecord
import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import java.math.BigDecimal

/**
 * The constructor is private, so instances come only from the companion's invoke, which keeps one
 * per URL.
 */
class AuthenticatorApiImpl private constructor(private val url: String) :
        OnAdaptiveRetrofit,
        AuthenticatorApi {

    companion object {

        /**
         * Keyed by the URL exactly as passed, while the Retrofit lookup below trims it: "host" and
         * " host" yield two instances of this class that both resolve to the key "host".
         */
        private val CACHE_MAP: HashMap<String, AuthenticatorApi> by lazy { HashMap<String, AuthenticatorApi>() }

        /**
         * 获取实例
         */
        @JvmStatic
        operator fun invoke(url: String): AuthenticatorApi {
            // A blank URL, such as "" or "   ", is rejected with NullPointerException before
            // anything is cached.
            if (url.isBlank()) {
                throw NullPointerException("url can not be null or blank")
            }
            // getOrPut creates the instance only on the first request for a URL; later calls with
            // the same string return that same object.
            return CACHE_MAP.getOrPut(url) { AuthenticatorApiImpl(url) }
        }

        /**
         * 使用默认地址获取实例
         */
        @JvmStatic
        operator fun invoke(): AuthenticatorApi = invoke("xxxx")

    }

    /**
     * adaptive refurfit target api
     */
    private val api: AuthenticatorServiceApi by lazy {
        // Runs once per instance, on the first call of any API method, because api is lazy.
        val retrofitClient = RetrofitClient()
        val key = url.trim()
        // Reuses a service found in the client's cache under the trimmed URL; otherwise creates
        // one from the Retrofit built for that key and records it in RetrofitClient.maps under the
        // same key.
        retrofitClient.cache[key] as? AuthenticatorServiceApi
                ?: retrofitClient.getRetrofit(key).create(AuthenticatorServiceApi::class.java).also {
                    RetrofitClient.maps[key] = it
                }
    }


    /**===parameter value converter===*/
    private val converters: HashMap<String, ParameterValueConverter> by lazy { HashMap<String, ParameterValueConverter>() }

    /**
     * Converters are looked up by the canonical name of T, so each T shares one instance; every
     * call here uses ParameterValueConverterImpl, so the map holds at most one entry.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun <reified T : ParameterValueConverter> converter(primeval: Any?): String {
        // The factory always builds a ParameterValueConverterImpl whatever T is, and !! throws for
        // a T without a canonical name, such as a local or anonymous class.
        return converters.getOrPut(T::class.java.canonicalName!!) { ParameterValueConverterImpl() }
                .convert(primeval)
    }


    /**
     * Every argument, null ones included, goes into the map under its own name; the converted
     * string becomes the request body, and await suspends until the response arrives or rethrows
     * the call's failure.
     */
    override suspend fun login(username: String?, password: String?, verCode: String?, loginType: Int, deviceVersion: String?, userSource: String?, userNetwork: String?, originData: String?, encodeStr: String?, jpushId: String?): LoginResult<LoginRecord> {
        return api.login(converter<ParameterValueConverterImpl>(hashMapOf("username" to username, "password" to password, "verCode" to verCode, "loginType" to loginType, "deviceVersion" to deviceVersion, "userSource" to userSource, "userNetwork" to userNetwork, "originData" to originData, "encodeStr" to encodeStr, "jpushId" to jpushId))).await()
    }

    override suspend fun loginOut(): LoginResult<Any?> {
        return api.loginOut().await()
    }

    override suspend fun editUserAvatar(avatar: String): LoginResult<Any?> {
        return api.editUserAvatar(converter<ParameterValueConverterImpl>(hashMapOf("avatar" to avatar))).await()
    }

    /**
     * Values that go into the URL path or query are handed to the service unchanged, with no
     * converter involved.
     */
    override suspend fun queryStoreWorkStatus(businessId: Long): LoginResult<StoreWorkStatus?> {
        return api.queryStoreWorkStatus(businessId).await()
    }

    override suspend fun requestVerificationCode(phone: String?, type: Int): LoginResult<Any?> {
        return api.requestVerificationCode(phone, type).await()
    }

    /**
     * Same pattern as login: all nine values, nulls included, are mapped by name and sent as one
     * string body.
     */
    override suspend fun resetPassword(phone: String?, verCode: String?, password: String?, accountType: Int, deviceVersion: String?, userSource: String?, userNetwork: String?, originData: String?, encodeStr: String?): LoginResult<Any?> {
        return api.resetPassword(converter<ParameterValueConverterImpl>(hashMapOf("phone" to phone, "verCode" to verCode, "password" to password, "accountType" to accountType, "deviceVersion" to deviceVersion, "userSource" to userSource, "userNetwork" to userNetwork, "originData" to originData, "encodeStr" to encodeStr))).await()
    }

    override suspend fun editPassword(password: String?, newPassword: String?): LoginResult<Any?> {
        return api.editPassword(converter<ParameterValueConverterImpl>(hashMapOf("password" to password, "newPassword" to newPassword))).await()
    }

    override suspend fun editWorkTimeInterval(id: Long, runTime: Long, stopTime: Long): LoginResult<Any?> {
        return api.editWorkTimeInterval(id, runTime, stopTime).await()
    }

    override suspend fun editStoreWorkStatus(id: Long, workStatus: Int): LoginResult<Any?> {
        return api.editStoreWorkStatus(id, workStatus).await()
    }

    override suspend fun queryStoreDetail(businessId: Long): LoginResult<AccUserBusinessVO> {
        return api.queryStoreDetail(businessId).await()
    }

    override suspend fun editStoreSettings(groupDesk: Int?, futurePay: Int?, onlinePay: Int?, makeUp: Int?, discount: Int?, discountRatio: BigDecimal?, autoConfirmOrder: Int?, isWipeZero: Int?, foodBillAutoInvoiceSwitch: Int?, isLiteMode: Int?, cashierReceipt: Int?): LoginResult<Any?> {
        return api.editStoreSettings(groupDesk, futurePay, onlinePay, makeUp, discount, discountRatio, autoConfirmOrder, isWipeZero, foodBillAutoInvoiceSwitch, isLiteMode, cashierReceipt).await()
    }

    /**
     * Builds the same seven-entry map as editServiceCharge; the two differ only in the endpoint
     * they post to.
     */
    override suspend fun addServiceCharge(businessId: Long, chargeRatioSwitch: Int, chargeRatio: BigDecimal?, teaPositionSwitch: Int, teaPositionAmount: BigDecimal?, takeoutType: Int, takeoutCharge: BigDecimal?): LoginResult<Any?> {
        return api.addServiceCharge(converter<ParameterValueConverterImpl>(hashMapOf("businessId" to businessId, "chargeRatioSwitch" to chargeRatioSwitch, "chargeRatio" to chargeRatio, "teaPositionSwitch" to teaPositionSwitch, "teaPositionAmount" to teaPositionAmount, "takeoutType" to takeoutType, "takeoutCharge" to takeoutCharge))).await()
    }

    override suspend fun editServiceCharge(businessId: Long, chargeRatioSwitch: Int, chargeRatio: BigDecimal?, teaPositionSwitch: Int, teaPositionAmount: BigDecimal?, takeoutType: Int, takeoutCharge: BigDecimal?): LoginResult<Any?> {
        return api.editServiceCharge(converter<ParameterValueConverterImpl>(hashMapOf("businessId" to businessId, "chargeRatioSwitch" to chargeRatioSwitch, "chargeRatio" to chargeRatio, "teaPositionSwitch" to teaPositionSwitch, "teaPositionAmount" to teaPositionAmount, "takeoutType" to takeoutType, "takeoutCharge" to takeoutCharge))).await()
    }

    override suspend fun queryTakeOutSettings(): LoginResult<TakeOutSettingsRecord?> {
        return api.queryTakeOutSettings().await()
    }

    override suspend fun editTakeOutSettings(isSelf: Int?, businessTakeout: Int?, autoOrder: Int?, platDelivery: Int?, businessDelivery: Int?, diningOutTime: Int?, freights: List<FreightsRecord>?, isEditFreight: Int, freightMoney: Int?, appointmentReminderTime: Int?): LoginResult<Any?> {
        // The freights list is placed in the map as a single value, so the converter receives it
        // as a nested collection rather than as separate fields.
        return api.editTakeOutSettings(converter<ParameterValueConverterImpl>(hashMapOf("isSelf" to isSelf, "businessTakeout" to businessTakeout, "autoOrder" to autoOrder, "platDelivery" to platDelivery, "businessDelivery" to businessDelivery, "diningOutTime" to diningOutTime, "freights" to freights, "isEditFreght" to isEditFreight, "freightMoney" to freightMoney, "appointmentReminderTime" to appointmentReminderTime))).await()
    }
}
