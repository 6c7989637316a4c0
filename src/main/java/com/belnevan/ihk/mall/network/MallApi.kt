/*
 * Declares the HTTP endpoints for the merchant hardware shop: product listing, delivery addresses,
 * hardware orders, payment through several channels, and payment, order and after-sale lookups.
 * Retrofit builds each request from the annotations, filling path placeholders by name from @Path
 * parameters and adding @Query parameters to the query string. Each response comes back wrapped in
 * NetResult. The methods share no state and the interface enforces no call order, but the pay,
 * result and detail calls all key on an order number.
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
import com.belnevan.mercer.core.model.NetResult

import java.math.BigDecimal

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Mixes suspend methods with ones returning Deferred. The Deferred methods rely on a coroutine
 * call adapter registered on the Retrofit instance that creates this interface; the suspend
 * methods do not.
 */
interface MallApi {

    /**
     * pageSize defaults to 500 when a Kotlin caller omits it. For example, queryProducts(1)
     * requests pageNo=1&pageSize=500, so a single page is expected to cover most of the catalogue.
     */
    @GET("/food/merchant/hardware/list")
    suspend fun queryProducts(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int = 500
    ): NetResult<PagingResult<ProductRecord>>

    /**
     * Sends the whole HardwareOrderBean as the request body. The server's answer arrives as a
     * plain String inside NetResult.
     */
    @POST("/food/merchant/hardware/orders")
    suspend fun commitHardwareOrder(@Body body: HardwareOrderBean): NetResult<String>

    /**
     * Takes no parameters, so the server decides whose default address to return.
     */
    @GET("/account/food/business-address/my-default-address")
    fun queryDefaultAddress(): Deferred<NetResult<AddressRecord>>

    /**
     * 计算运费
     */
    @GET("/food/merchant/hardware/freight/weight/{weight}/address/{cdcode}")
    fun calculateShipping(
        @Path("weight") weight: Double,
        @Path("cdcode") cdcode: String
    ): Deferred<NetResult<Double>>

