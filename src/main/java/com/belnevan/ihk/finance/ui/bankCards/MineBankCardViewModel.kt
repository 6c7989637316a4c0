/*
 * Holds the bank-card screen's state. It registers the card-list and bind-check use cases, loads
 * the card list on request, and unbinds the card most recently stored through bankCard().
 * bankCard(value) must be called before unbindBankCards; otherwise the flow throws a
 * ParameterException, which goes to handleThrowable. The unbind result, which may be null, is
 * published to unBindBankCardLiveData, and observers read it through unBindBankCardLiveData().
 */
package com.belnevan.ihk.finance.ui.bankCards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.model.BankCard
import com.belnevan.ihk.finance.net.FinanceApi
import com.belnevan.ihk.finance.usecase.BankCardsUseCase
import com.belnevan.ihk.finance.usecase.CheckBindInfoUseCase
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.PARAMETER_CAN_NOT_BE_NULL
import com.belnevan.mercer.core.throwable.exception.ParameterException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResultNullable
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MineBankCardViewModel : VModel() {

    private var bankCard: BankCard? = null
    private val unBindBankCardLiveData: MutableLiveData<Any?> = MutableLiveData()

    override fun initialize() {
        super.initialize()
        useCase(BankCardsUseCase())
        useCase(CheckBindInfoUseCase())
    }

    suspend fun queryMineBankCards(): List<BankCard> {
        // This depends on initialize() having registered BankCardsUseCase. The cast throws if no
        // such instance is found.
        val useCase = exportUseCases().get(BankCardsUseCase::class.java) as BankCardsUseCase
        return useCase.queryBankCards()
    }

    fun unBindBankCardLiveData(): LiveData<Any?> = unBindBankCardLiveData

    /**
     * Returns once the flow is launched in the lifecycle scope. The server's answer arrives later
     * through unBindBankCardLiveData, and the call shows a loading state while it runs.
     */
    suspend fun unbindBankCards(pwd: String) {
        handleThrowable(
            loadingEvent(
                flow {
                    // The card is read when the flow runs, and a missing card is reported by
                    // naming the bank-card string resource.
                    val card = bankCard ?: throw ParameterException(
                        string(R.string.yinhangka),
                        PARAMETER_CAN_NOT_BE_NULL
                    )
                    emit(ApiLocator.get(FinanceApi::class.java).unBindBankCard(card.id, pwd))
                }
            ).checkCode()
                .conversionResultNullable()
        ).onEach {
            // postValue lets the result be delivered from whatever thread the flow collects on.
            unBindBankCardLiveData.postValue(it)
        }.launchIn(requireLifecycleScope())
    }

    fun bankCard(value: BankCard) {
        this.bankCard = value
    }
}
