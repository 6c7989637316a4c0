/*
 * Adapts a Boolean flow into a flow of LoginResult that carries one set of store settings. Nothing
 * runs until collect is called. Each collection collects the source once with a new
 * EditStoreModelMapCollector, so every upstream value runs that collector's check-then-save.
 * Exceptions it throws end the collection, and collecting again re-collects the source and may
 * call the API again.
 */
package com.belnevan.mercer.authenticator.support.impl

import com.belnevan.mercer.authenticator.model.LoginResult

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EditStoreModelMapFlow(
    private val source: Flow<Boolean>,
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
) : Flow<LoginResult<Any?>> {
    override suspend fun collect(collector: FlowCollector<LoginResult<Any?>>) = source.collect(
        EditStoreModelMapCollector(
            collector,
            impl,
            groupDesk,
            futurePay,
            onlinePay,
            makeUp,
            autoConfirmOrder,
            swipeZero,
            foodBillAutoInvoiceSwitch,
            isLiteMode,
            cashierReceipt,
            discount,
            discountRatio
        )
    )
}
