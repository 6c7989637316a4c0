/*
 * Implements MallApi by forwarding each call to a Retrofit-created MallServiceApi bound to one
 * base URL. The companion caches one instance per URL string, and each instance builds its service
 * lazily on first use, reusing one from RetrofitClient's cache when present. Suspend methods await
 * the service's Deferred and return the NetResult; methods declared to return Deferred hand it
 * back unawaited. Calls that send a JSON body put their fields in a HashMap and turn it into a
 * string through converter, which keeps one ParameterValueConverterImpl per type name.
 */
package com.belnevan.ihk.mall.network

import com.belvazo.merchant.model.AliPayBean
import com.belvazo.merchant.model.CollectMoneyPayment
import com.belvazo.merchant.model.CollectMoneyPaymentCallback
import com.belvazo.merchant.model.PayMeBean
import com.belvazo.merchant.model.UnionPayBean
import com.belvazo.merchant.model.WeChatPayBean
import com.belnevan.ihk.mall.model.AddressRecord
import com.belnevan.ihk.mall.model.BoughtRecord
import com.belnevan.ihk.mall.model.CheckBindInfo
import com.belnevan.ihk.mall.model.HardwareAfterSaleRecordResult
import com.belnevan.ihk.mall.model.HardwareRecordResult
import com.belnevan.ihk.mall.model.PagingResult
import com.belnevan.ihk.mall.model.PayWay
import com.belnevan.ihk.mall.model.ProductRecord
import com.belnevan.ihk.mall.model.SubmitAddressRecord
import com.belnevan.ihk.mall.model.bean.HardwareOrderBean
import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.net.BaseUrlProvider
import kotlinx.coroutines.Deferred
import java.math.BigDecimal

/**
 * 商城模块 - 接口实现
 */
