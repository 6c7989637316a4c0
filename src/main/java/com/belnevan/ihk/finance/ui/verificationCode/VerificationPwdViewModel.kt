/*
 * Keeps screen state in use cases registered in initialize and found again by class in
 * exportUseCases, so initialize must run before any accessor. Two StatusUseCase subclasses hold
 * independent visibility flags, each starting at true. resetPwd runs a one-shot flow: it checks
 * the inputs, requests the payment-password reset and emits the response. That emission is turned
 * into FinishException, so success and every failure go through handleThrowable.
 */
package com.belnevan.ihk.finance.ui.verificationCode

import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.finance.net.FinanceApi
import com.belnevan.mercer.authenticator.R
import com.belnevan.mercer.authenticator.encryptor
import com.belnevan.mercer.authenticator.user
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.usecase.RememberUserUseCase
import com.belnevan.mercer.core.usecase.StatusUseCase
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VerificationPwdViewModel : VModel() {
    /**
     * Each flag needs its own subclass, because exportUseCases is keyed by class and two plain
     * StatusUseCase instances would share one key.
     */
    private class PwdStatus : StatusUseCase(true)
    private class AgainPwdStatus : StatusUseCase(true)
    override fun initialize() {
        super.initialize()
        useCase(PwdStatus())
        useCase(AgainPwdStatus())
        useCase(RememberUserUseCase())

    }

    fun pwdStatus(): LiveData<Boolean> =
        (exportUseCases()[PwdStatus::class.java] as PwdStatus).status()
    fun againPwdStatus(): LiveData<Boolean> =
        (exportUseCases()[AgainPwdStatus::class.java] as AgainPwdStatus).status()

    fun togglePwdStatus() {
        (exportUseCases()[PwdStatus::class.java] as PwdStatus).toggle()
    }
    fun toggleAgainPwdStatus() {
        (exportUseCases()[AgainPwdStatus::class.java] as AgainPwdStatus).toggle()
    }

    private fun phone(): String =
        (exportUseCases()[RememberUserUseCase::class.java] as RememberUserUseCase).userName()!!

    private fun  areaCode(): String =
        (exportUseCases()[RememberUserUseCase::class.java] as RememberUserUseCase).areaCode()?.code.toString()


    fun resetPwd(verCode:String, pwd: String, againPwd: String): Job = flow {
        // Checks run in order: blank, then mismatch, then length. For "abc" and "abcd" the
        // mismatch message wins. For "  12345 " in both fields, the trimmed length is 5, so it
        // fails.
        if (pwd.isBlank() || againPwd.isBlank()) throw LocalException(StringUtils.getString(R.string.qingshuruxinmima))
        if (pwd != againPwd){
            throw LocalException(StringUtils.getString(R.string.liangcishurumimabuyizhi))
        }
        if (pwd.trim().length < 6) throw LocalException(StringUtils.getString(R.string.mimachahngduxiaoyu_s_wei, 6))

        // The phone comes from the shared user object.
        val phone = user.phone()
        emit(
            ApiLocator.get<FinanceApi>().reSetPaymentPwd(encryptor.md5(pwd), phone, verCode.trim())
        )

    }.loadingEvent().onEach {
        // Reaching here means the request returned, so a finish is signalled as an exception.
        throw FinishException()
    }
        .handleThrowable()
        .launchIn(requireLifecycleScope())

}