    /**
     * Unlike queryProducts, both paging values must be supplied here.
     */
    @GET("/orders/food/hardware/orders/my")
    fun queryMineBought(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Deferred<NetResult<PagingResult<BoughtRecord>>>

    /**
     * 当前可用支付渠道
     */
    @GET("/pay/acc/msPayWay/getAvailablePayWay")
    suspend fun queryAvailablePayWay(): NetResult<List<PayWay>>

    /**
     * Path values are bound by name, not by parameter order. A call of
     * weChatPayHardwareOrder("A1") with the defaults requests /pay/wx/v3/appPay/0/3/A1.
     */
    @POST("/pay/wx/v3/appPay/{serviceType}/{payType}/{orderNo}")
    suspend fun weChatPayHardwareOrder(
        @Path("orderNo") orderNo: String,
        @Path("serviceType") serviceType: Int = 0,
        @Path("payType") payType: Int = 3
    ): NetResult<WeChatPayBean>

    /**
     * isHK has no default and sits between serviceType and payType in the URL. For example,
     * aliPayHardwareOrder("A1", 1) requests /pay/ali/appPay/0/1/3/A1.
     */
    @POST("/pay/ali/appPay/{serviceType}/{isHK}/{payType}/{orderNo}")
    suspend fun aliPayHardwareOrder(
        @Path("orderNo") orderNo: String,
        @Path("isHK") isHK: Int,
        @Path("serviceType") serviceType: Int = 0,
        @Path("payType") payType: Int = 3
    ): NetResult<AliPayBean>

    /**
     * The Kotlin parameter is named orderId, but the annotation binds it to the {orderNo}
     * placeholder.
     */
    @GET("/pay/v1/trade-query-handle/{orderNo}")
    suspend fun queryPayResult(@Path("orderNo") orderId: String): NetResult<String>

    /**
     * The argument fills {thirdPartyPayNo}, so callers pass the third-party payment number here
     * even though the parameter is named orderId.
     */
    @POST("/orders/food/hardware/pay/confirm/callBack/{thirdPartyPayNo}")
    suspend fun queryPayResultNew(@Path("thirdPartyPayNo") orderId: String): NetResult<CollectMoneyPaymentCallback>

    @POST("/account/merchant/financial/orders/{orderNo}/password/{password}/balance-pay")
    suspend fun balancePay(
        @Path("orderNo") orderNo: String,
        @Path("password") password: String
    ): NetResult<Int>

    @GET("/account/merchant/financial/check_bind_info")
    suspend fun checkBindInfo(): NetResult<CheckBindInfo>

    /**
     * Returns the full record of a single order, looked up by the same order number that the pay
     * calls use.
     */
    @GET("/orders/food/hardware/orders/{orderNo}")
    suspend fun queryHardwareOrderDetail(@Path("orderNo") orderNo: String): NetResult<HardwareRecordResult>

    /**
     * 获取可用额度
     */
    @GET("/account/merchant/financial/available-balance")
    suspend fun queryAvailableBalance(): NetResult<BigDecimal>


    /**
     * 已有地址列表
     */
    @GET("/account/food/business-address")
    suspend fun queryAllAddress(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): NetResult<PagingResult<AddressRecord>>


    @POST("/account/food/business-address")
    suspend fun addAddress(
        userName: String,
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
        cdcode: String
    ): NetResult<AddressRecord>

    @PUT("/account/food/business-address/{addressId}")
    suspend fun editAddress(
        @Path("addressId") addressId: String,
        body: SubmitAddressRecord
    ): NetResult<AddressRecord>

    @DELETE("/account/food/business-address/{addressId}")
    suspend fun deleteAddress(
        addressId: String
    ): NetResult<AddressRecord>

    @POST("/pay/qf/union/appPay/{serviceType}/{payType}/{orderNo}")
    suspend fun moneySideUnionPayPayHardwareOrder(
        orderNo: String,
        serviceType: Int = 0,
        payType: Int = 3
    ): NetResult<UnionPayBean>

    @POST("/pay/qf/me/appPay/{serviceType}/{payType}/{orderNo}")
    suspend fun moneySidePayMePayHardwareOrder(
        orderNo: String,
        serviceType: Int = 0,
        payType: Int = 3
    ): NetResult<PayMeBean>

    /**
     * Builds the same path shape as weChatPayHardwareOrder under /pay/QFPay, so the defaults give
     * /pay/QFPay/wx_app_pay/0/3/{orderNo}.
     */
    @POST("/pay/QFPay/wx_app_pay/{serviceType}/{payType}/{orderNo}")
    suspend fun moneySideWeChatPayHardwareOrder(
        @Path("orderNo") orderNo: String,
        @Path("serviceType") serviceType: Int = 0,
        @Path("payType") payType: Int = 3
    ): NetResult<WeChatPayBean>

    /**
     * Shares the path layout of aliPayHardwareOrder, including the required isHK segment, under
     * /pay/QFPay/ali_pay_app.
     */
    @POST("/pay/QFPay/ali_pay_app/{serviceType}/{isHK}/{payType}/{orderNo}")
    suspend fun moneySideAliPayHardwareOrder(
        @Path("orderNo") orderNo: String,
        @Path("isHK") isHK: Int,
        @Path("serviceType") serviceType: Int = 0,
        @Path("payType") payType: Int = 3
    ): NetResult<AliPayBean>


    @POST("/pay/allinPay/wechat/app")
    suspend fun allinPayPayHardwareOrder(
        orderNo: String,
        serviceType: Int = 0,
        payType: Int = 3
    ): NetResult<WeChatPayBean>


    @POST("/pay/allinPay/ali/app")
    suspend fun allinPayAliPayHardwareOrder(
        orderNo: String,
        isHK: Int,
        serviceType: Int = 0,
        payType: Int = 3
    ): NetResult<AliPayBean>


    @POST("/orders/food/hardware/pay/confirm/payment")
    suspend fun requestCollectMoneyPayment(
        amount: String,
        orderNo: String,
        subPayWay: Int
    ): NetResult<CollectMoneyPayment>


    /**
     * 开启售后
     */
    @POST("/orders/food/hardware/orders/{orderNo}/after-sale/{orderHardwareId}")
    fun commitHardwareAfterSale(
        @Path("orderNo") orderNo: String,
        @Path("orderHardwareId") orderHardwareId: String,
        text: String,
    ): Deferred<NetResult<Any>>

    /**
     * 查询售后记录
     */
    @GET("/orders/food/hardware/orders/{orderNo}/after-sale/{orderHardwareId}")
    fun queryHardwareAfterSale(
        @Path("orderNo") orderNo: String,
        @Path("orderHardwareId") orderHardwareId: String,
    ): Deferred<NetResult<HardwareAfterSaleRecordResult>>
}
