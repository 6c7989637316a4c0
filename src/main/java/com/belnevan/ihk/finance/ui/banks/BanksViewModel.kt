/*
 * Supplies the bank list as a flow. The FinanceApi call is wrapped with page and swipe-refresh
 * state events, its response code is checked, its body is converted, and failures go to
 * handleThrowable.
 */
package com.belnevan.ihk.finance.ui.banks

import com.belnevan.ihk.finance.model.Bank
import com.belnevan.ihk.finance.net.FinanceApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.Flow

class BanksViewModel : VModel() {
    fun queryAllBanks(): Flow<List<Bank>> = handleThrowable(
        swipeRefreshEvent(pageEvent(ApiLocator.get(FinanceApi::class.java).queryAllBank()))
            .checkCode()
            .conversionResult()
    )
}
