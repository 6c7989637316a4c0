/*
 * Wraps the server's bind-status check as a flow and derives from it whether a payment password
 * and a card are bound.
 */
package com.belnevan.ihk.finance.usecase

import com.belnevan.ihk.finance.model.CheckBindInfoVO
import com.belnevan.ihk.finance.net.FinanceApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.vm.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CheckBindInfoUseCase : UseCase() {
    /**
     * Each call requests the API again, so the two helpers below each make their own request and
     * never share one result.
     */
    fun checkBindInfo(): Flow<CheckBindInfoVO> = ApiLocator.get(FinanceApi::class.java)
        .checkBindInfo()
        .checkCode()
        .conversionResult()
        .loadingEvent()
        .handleThrowable()

    fun checkHasPassWord(): Flow<Boolean> = checkBindInfo().map { it.bindPayPassword }

    fun checkHasCard(): Flow<Boolean> = checkBindInfo().map { it.bindCard }
}
