/*
 * Declares the HTTP endpoints the mall module calls for merchant hardware products, orders,
 * after-sale requests, balance and third-party payment, merchant addresses and freight. Retrofit
 * turns each annotated method into a request, and every method returns a Deferred wrapping a
 * NetResult, so a caller starts the call and awaits it from a coroutine. Nothing here keeps state
 * between calls. Paths begin with "/", so Retrofit resolves them against the host of the base URL
 * and drops any path segments the base URL carries. Every method with a @Body also declares a JSON
 * Content-Type header; the body is either a prebuilt String or a model object that the configured
 * converter serializes.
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
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import java.math.BigDecimal

interface MallServiceApi {

    /** 查询可用支付方式 */
    @GET("/pay/acc/msPayWay/getAvailablePayWay")
    fun queryAvailablePayWay(): Deferred<NetResult<List<PayWay>>>

    /** 查询已购商品列表 */
    @GET("/orders/food/hardware/orders/my")
    fun queryMineBought(
        @Query("pageNo") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
    ): Deferred<NetResult<PagingResult<BoughtRecord>>>

    /** 查询商城热销商品 */
    @GET("/food/merchant/hardware/list")
    fun queryProducts(
        @Query("pageNo") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
    ): Deferred<NetResult<PagingResult<ProductRecord>>>

    /** 提交商品下单 */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/food/merchant/hardware/orders")
    fun commitHardwareOrder(
        @Body hardwareOrder: HardwareOrderBean,
    ): Deferred<NetResult<String>>

    /** 查询商品订单详情 */
    @GET("/orders/food/hardware/orders/{orderNo}")
    fun queryHardwareOrderDetail(
        @Path("orderNo") orderNo: String,
    ): Deferred<NetResult<HardwareRecordResult>>

    /** 申请售后 */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/orders/food/hardware/orders/{orderNo}/after-sale/{orderHardwareId}")
    fun commitHardwareAfterSale(
        @Path("orderNo") orderNo: String,
        @Path("orderHardwareId") orderHardwareId: String,
        @Body json: String,
    ): Deferred<NetResult<Any>>

    /** 查询可用余额 */
    @GET("/account/merchant/financial/available-balance")
    fun queryAvailableBalance(): Deferred<NetResult<BigDecimal>>

    /** 余额支付订单 */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/account/merchant/financial/orders/{orderNo}/password/{password}/balance-pay")
    fun balancePay(
        @Path("orderNo") orderNo: String,
        @Path("password") password: String,
    ): Deferred<NetResult<Int>>

    /** 微信支付订单 */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/pay/wx/v3/appPay/{serviceType}/{payType}/{orderNo}")
    fun weChatPayHardwareOrder(
        @Path("orderNo") orderNo: String,
        @Path("serviceType") serviceType: Int,
        @Path("payType") payType: Int,
    ): Deferred<NetResult<WeChatPayBean>>

    /** 支付宝支付订单 */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/pay/ali/appPay/{serviceType}/{isHK}/{payType}/{orderNo}")
    fun aliPayHardwareOrder(
        @Path("orderNo") orderNo: String,
        @Path("isHK") isHK: Int,
        @Path("serviceType") serviceType: Int,
        @Path("payType") payType: Int,
    ): Deferred<NetResult<AliPayBean>>

    /** 通联支付－微信预下单 */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/pay/allinPay/wechat/app")
    fun allinPayPayHardwareOrder(
        @Body parameters: String,
    ): Deferred<NetResult<WeChatPayBean>>

    /** 通联支付－支付宝预下单 */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/pay/allinPay/ali/app")
    fun allinPayAliPayHardwareOrder(
        @Body parameters: String,
    ): Deferred<NetResult<AliPayBean>>

    /** 收钱吧微信支付 */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/pay/QFPay/wx_app_pay/{serviceType}/{payType}/{orderNo}")
    fun moneySideWeChatPayHardwareOrder(
        @Path("orderNo") orderNo: String,
        @Path("serviceType") serviceType: Int,
        @Path("payType") payType: Int,
    ): Deferred<NetResult<WeChatPayBean>>

    /** 收钱吧支付宝支付 */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/pay/QFPay/ali_pay_app/{serviceType}/{isHK}/{payType}/{orderNo}")
    fun moneySideAliPayHardwareOrder(
        @Path("orderNo") orderNo: String,
        @Path("isHK") isHK: Int,
        @Path("serviceType") serviceType: Int,
        @Path("payType") payType: Int,
    ): Deferred<NetResult<AliPayBean>>

    /** 收钱吧银联支付 */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/pay/qf/union/appPay/{serviceType}/{payType}/{orderNo}")
    fun moneySideUnionPayPayHardwareOrder(
        @Path("orderNo") orderNo: String,
        @Path("serviceType") serviceType: Int,
        @Path("payType") payType: Int,
        @Body json: String,
    ): Deferred<NetResult<UnionPayBean>>

    /** 收钱吧Me支付 */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/pay/qf/me/appPay/{serviceType}/{payType}/{orderNo}")
    fun moneySidePayMePayHardwareOrder(
        @Path("orderNo") orderNo: String,
        @Path("serviceType") serviceType: Int,
        @Path("payType") payType: Int,
        @Body json: String,
    ): Deferred<NetResult<PayMeBean>>

    /**
     * This is a GET keyed only by orderNo, and it carries neither a body nor the JSON header that
     * the payment-start calls above declare. The payment state comes back as a plain String inside
     * NetResult, so reading that state is left to the caller.
     */
    @GET("/pay/v1/trade-query-handle/{orderNo}")
    fun queryPayResult(@Path("orderNo") orderNo: String): Deferred<NetResult<String>>

    /**
     * The JSON body is passed as a prebuilt String, so its field names and structure are set by
     * whoever builds it, not by a model class here. The reply, however, is decoded into the typed
     * CollectMoneyPayment by the converter.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/orders/food/hardware/pay/confirm/payment")
    fun requestCollectMoneyPayment(@Body json: String): Deferred<NetResult<CollectMoneyPayment>>

    @POST("/orders/food/hardware/pay/confirm/callBack/{thirdPartyPayNo}")
    fun queryPayResultNew(@Path("thirdPartyPayNo") thirdPartyPayNo: String): Deferred<NetResult<CollectMoneyPaymentCallback>>

    /** 检查绑定信息 */
    @GET("/account/merchant/financial/check_bind_info")
    fun checkBindInfo(): Deferred<NetResult<CheckBindInfo>>

    /**************************************************************************************************************************************************/
    /**************************************************************************************************************************************************/
    /**************************************************************************************************************************************************/
    /**************************************************** Address ***************************************************************************/
    /**************************************************************************************************************************************************/
    /**************************************************************************************************************************************************/
    /**************************************************************************************************************************************************/

    /** 查询商户地址 */
    @GET("/account/food/business-address")
    fun queryAllAddress(
        @Query("pageNo") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
    ): Deferred<NetResult<PagingResult<AddressRecord>>>

    /** 查询商户默认地址 */
    @GET("/account/food/business-address/my-default-address")
    fun queryDefaultAddress(): Deferred<NetResult<AddressRecord>>

    /** 新增商户地址 */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/account/food/business-address")
    fun addAddress(
        @Body json: String,
    ): Deferred<NetResult<AddressRecord>>

    /** 修改商户地址 */
    @Headers("Content-Type: application/json; charset=utf-8")
    @PUT("/account/food/business-address/{addressId}")
    fun editAddress(
        @Path("addressId") addressId: String,
        @Body record: SubmitAddressRecord,
    ): Deferred<NetResult<AddressRecord>>

    /** 删除商户地址 */
    @DELETE("/account/food/business-address/{addressId}")
    fun deleteAddress(
        @Path("addressId") addressId: String,
    ): Deferred<NetResult<AddressRecord>>


    /**************************************************************************************************************************************************/
    /**************************************************************************************************************************************************/
    /**************************************************************************************************************************************************/
    /**************************************************** After Sale Records ***************************************************************************/
    /**************************************************************************************************************************************************/
    /**************************************************************************************************************************************************/
    /**************************************************************************************************************************************************/

    /** 查询商品售后记录详情 */
    @GET("/orders/food/hardware/orders/{orderNo}/after-sale/{orderHardwareId}")
    fun queryHardwareAfterSale(
        @Path("orderNo") orderNo: String,
        @Path("orderHardwareId") orderHardwareId: String,
    ): Deferred<NetResult<HardwareAfterSaleRecordResult>>


    /**************************************************************************************************************************************************/
    /**************************************************************************************************************************************************/
    /**************************************************************************************************************************************************/
    /**************************************************** Shipping Fee ***************************************************************************/
    /**************************************************************************************************************************************************/
    /**************************************************************************************************************************************************/
    /**************************************************************************************************************************************************/

    /** 计算运费 */
    @GET("/food/merchant/hardware/freight/weight/{weight}/address/{cdcode}")
    fun calculateShipping(
        @Path("weight") weight: Double,
        @Path("cdcode") cdcode: String,
    ): Deferred<NetResult<Double>>

}
