/*
 * Validates a bank-card binding and submits it as a cold Flow. The Bank must be chosen through
 * bank() before the flow is collected, because the checks read it only when the flow runs. The
 * flow checks the fields in order and calls FinanceApi.bindBankCard. The response then passes
 * through loadingEvent, checkCode and conversionResultNullable. A successful result is turned into
 * a thrown FinishException.ok, which carries on downstream with any failure into handleThrowable.
 */
package com.belnevan.ihk.finance.ui.editBankCard

import com.blankj.utilcode.util.ToastUtils
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.model.Bank
import com.belnevan.ihk.finance.net.FinanceApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.throwable.exception.PARAMETER_CAN_NOT_BE_NULL
import com.belnevan.mercer.core.throwable.exception.ParameterException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResultNullable
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class EditBankViewModel : VModel() {

    /**
     * Set only through bank(). It stays null until a bank is chosen, and a null here fails
     * validation in bindBankCard.
     */
    private var bank: Bank? = null

    fun bindBankCard(realname: String, bankCard: String, pwd: String, bankBranch: String): Flow<Any?> {
        return flow {
            // The checks run in this order, so only the first missing field is reported. pwd is
            // not checked at all.
            if (realname.isBlank()) {
                throw ParameterException(string(R.string.chikarenxingmuing), PARAMETER_CAN_NOT_BE_NULL)
            }
            if (bankCard.isBlank()) {
                throw ParameterException(string(R.string.yinhangka), PARAMETER_CAN_NOT_BE_NULL)
            }
            if (bank == null) {
                throw ParameterException(string(R.string.yinhangkasuoshuyinhang), PARAMETER_CAN_NOT_BE_NULL)
            }
            if (bankBranch.isBlank()) {
                throw ParameterException(string(R.string.kaikazhihang), PARAMETER_CAN_NOT_BE_NULL)
            }
            // The bank name and the logo both come from the selected Bank. The other arguments are
            // passed straight through from the caller.
            emit(
                ApiLocator.get(FinanceApi::class.java).bindBankCard(
                    bank!!.bank,
                    bankCard,
                    pwd,
                    realname,
                    bank!!.bankLogo,
                    bankBranch
                )
            )
        }.loadingEvent()
            .checkCode()
            .conversionResultNullable()
            .onEach {
                // Success is signalled by throwing rather than by emitting a value, so the
                // collector gets no item. The lambda shows the success toast.
                throw FinishException.ok { _, _ ->
                    ToastUtils.showShort(string(R.string.tianjiayinhangkachenggong))
                }
            }
            .handleThrowable()
    }


    /**
     * Must run before bindBankCard's flow is collected, because the flow reads bank at collection
     * time, not when it is created.
     */
    fun bank(value: Bank) {
        this.bank = value
    }


}
