/*
 * Exposes a query that fetches one withdrawal record by id from the FinanceApi service obtained
 * through ApiLocator, passing the call through the shared core flow operators and returning a Flow
 * of a nullable WithdrawRecord.
 */
package com.belnevan.ihk.finance.ui.withdrawParticulars

import com.belnevan.ihk.finance.model.WithdrawRecord
import com.belnevan.ihk.finance.net.FinanceApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.Flow

class WithdrawParticularsViewModel : VModel() {
    fun queryWithdrawalRecord(id: Long): Flow<WithdrawRecord?> = ApiLocator
        .get(FinanceApi::class.java)
        .queryWithdrawalRecord(id)
        .pageEvent()
        .checkCode()
        .conversionResult()
        .handleThrowable()
}
