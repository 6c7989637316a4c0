/*
 * Contract for payment providers: a suspending pay, a Flow that emits that one result, and clear.
 */
package com.belvazo.merchant.provider

import android.content.Context
import com.belvazo.merchant.model.PayResponse
import kotlinx.coroutines.flow.Flow

/**
 * 支付逻辑提供者
 */
interface Pay<Input, Output : PayResponse> {

    /**
     * 支付
     */

    suspend fun pay(ctx: Context, bean: Input): Output

    fun payAsFlow(ctx: Context, bean: Input): Flow<Output>


    fun clear()

}
