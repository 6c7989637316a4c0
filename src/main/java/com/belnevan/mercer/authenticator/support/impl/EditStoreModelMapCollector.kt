/*
 * Takes a Boolean from an upstream flow and either rejects a store-setting change or applies it. A
 * true value means the change is refused, so an error naming the setting is thrown through
 * nullConvert. A false value sends every setting to api.editStoreSettings. If that call fails,
 * netConvert raises the server's code and message; otherwise kepAllStoreModel saves the same
 * values locally and the response goes downstream.
 */
package com.belnevan.mercer.authenticator.support.impl

import com.blankj.utilcode.util.StringUtils
import com.belnevan.mercer.authenticator.R
import com.belnevan.mercer.authenticator.model.LoginResult

import java.math.BigDecimal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds one requested change; all eleven values, nulls included, go unchanged to both the API call
 * and kepAllStoreModel.
 */
internal class EditStoreModelMapCollector(
    private val collector: FlowCollector<LoginResult<Any?>>,
    private val impl: OnNetInteractionImpl,
    private val groupDesk: Int?,
    private val futurePay: Int?,
    private val onlinePay: Int?,
    private val makeUp: Int?,
    private val autoConfirmOrder: Int?,
    private val swipeZero: Int?,
    private val foodBillAutoInvoiceSwitch: Int?,
    private val isLiteMode: Int?,
    private val cashierReceipt: Int?,
    private val discount: Int?,
    private val discountRatio: BigDecimal?
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = when {
        // The first non-null setting names the mode that cannot be switched right now
        value -> throw impl.nullConvert(
            -1,
            StringUtils.getString(R.string.dangqianyinyezhong_wufaqiehuan_s_moshi,
                when {
                    // Check order sets priority: with groupDesk and onlinePay both set, the
                    // message names groupDesk's mode. discount and discountRatio are not checked,
                    // so a change of only those, or all nulls, takes the last label.
                    groupDesk != null -> StringUtils.getString(R.string.datai)
                    futurePay != null -> StringUtils.getString(R.string.tangshiyufukuanmoshi)
                    onlinePay != null -> StringUtils.getString(R.string.online_payment)
                    makeUp != null -> StringUtils.getString(R.string.dayinjibuda)
                    autoConfirmOrder != null -> StringUtils.getString(R.string.store_automatically_confirm_orders)
                    swipeZero != null -> StringUtils.getString(R.string.store_automatic_zeroing)
                    foodBillAutoInvoiceSwitch != null -> StringUtils.getString(R.string.order_auto_print_invoice_code)
                    isLiteMode != null -> StringUtils.getString(R.string.business_model)
                    cashierReceipt != null -> StringUtils.getString(R.string.tips_print_cashiers_ticket)
                    else -> StringUtils.getString(R.string.waimaishifoudazhe)
                }
            )
        )
        else -> {
            // swipeZero is sent under the parameter name isWipeZero.
            val result = impl.api.editStoreSettings(
                groupDesk = groupDesk,
                futurePay = futurePay,
                onlinePay = onlinePay,
                makeUp = makeUp,
                discount = discount,
                discountRatio = discountRatio,
                autoConfirmOrder = autoConfirmOrder,
                isWipeZero = swipeZero,
                foodBillAutoInvoiceSwitch = foodBillAutoInvoiceSwitch,
                isLiteMode = isLiteMode,
                cashierReceipt = cashierReceipt,
            )
            when {
                // Throwing here skips kepAllStoreModel, so local values change only after the
                // server accepts them.
                !result.success() -> throw impl.netConvert(result.code, result.message)
                else -> {
                    impl.kepAllStoreModel(
                        groupDesk = groupDesk,
                        futurePay = futurePay,
                        onlinePay = onlinePay,
                        makeUp = makeUp,
                        discount = discount,
                        discountRatio = discountRatio,
                        autoConfirmOrder = autoConfirmOrder,
                        swipeZero = swipeZero,
                        foodBillAutoInvoiceSwitch = foodBillAutoInvoiceSwitch,
                        isLiteMode = isLiteMode,
                        cashierReceipt = cashierReceipt
                    )
                    // The value passed on is the API result, not the Boolean received.
                    collector.emit(result)
                }
            }
        }
    }

}
