package com.belnevan.ihk.finance.usecase

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import com.belnevan.ihk.finance.model.BankCard
import com.belnevan.ihk.finance.net.FinanceApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.vm.UseCase
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single

class BankCardsUseCase : UseCase() {
    private val current = MediatorLiveData<BankCard>()

    // Bank name followed by the last four digits of the card, or the whole number if it is shorter
    fun currentBank() = current.asFlow().map {
        "${it.bank}(${runCatching { it.bankCard.substring(it.bankCard.length - 4) }.getOrNull() ?: it.bankCard})"
    }


    /**
     * Queries only when no card has been selected yet; the first card of the returned list is
     * used, since the selection posted to current is applied later. Null when there is no card.
     */
    suspend fun current() = current.value ?: run {
        queryBankCards()
    }.let {
        it.firstOrNull() ?: current.value
    }

    /**
     * postValue may be called from any thread, but the new value is applied later on the main
     * thread.
     */
    fun current(value: BankCard) = current.postValue(value)

    suspend fun queryBankCards(): List<BankCard> {
        return remoteQueryBankCards()
    }

    private suspend fun remoteQueryBankCards(): List<BankCard> {
        return ApiLocator.get(FinanceApi::class.java)
            .queryAllBankCards()
            .swipeRefreshEvent()
            .checkCode()
            .conversionResult()
            .handleThrowable().single().apply {
                // The first card becomes the selection; an empty list leaves the previous
                // selection unchanged.
                if (isNotEmpty()) current(this.first())
            }
    }
}