internal class MallApiImpl private constructor(private val url: String) : OnAdaptiveRetrofit,
    MallApi {

    companion object {
        /**
         * Keys are the url exactly as passed, untrimmed, so " x" and "x" map to two instances even
         * though both end up using the same trimmed service key.
         */
        private val CACHE_MAP : MutableMap<String, MallApi> by lazy { HashMap<String, MallApi>() }

        @JvmStatic
        operator fun invoke(url: String): MallApi {
            // isBlank is true for "" and whitespace-only text, so both fail here with
            // NullPointerException before anything is cached.
            if (url.isBlank()) {
                throw NullPointerException("url can not be null or blank")
            }

            // A second call with the same url returns the stored object, so its lazy api and
            // converters are built at most once per url.
            return CACHE_MAP[url] ?: MallApiImpl(url).also {
                CACHE_MAP[url] = it
            }
        }

        @JvmStatic
        operator fun invoke(): MallApi {
            // The provided url goes through the same blank check and per-url cache as an explicit
            // one.
            return invoke(BaseUrlProvider().provider())
        }
    }

    /* 优先复用 RetrofitClient 缓存中的服务实例, 否则创建并登记 */
    private val api by lazy {
        // Runs on first access of api, so no Retrofit work happens until some method is called.
        val retrofitClient = RetrofitClient()
        // The trimmed url is the key for both the cache lookup and getRetrofit.
        val key = url.trim()
        (retrofitClient.cache[key] as? MallServiceApi)
            ?: retrofitClient.getRetrofit(key).create(MallServiceApi::class.java).also {
                // The new service is stored in RetrofitClient.maps under the same trimmed key; the
                // !! throws if create yielded null.
                RetrofitClient.maps[key] = it!!
            }
    }

    /**
     * Holds one converter per canonical class name, created on first use and kept for this
     * instance's lifetime.
     */
    private val converters : MutableMap<String, ParameterValueConverter> by
    lazy { HashMap<String, ParameterValueConverter>() }

    @Suppress("SameParameterValue")
    private inline fun <reified T> converter(primeval: Any): String {
        val klass = T::class.java
        // canonicalName is null for local or anonymous classes, so such a T would throw here;
        // every call in this file passes ParameterValueConverterImpl, so all share one key.
        val realAddress = T::class.java.canonicalName!!
        // T only picks the cache key; whatever T is, the stored converter is a
        // ParameterValueConverterImpl.
        val converter  = converters[realAddress] ?: ParameterValueConverterImpl().also {
            converters[realAddress] = it
        }
        // The returned string is what the service methods receive as their JSON body.
        return converter.convert(primeval)
    }

    /*查询产品信息*/
    override suspend fun queryProducts(pageNo: Int, pageSize: Int): NetResult<PagingResult<ProductRecord>> {
        // Named arguments map pageNo onto the service's pageNumber parameter; the call suspends
        // until the Deferred completes.
        return api.queryProducts(pageNumber = pageNo, pageSize = pageSize).await()
    }

    /*查询用户购买清单*/
    override fun queryMineBought(pageNo: Int, pageSize: Int): Deferred<NetResult<PagingResult<BoughtRecord>>> {
        // Returned without awaiting, so the request's result and any failure reach the caller only
        // when it awaits.
        return api.queryMineBought(pageNo, pageSize)
    }

    /*查询默认的收货地址*/
    override fun queryDefaultAddress(): Deferred<NetResult<AddressRecord>> {
        return api.queryDefaultAddress()
    }

    /*查询所有的收货地址*/
    override suspend fun queryAllAddress(pageNo: Int, pageSize: Int): NetResult<PagingResult<AddressRecord>> {
        return api.queryAllAddress(pageNumber = pageNo, pageSize = pageSize).await()
    }

    /*添加收货地址*/
    override suspend fun addAddress(userName: String,
                                    areaCode: String,
                                    mobile: String,
                                    province: String,
                                    city: String?,
                                    town: String?,
                                    street: String?,
                                    provinceCode: String,
                                    cityCode: String?,
                                    townCode: String?,
                                    streetCode: String?,
                                    addr: String,
                                    cdcode: String): NetResult<AddressRecord> {
        // Nullable city, town, street and their codes go into the map as null values; how they
        // appear in the JSON is up to the converter.
        return api.addAddress(
            json = converter<ParameterValueConverterImpl>(
                hashMapOf(
                    """userName""" to userName,
                    """areaCode""" to areaCode,
                    """mobile""" to mobile,
                    "province" to province,
                    "city" to city,
                    "town" to town,
                    "street" to street,
                    "provinceCode" to provinceCode,
                    "cityCode" to cityCode,
                    "townCode" to townCode,
                    "streetCode" to streetCode,
                    "addr" to addr,
                    "cdcode" to cdcode
                )
            )
        ).await()
    }

    /*编辑收货地址*/
    override suspend fun editAddress(addressId: String, body: SubmitAddressRecord): NetResult<AddressRecord> {
        // Unlike addAddress, the edit sends the SubmitAddressRecord object itself rather than a
        // converted map.
        return api.editAddress(
            addressId = addressId,
            record = body
        ).await()
    }

    /*删除收货地址*/
    override suspend fun deleteAddress(addressId: String): NetResult<AddressRecord> {
        return api.deleteAddress(addressId = addressId).await()
    }

    /*计算运费*/
    override fun calculateShipping(weight: Double, cdcode: String): Deferred<NetResult<Double>> {
        // Weight and cdcode are passed straight through and the Deferred is returned unawaited.
        return api.calculateShipping(weight, cdcode)
    }

    /*提交硬件订单*/
    override suspend fun commitHardwareOrder(body: HardwareOrderBean): NetResult<String> {
        return api.commitHardwareOrder(hardwareOrder = body).await()
    }

    /*查询硬件订单详情*/
    override suspend fun queryHardwareOrderDetail(orderNo: String): NetResult<HardwareRecordResult> {
        return api.queryHardwareOrderDetail(orderNo = orderNo).await()
    }

    /*查询硬件售后结果*/
    override fun queryHardwareAfterSale(
        orderNo: String,
        orderHardwareId: String
    ): Deferred<NetResult<HardwareAfterSaleRecordResult>> {
        return api.queryHardwareAfterSale(orderNo, orderHardwareId)
    }

    /*提交硬件售后申请*/
    override fun commitHardwareAfterSale(
        orderNo: String,
        orderHardwareId: String,
        text: String
    ): Deferred<NetResult<Any>> {
        // orderNo and orderHardwareId go as separate arguments; only text is packed into the
        // converted body.
        return api.commitHardwareAfterSale(
            orderNo, orderHardwareId,
            converter<ParameterValueConverterImpl>(
                hashMapOf(
                    "text" to text
                )
            )
        )
    }

    /*微信支付硬件订单*/
    override suspend fun weChatPayHardwareOrder(orderNo: String, serviceType: Int, payType: Int) : NetResult<WeChatPayBean> {
        return api.weChatPayHardwareOrder(orderNo, serviceType, payType).await()
    }

    /*支付宝支付硬件订单*/
    override suspend fun aliPayHardwareOrder(orderNo: String, isHK: Int, serviceType: Int, payType: Int): NetResult<AliPayBean> {
        return api.aliPayHardwareOrder(orderNo, isHK, serviceType, payType).await()
    }

    /*财路通支付支付宝硬件订单 */
    override suspend fun moneySideAliPayHardwareOrder(
        orderNo: String,
        isHK: Int,
        serviceType: Int,
        payType: Int
    ): NetResult<AliPayBean> {
        return api.moneySideAliPayHardwareOrder(orderNo, isHK, serviceType, payType).await()
    }

    /*财路通支付支付微信硬件订单*/
    override suspend fun moneySideWeChatPayHardwareOrder(
        orderNo: String,
        serviceType: Int,
        payType: Int
    ): NetResult<WeChatPayBean> {
        return api.moneySideWeChatPayHardwareOrder(orderNo, serviceType, payType).await()
    }

    /*通联物联支付宝支付*/
    override suspend fun allinPayAliPayHardwareOrder(
        orderNo: String,
        isHK: Int,
        serviceType: Int,
        payType: Int
    ): NetResult<AliPayBean> {
        // All four fields, including isHK, travel only inside the converted body.
        return api.allinPayAliPayHardwareOrder(
            converter<ParameterValueConverterImpl>(
                hashMapOf(
                    "orderNo" to orderNo,
                    "isHK" to isHK,
                    "serviceType" to serviceType,
                    "payType" to payType
                )
            )
        ).await()
    }

    /*通联物联 微信支付宝支付*/
    override suspend fun allinPayPayHardwareOrder(
        orderNo: String,
        serviceType: Int,
        payType: Int
    ): NetResult<WeChatPayBean> {
        // Same body shape as the Alipay variant above but without isHK.
        return api.allinPayPayHardwareOrder(
            converter<ParameterValueConverterImpl>(
                hashMapOf(
                    "orderNo" to orderNo,
                    "serviceType" to serviceType,
                    "payType" to payType
                )
            )
        ).await()
    }

    /**
     * The balance arrives as BigDecimal, so callers keep exact decimal amounts.
     */
    override suspend fun queryAvailableBalance(): NetResult<BigDecimal> {
        return api.queryAvailableBalance().await()
    }

    override suspend fun checkBindInfo(): NetResult<CheckBindInfo> {
        return api.checkBindInfo().await()
    }

    /**
     * orderNo and password are passed through unchanged; the Int result is whatever the service
     * reports.
     */
    override suspend fun balancePay(orderNo: String, password: String): NetResult<Int> {
        return api.balancePay(orderNo, password).await()
    }

    override suspend fun queryAvailablePayWay(): NetResult<List<PayWay>> {
        return api.queryAvailablePayWay().await()
    }

    override suspend fun moneySideUnionPayPayHardwareOrder(
        orderNo: String,
        serviceType: Int,
        payType: Int
    ): NetResult<UnionPayBean> {
        // orderNo, serviceType and payType are sent twice, as separate arguments and again inside
        // the converted body.
        return api.moneySideUnionPayPayHardwareOrder(
            orderNo, serviceType, payType,
            converter<ParameterValueConverterImpl>(
                hashMapOf(
                    "orderNo" to orderNo,
                    "serviceType" to serviceType,
                    "payType" to payType
                )
            )
        ).await()
    }

    override suspend fun moneySidePayMePayHardwareOrder(
        orderNo: String,
        serviceType: Int,
        payType: Int
    ): NetResult<PayMeBean> {
        // Same double passing of the three fields as the UnionPay variant, returning a PayMeBean
        // instead.
        return api.moneySidePayMePayHardwareOrder(
            orderNo, serviceType, payType,
            converter<ParameterValueConverterImpl>(
                hashMapOf(
                    "orderNo" to orderNo,
                    "serviceType" to serviceType,
                    "payType" to payType
                )
            )
        ).await()
    }

    override suspend fun queryPayResult(orderId: String): NetResult<String> {
        // The orderId parameter is forwarded under the service's orderNo name.
        return api.queryPayResult(orderNo = orderId).await()
    }

    override suspend fun queryPayResultNew(orderId: String): NetResult<CollectMoneyPaymentCallback> {
        // Here the same orderId is forwarded as thirdPartyPayNo, so callers must pass the
        // third-party pay number, not the mall order number.
        return api.queryPayResultNew(thirdPartyPayNo = orderId).await()
    }

    override suspend fun requestCollectMoneyPayment(
        amount: String,
        orderNo: String,
        subPayWay: Int
    ): NetResult<CollectMoneyPayment> {
        // amount is a String, so the converter receives it as text rather than a number; subPayWay
        // stays an Int.
        return api.requestCollectMoneyPayment(
            converter<ParameterValueConverterImpl>(
                hashMapOf(
                    "amount" to amount,
                    "orderNo" to orderNo,
                    "subPayWay" to subPayWay
                )
            )
        ).await()
    }
}
