/*
 * Holds the finance-center figures and turns them into display text, which is masked with "****"
 * while the StatusUseCase status is true. initialize registers three use cases and then builds two
 * mapped LiveData. One recomputes the text when new figures arrive, and the other recomputes it
 * when the masking status changes. Both are passed to source on the single MediatorLiveData that
 * financeCenter() returns. queryFinanceCenter loads the raw figures from FinanceApi. initialize
 * must run before any method that looks up a use case through exportUseCases().
 */
package com.belnevan.ihk.finance.ui.root

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.belvazo.merchant.common.ext.format
import com.belnevan.ihk.finance.model.FinanceCenterRecord
import com.belnevan.ihk.finance.model.FinanceCenterTextRecord
import com.belnevan.ihk.finance.net.FinanceApi
import com.belnevan.ihk.finance.usecase.CheckBindInfoUseCase
import com.belnevan.ihk.finance.usecase.TradingRulesUseCase
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.usecase.StatusUseCase
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FinanceManagerViewModel : VModel() {
    private val financeCenter = MutableLiveData<FinanceCenterRecord>()
    private val financeCenterText = MediatorLiveData<FinanceCenterTextRecord>()
    /**
     * If no StatusUseCase is registered, the lookup gives null and the cast throws.
     */
    fun cipherText(): LiveData<Boolean> = (exportUseCases()[StatusUseCase::class.java] as StatusUseCase).status()
    final override fun initialize() {
        super.initialize()
        useCase(TradingRulesUseCase())
        useCase(StatusUseCase(true))
        useCase(CheckBindInfoUseCase())
        val financeCenterTextRecord = financeCenter.map {
            // Until the status holds a value, the text stays masked by default.
            val cipherText = cipherText().value ?: true
            FinanceCenterTextRecord(
                if (cipherText) "****" else it.balance.format(),
                if (cipherText) "****" else it.haveWithdrawal.format(),
                if (cipherText) "****" else it.withdrawIng.format(),
                if (cipherText) "****" else it.waitMoney.format()
            )
        }
        val cipherTextF = (exportUseCases()[StatusUseCase::class.java] as StatusUseCase).status().map {
            // The figures are read when the status changes, and zeros are formatted if none have
            // loaded yet.
            val record = financeCenter.value
            val cipherText = it
            FinanceCenterTextRecord(
                if (cipherText) "****" else (record?.balance ?: 0).format(),
                if (cipherText) "****" else (record?.haveWithdrawal ?: 0).format(),
                if (cipherText) "****" else (record?.withdrawIng ?: 0).format(),
                if (cipherText) "****" else (record?.waitMoney ?: 0).format()
            )
        }
        financeCenterText.source(financeCenterTextRecord)
        financeCenterText.source(cipherTextF)
    }

    fun financeCenter(): MediatorLiveData<FinanceCenterTextRecord> {
        return financeCenterText
    }

    fun checkSuccess(): Boolean {
        return financeCenter.value != null
    }

    fun toggleCipherText() {
        (exportUseCases()[StatusUseCase::class.java] as StatusUseCase).toggle()
    }

    /**
     * Each call launches a new collection in the lifecycle scope. Results pass the code check,
     * conversion and throwable handling before postValue stores them, which also allows posting
     * from a background thread.
     */
    fun queryFinanceCenter(): Job = ApiLocator.get(FinanceApi::class.java).queryFinanceCenter()
        .swipeRefreshEvent()
        .checkCode()
        .conversionResult()
        .handleThrowable()
        .onEach {
            financeCenter.postValue(it)
        }.launchIn(requireLifecycleScope())

    fun queryTradingRules(): Flow<ArrayList<String>> = (exportUseCases()[TradingRulesUseCase::class.java] as TradingRulesUseCase)
        .queryTradingRuleContent()
        .handleThrowable()

    /**
     * Throws when no figures have been posted yet, and checkSuccess reports that case beforehand.
     */
    fun data() = financeCenter.value ?: throw NullPointerException("data can not be null.")
}
