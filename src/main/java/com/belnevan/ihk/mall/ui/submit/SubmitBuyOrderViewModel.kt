/*
 * Drives the checkout of a mall order: it loads the default address, prices shipping from the
 * stored weight and address, totals the cart, and runs a chain of payment flows that ends in a
 * channel-specific payment call. Shared mutable state ties the steps together: addressRecord must
 * be set before calculateShipping, and the fee that call stores must exist before pay, or
 * calculateTotal fails. The screen supplies two callbacks, a password prompt and a pay-dialog
 * intercept, and the payment steps suspend on them. After a pay flow emits, pendingOrderNo holds
 * the order number that result queries and navigation reuse.
 */
package com.belnevan.ihk.mall.ui.submit

import com.belvazo.merchant.common.ext.createApis
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.CollectMoneyPayAli
import com.belvazo.merchant.common.ext.CollectMoneyPayWechat
import com.belvazo.merchant.model.BalancePayResponse
import com.belvazo.merchant.model.CollectMoneyPayResponse
import com.belvazo.merchant.model.CollectMoneyPayment
import com.belvazo.merchant.model.PayResponse
import com.belvazo.merchant.provider.AliPayer
import com.belvazo.merchant.provider.PayMer
import com.belvazo.merchant.provider.UnionPayer
import com.belvazo.merchant.provider.WxPayer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.mall.R
import com.belnevan.ihk.mall.bean.PayRequest
import com.belnevan.ihk.mall.model.AddressRecord
import com.belnevan.ihk.mall.model.PayWay
import com.belnevan.ihk.mall.model.ProductRecord
import com.belnevan.ihk.mall.network.MallApi
import com.belnevan.mercer.authenticator.encryptor
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.CancelException
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.throwable.exception.NetException
import com.belnevan.mercer.core.throwable.exception.PaymentCodeException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import java.math.BigDecimal

class SubmitBuyOrderViewModel : VModel() {

    /**
     * Set from each pay result before its pay type is checked; the completion page and the
     * pay_result_post event both read it, so it stays null until a pay flow emits.
     */
    internal var pendingOrderNo: String? = null

    internal var addressRecord: AddressRecord? = null

    /**
     * Parcel weight sent with the shipping request; it stays 0.0 until weight() is called.
     */
    private var weight: Double = 0.0

    fun weight(value: Number) {
        // Any Number is widened to Double, so an Int 3 becomes 3.0.
        weight = value.toDouble()
    }

    fun addressRecord(value: AddressRecord?) {
        addressRecord = value
    }

    // 运费
    private var shipping: BigDecimal? = null

    private fun shipping(value: Double?) {
        // Converting through the decimal string keeps 12.5 exactly 12.5 instead of a long binary
        // expansion; a null fee is stored as zero, unlike never calling this, where shipping()
        // stays null.
        this.shipping = BigDecimal((if (value == null) "0.0" else value.toString()))
    }

    private fun shipping(): BigDecimal? = shipping

    /**
     * Created on first use by the collect-money and pay-result calls; the other requests look
     * MallApi up through ApiLocator on each call instead.
     */
    internal val api: MallApi by lazy {
        createApis<MallApi>().value
    }

    private val _collectMoneyPayment: MutableLiveData<CollectMoneyPayment> = MutableLiveData()

    /**
     * Read-only view for the screen; it only gets a value when a collect-money request succeeds.
     */
    val collectMoneyPayment: LiveData<CollectMoneyPayment> = _collectMoneyPayment

    /**
     *  获取默认地址
     */
    fun queryDefaultAddress(): LiveData<AddressRecord> {
        // Any failure in the request or the code checks clears the stored address and is rethrown
        // as CancelException, and a response without addressId counts as no default, so
        // addressRecord ends up either a real address or null.
        return swipeRefreshEvent(flow {
            emit(ApiLocator.get(MallApi::class.java).queryDefaultAddress().await())
        }).checkCode()
            .conversionResult()
            .catch {
                addressRecord(null)
                throw CancelException()
            }
            .onEach {
                // 没有 默认地址
                if (null == it.addressId) {
                    addressRecord(null)
                } else {
                    addressRecord(it)
                }
            }
            .handleThrowable()
            .asLiveData(this@SubmitBuyOrderViewModel.viewModelScope.coroutineContext)
    }

