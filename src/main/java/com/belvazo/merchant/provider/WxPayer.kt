/*
 * Starts a WeChat app payment through the WeChat open SDK and suspends until a result arrives on
 * the LiveEventBus key "event_wechat_pay". pay subscribes a one-shot observer to that key before
 * doPay sends the request, so a result posted during the send is not missed. It then resumes with
 * the converted BaseResp. payAsFlow wraps the same call in a cold flow. The observer is removed
 * after a result, on cancellation and when sending fails.
 */
package com.belvazo.merchant.provider

import android.content.Context
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.model.WeChatPayBean
import com.belvazo.merchant.model.WeChatPayResponse
import com.belvazo.merchant.model.convert
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.ihkbusiness.pay.R
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.util.info
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

object WxPayer : Pay<WeChatPayBean, WeChatPayResponse> {
    private fun IWXAPI.checkInstalled(): Boolean = isWXAppInstalled


    /**
     * Returns whether the SDK accepted the request. When the app is missing it throws
     * LocalException before the app id is registered or anything is sent.
     */
    private fun doPay(ctx: Context, bean: WeChatPayBean): Boolean {
        val api = WXAPIFactory.createWXAPI(ctx, null)
        if (!api.checkInstalled()) {
            throw LocalException(R.string.weianzhuangweixin)
        }
        val appId = "YOUR_WECHAT_APP_ID"

        api.registerApp(appId)

        val req = PayReq()
        req.appId = appId
        req.partnerId = bean.partnerId
        req.prepayId = bean.prepayId
        req.nonceStr = bean.nonceStr
        req.timeStamp = bean.timeStamp
        req.packageValue = "Sign=WXPay"
        req.sign = bean.paySign
        // signType is set only when the bean carries one; otherwise the request's field is left
        // untouched.
        bean.signType?.let { req.signType = it }
        req.extData = "merchant"

        return api.sendReq(req)
    }

    override suspend fun pay(ctx: Context, bean: WeChatPayBean): WeChatPayResponse =
        suspendCancellableCoroutine {
            val observable = LiveEventBus.get("event_wechat_pay", BaseResp::class.java)
            val observer = object : Observer<BaseResp> {
                override fun onChanged(resp: BaseResp) {
                    if (resp == null) {
                        throw LocalException(StringUtils.getString(R.string.zhifujieguohuoqushibai))
                    }
                    // Removing the observer right after resuming makes it one-shot, so a later
                    // result on the same key cannot resume this finished continuation again.
                    it.resume(resp.convert())
                    observable.removeObserver(this)
                }
            }
            // observeForever has no lifecycle owner, so every exit path below must remove this
            // observer itself.
            observable.observeForever(observer)
            it.invokeOnCancellation { observable.removeObserver(observer) }
            try {
                if (!doPay(ctx, bean)) {
                    throw LocalException(R.string.zhifujieguohuoqushibai)
                }
            } catch (e: Throwable) {
                // Any failure from doPay, including the missing-app exception, unsubscribes and
                // then rethrows. The rethrow makes pay fail with that exception instead of waiting
                // for a result.
                observable.removeObserver(observer)
                throw e
            }
        }

    override fun payAsFlow(ctx: Context, bean: WeChatPayBean): Flow<WeChatPayResponse> =
        flow {
            // Each collection starts a new payment.
            emit(pay(ctx, bean))
        }

    override fun clear() {
        info("clear")
    }
}
