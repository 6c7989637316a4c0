/*
 * Turns a stream of pay requests into a stream of pay results. Each request is routed by its type
 * code to one payment call on the submit-order view model, and the result is sent to the next
 * collector together with the order id. SwitchPayFlow wraps an upstream flow and gives each
 * collect call a new SwitchPayCollector around the downstream collector. Every request in one
 * collection shares the same view model and context.
 */
package com.belnevan.ihk.mall.ui.submit

import android.content.Context

import com.belvazo.merchant.common.ext.AliPay
import com.belvazo.merchant.common.ext.AliPayHK
import com.belvazo.merchant.common.ext.AllinPayAliPay
import com.belvazo.merchant.common.ext.AllinPayAliPayHK
import com.belvazo.merchant.common.ext.AllinPayWechat
import com.belvazo.merchant.common.ext.Balance
import com.belvazo.merchant.common.ext.CollectMoneyPayAli
import com.belvazo.merchant.common.ext.CollectMoneyPayWechat
import com.belvazo.merchant.common.ext.MoneySideAliPay
import com.belvazo.merchant.common.ext.MoneySideAliPayHK
import com.belvazo.merchant.common.ext.MoneySideWechat
import com.belvazo.merchant.common.ext.PayMe
import com.belvazo.merchant.common.ext.UnionPay
import com.belvazo.merchant.common.ext.Wechat
import com.belvazo.merchant.model.PayResponse
import com.belnevan.ihk.mall.bean.PayRequest

import kotlinx.coroutines.flow.FlowCollector

/**
 * Dispatches each pay request to the payment channel matching its type and emits
 * the result together with the order id; unknown types are rejected.
 */
class SwitchPayCollector(
    private val downstream: FlowCollector<Pair<PayResponse, String>>,
    private val model: SubmitBuyOrderViewModel,
    private val context: Context
) : FlowCollector<Any?> {

    /**
     * The downstream emit runs only after the chosen payment call returns, so results leave in the
     * same order as the requests.
     */
    override suspend fun emit(value: Any?) {
        // This cast throws ClassCastException for anything that is not a PayRequest, including
        // null.
        value as PayRequest
        // Type codes are checked in order, and a code that matches none of them reaches the
        // exception below.
        val paResult =
            if (value.type == Wechat.code) {

                model.wechatPay(context, value.orderId)

            } else if (value.type == AliPay.code || value.type == AliPayHK.code) {

                // The flag marks the HK variant: AliPayHK.code gives true and AliPay.code gives
                // false.
                model.aliPay(
                    context,
                    value.orderId, value.type == AliPayHK.code
                )

            } else if (value.type == Balance.code) {
                // Balance pay is the only branch that passes the whole request instead of the
                // order id.
                model.balancePay(value)
            } else if (value.type == MoneySideAliPay.code || value.type == MoneySideAliPayHK.code) {
                model.moneySideAliPay(
                    context,
                    value.orderId,
                    value.type == MoneySideAliPayHK.code
                )
            } else if (value.type == MoneySideWechat.code) {
                model.moneySideWechatPay(context, value.orderId)
            } else if (value.type == AllinPayAliPay.code || value.type == AllinPayAliPayHK.code) {
                model.allinPayAliPay(
                    context,
                    value.orderId,
                    value.type == AllinPayAliPayHK.code
                )
            } else if (value.type == AllinPayWechat.code) {
                model.allinPayWechat(context, value.orderId)
            } else if (value.type == UnionPay.code) {
                model.unionPay(context, value.orderId)
            } else if (value.type == PayMe.code) {
                model.payMe(context, value.orderId)
            } else if (value.type == CollectMoneyPayWechat.code ||
                value.type == CollectMoneyPayAli.code
            ) {
                // Both collect-money codes share this call, which gets the raw type code to tell
                // them apart.
                model.collectMoney(value.amount, value.orderId, value.type)
            } else {
                // This exception ends collection of the whole flow.
                throw UnsupportedOperationException()
            }
        downstream.emit(Pair(paResult, value.orderId))
    }
}