    /**
     *  计算运费
     */
    fun calculateShipping(): Flow<Double> {
        return loadingEvent(flow {
            // Without a chosen address it fails before any request is made; the cdcode fallback of
            // "0" applies only when the address itself lacks a cdcode.
            if (null == addressRecord) {
                throw LocalException("")
            }
            emit(ApiLocator.get(MallApi::class.java).calculateShipping(weight, addressRecord?.cdcode ?: "0").await())
        })
            .checkCode()
            .conversionResult()
            .onEach {
                // Storing the fee here is what lets calculateTotal run later; if this flow fails,
                // shipping keeps its previous value, possibly null.
                shipping(it)
            }
            .handleThrowable()
    }

    /**
     *  计算付款总额
     */
    private fun calculateTotal(products: List<ProductRecord>) = flow {
        // Fails with the shipping-fetch error message when calculateShipping has not stored a fee
        // yet.
        val shipping = shipping() ?: throw LocalException(StringUtils.getString(R.string.yunfeihuoqushibai))
        var total = BigDecimal.ZERO
        for (product in products) {
            // Number and price go through their strings into BigDecimal, so two items at 9.9 plus
            // a shipping fee of 5 total exactly 24.8.
            total += BigDecimal(product.num.toString()) * BigDecimal(product.price.toString())
        }
        total += shipping
        emit(total)
    }

    /**
     *
     *  请求支付
     *
     */

    private lateinit var inputPassword: suspend (BigDecimal) -> String

    /**
     * Must be called before any balance payment, because balancePay invokes this lateinit property
     * and Kotlin throws UninitializedPropertyAccessException if it was never set.
     */
    fun inputPassword(value: suspend (BigDecimal) -> String) {
        this.inputPassword = value
    }

    /**
     * The receiver gets a Triple of two amounts and the pay ways, plus the products, and the flow
     * waiting on it only continues once the continuation is resumed with a PayRequest.
     */
    internal var intercept: ((Triple<BigDecimal, BigDecimal, List<PayWay>>, List<ProductRecord>, CancellableContinuation<PayRequest>) -> Unit)? =
            null

    /**
     *  通过其他方法触发真正支付
     */
    fun interceptPayDialog(value: (Triple<BigDecimal, BigDecimal, List<PayWay>>, List<ProductRecord>, CancellableContinuation<PayRequest>) -> Unit) {
        this.intercept = value
    }

    /**
     * 支付
     */
    fun pay(ctx: Context, products: List<ProductRecord>) {
        // Each flow wraps the one before it: the total from calculateTotal passes through
        // PayWayFlow, PayBalanceFlow, PayRequestFlow and CommitHardwareOrderFlow into
        // SwitchPayFlow, whose items carry the payment response as first and the order number as
        // second.
        SwitchPayFlow(CommitHardwareOrderFlow(PayRequestFlow(PayBalanceFlow(PayWayFlow(calculateTotal(products), this)), this, products), this), this, ctx)
            .onEach {
                pendingOrderNo = it.second
                if (it.first.success()) {
                    when (it.first.payType()) {
                        // Collect-money payments stop here; their data already went out through
                        // collectMoneyPayment, and the screen completes them with payPayResultNew.
                        CollectMoneyPayAli.code, CollectMoneyPayWechat.code -> {
                            return@onEach
                        }

                        // These pay types only broadcast the order number on pay_result_post and
                        // leave the next step to its listeners.
                        1, 2, 8, 10 -> {
                            LiveEventBus
                                    .get<String>("pay_result_post")
                                    .post(pendingOrderNo)
                        }

                        else -> {
                            // Any other successful type ends the flow with a FinishException whose
                            // runnable opens the completion page for pendingOrderNo.
                            throw FinishException(runnable = { _, _ ->
                                route("/mall/CompleteActivity")
                                        .withString("order_no", pendingOrderNo)
                                        .navigation()
                            })
                        }
                    }
                } else {
                    // A cancelled payment and a failed one raise different messages; both then
                    // pass through handleThrowable like other errors.
                    if (it.first.cancel()) {
                        throw LocalException(string(R.string.quxiaozhifu))
                    }
                    throw LocalException(string(R.string.zhifushibai))
                }
            }
            .handleThrowable()
            .onCompletion { this@SubmitBuyOrderViewModel.loadingEvent(false) }
            .launchIn(requireLifecycleScope())
    }

    fun payPayResultNew(loadingEvent: () -> Unit, dismissLoading: () -> Unit) {
        // Does nothing unless a collect-money payment was posted and it has a payOrderNo; the
        // result is looked up by payOrderNo, but the completion page opens with pendingOrderNo.
        collectMoneyPayment.value?.let { cmp ->
            cmp.payOrderNo?.let { orderNo ->
                flow {
                    loadingEvent()
                    val result = api.queryPayResult(orderNo)
                    if (result.failure()) {
                        // dismissLoading runs here before throwing and again after navigation, so
                        // the caller's indicator closes on both outcomes of a completed request.
                        dismissLoading()
                        throw NetException(result)
                    }
                    emit(result)
                }
                    .onEach {
                        LiveEventBus.get<Any>("COMPLETE_PAY_HARD_WARE").post(Unit)
                        route("/mall/CompleteActivity")
                                .withString("order_no", pendingOrderNo)
                                .navigation()
                        dismissLoading()
                    }
                    .handleThrowable()
                    .launchIn(requireLifecycleScope())
            }
        }
    }

    /**
     * Same sequence as payPayResultNew, but for a caller-supplied order id and through the
     * ApiLocator instance rather than the lazy api.
     */
    fun queryPayResult(orderId: String, loadingEvent: () -> Unit, dismissLoading: () -> Unit) {
        flow {
            loadingEvent()
            val result = ApiLocator.get(MallApi::class.java).queryPayResult(orderId)
            if (result.failure()) {
                dismissLoading()
                throw NetException(result)
            }
            emit(result)
        }
            .onEach {
                LiveEventBus.get<Any>("COMPLETE_PAY_HARD_WARE").post(Unit)
                route("/mall/CompleteActivity")
                        .withString("order_no", pendingOrderNo)
                        .navigation()
                dismissLoading()
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())

    }

    /**
     * Unlike collectMoney, a failed request is not thrown here; it is returned inside the
     * CollectMoneyPayResponse tagged with the Alipay collect code.
     */
    private suspend fun collectMoneyAliPay(amount: BigDecimal, orderNo: String): PayResponse {
        loadingEvent(true)
        val result = api.requestCollectMoneyPayment(amount.toString(), orderNo, CollectMoneyPayAli.code)
        if (result.success(true)) {
            // postValue hands the value to the main thread, so collectMoneyPayment.value may not
            // show the new payment until that runs.
            _collectMoneyPayment.postValue(result.result!!)
        }
        loadingEvent(false)
        return CollectMoneyPayResponse(result, CollectMoneyPayAli.code)
    }

    internal suspend fun collectMoney(amount: BigDecimal, orderNo: String, type: Int): PayResponse {
        loadingEvent(true)
        val result = api.requestCollectMoneyPayment(amount.toString(), orderNo, type)
        if (result.success(true)) {
            _collectMoneyPayment.postValue(result.result!!)
        }
        // Loading is switched off before the failure check so that a thrown NetException does not
        // leave it showing.
        loadingEvent(false)
        result.failure {
            throw NetException(it.code, it.message)
        }
        return CollectMoneyPayResponse(result, type)
    }

    /**
     * Same steps as the other channel methods: request the channel's payment data, turn loading
     * off before any check, turn a failed response or a null result into NetException, then pass
     * the data to the payer wrapper.
     */
    internal suspend fun allinPayWechat(ctx: Context, orderId: String): PayResponse {
        loadingEvent(true)
        val result = ApiLocator.get(MallApi::class.java).allinPayPayHardwareOrder(orderId)
        loadingEvent(false)
        result.failure {
            throw NetException(it)
        }
        if (result.result == null) {
            throw NetException(result.code, R.string.shujuweikong)
        }
        return WxPayer.pay(ctx, result.result!!)
    }

    internal suspend fun wechatPay(ctx: Context, orderId: String): PayResponse {
        loadingEvent(true)
        val result = ApiLocator.get(MallApi::class.java).weChatPayHardwareOrder(orderId)
        loadingEvent(false)
        // 返回错误
        result.failure {
            throw NetException(it)
        }
        // 数据为空
        if (result.result == null) {
            throw NetException(result.code, R.string.shujuweikong)
        }

        return WxPayer.pay(ctx, result.result!!)
    }

    internal suspend fun aliPay(ctx: Context, orderId: String, isHK: Boolean): PayResponse {
        loadingEvent(true)
        // isHK is sent as 1 or 0.
        val result = ApiLocator.get(MallApi::class.java).aliPayHardwareOrder(orderId, if (isHK) 1 else 0)
        loadingEvent(false)
        // 返回错误
        result.failure {
            throw NetException(it)
        }
        // 数据为空
        if (result.result == null) {
            throw NetException(result.code, R.string.shujuweikong)
        }
        return AliPayer.pay(ctx, result.result!!)
    }

    internal suspend fun allinPayAliPay(ctx: Context, orderId: String, isHK: Boolean): PayResponse {
        loadingEvent(true)
        val result = ApiLocator.get(MallApi::class.java).allinPayAliPayHardwareOrder(orderId, if (isHK) 1 else 0)
        loadingEvent(false)
        // 返回错误
        result.failure {
            throw NetException(it)
        }
        // 数据为空
        if (result.result == null) {
            throw NetException(result.code, R.string.shujuweikong)
        }
        return AliPayer.pay(ctx, result.result!!)
    }

    internal suspend fun unionPay(ctx: Context, orderId: String): PayResponse {
        loadingEvent(true)
        val result = ApiLocator.get(MallApi::class.java).moneySideUnionPayPayHardwareOrder(orderId)
        loadingEvent(false)
        result.failure {
            throw NetException(it)
        }
        // 数据为空
        if (result.result == null) {
            throw NetException(result.code, R.string.shujuweikong)
        }
        if (null == result.result) {
            throw LocalException(string(R.string.zhifushibai))
        }
        // The order id is written into the returned data before it reaches UnionPayer.
        result.result!!.orderId = orderId
        return UnionPayer.pay(ctx, result.result!!)
    }

    internal suspend fun payMe(ctx: Context, orderId: String): PayResponse {
        loadingEvent(true)
        val result = ApiLocator.get(MallApi::class.java).moneySidePayMePayHardwareOrder(orderId)
        loadingEvent(false)
        result.failure {
            throw NetException(it)
        }
        // 数据为空
        if (result.result == null) {
            throw NetException(result.code, R.string.shujuweikong)
        }
        if (null == result.result) {
            throw LocalException(string(R.string.zhifushibai))
        }
        // The order id is written into the returned data before it reaches PayMer.
        result.result!!.orderId = orderId
        return PayMer.pay(ctx, result.result!!)
    }

    internal suspend fun moneySideWechatPay(ctx: Context, orderId: String): PayResponse {
        loadingEvent(true)
        val result = ApiLocator.get(MallApi::class.java).moneySideWeChatPayHardwareOrder(orderId)
        loadingEvent(false)
        result.failure {
            throw NetException(it)
        }
        // 数据为空
        if (result.result == null) {
            throw NetException(result.code, R.string.shujuweikong)
        }
        return WxPayer.pay(ctx, result.result!!)
    }

    internal suspend fun moneySideAliPay(ctx: Context, orderId: String, isHK: Boolean): PayResponse {
        loadingEvent(true)
        val result = ApiLocator.get(MallApi::class.java).moneySideAliPayHardwareOrder(orderId, if (isHK) 1 else 0)
        loadingEvent(false)
        // 返回错误
        result.failure {
            throw NetException(it)
        }
        // 数据为空
        if (result.result == null) {
            throw NetException(result.code, R.string.shujuweikong)
        }
        return AliPayer.pay(ctx, result.result!!)
    }

    /**
     * Requires a bound pay password, then suspends on the screen's inputPassword prompt with the
     * amount to pay.
     */
    internal suspend fun balancePay(request: PayRequest): PayResponse {
        // 校验绑定信息
        loadingEvent(true)
        val apis = ApiLocator.get(MallApi::class.java)
        val result = apis.checkBindInfo()
        result.failure {
            throw NetException(it)
        }
        // 数据为空
        if (result.result == null) {
            throw NetException(result.code, R.string.shujuweikong)
        }
        if (!result.result!!.bindPayPassword) {
            throw LocalException(string(R.string.xuyaoshezhizhifumimacainengzhifu))
        }

        val password = inputPassword(request.amount)
        // Input shorter than six characters after trimming sends no request and returns a response
        // with code -1.
        if (password.trim().length < 6) {
            return BalancePayResponse(-1)
        }

        // Only the MD5 digest from encryptor is sent, never the typed password.
        val data = encryptor.md5(password)
        val xResult = ApiLocator.get(MallApi::class.java).balancePay(request.orderId, data)
        loadingEvent(false)
        // Code 250 becomes a PaymentCodeException carrying the result value, or 0 when it is null,
        // ahead of the generic failure check.
        if (xResult.code == 250) {
            throw PaymentCodeException(xResult.code, xResult.message, xResult.result ?: 0)
        }
        if (xResult.failure()) {
            throw NetException(xResult)
        }
        return BalancePayResponse(xResult.code)
    }

    override fun onCleared() {
        super.onCleared()
        // Both payers are cleared when the view model is destroyed, since unionPay and payMe hand
        // them data during payment.
        UnionPayer.clear()
        PayMer.clear()
    }
}
