/*
 * Backs the password screens, both resetting a forgotten password and changing the current one.
 * initialize registers the use cases that the other methods later fetch by type: area codes, two
 * status flags that start true, a countdown for the verification-code button and the remembered
 * user. Network calls come from the authenticator, are wrapped by loadingEvent and are launched in
 * the lifecycle scope.
 */
package com.belnevan.ihk.user.ui.password

import androidx.lifecycle.LiveData
import com.belnevan.ihk.core.model.CountryCode
import com.belnevan.ihk.user.R
import com.belnevan.ihk.user.usecase.AreaCodeUseCase
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.model.FIND_PWD
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.usecase.RememberUserUseCase
import com.belnevan.mercer.core.usecase.StatusUseCase
import com.belnevan.mercer.core.usecase.countdown.CountDownUseCase
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PasswordViewModel : VModel() {

    /**
     * Each registration here backs a useCase<T>() lookup below, so dropping one breaks the methods
     * that fetch it.
     */
    override fun initialize() {
        super.initialize()
        useCase(AreaCodeUseCase())
        useCase(PwdStatus())
        useCase(AgainPwdStatus())
        useCase(CountDownUseCase(string(R.string.fasongyanzhengma)))
        useCase(RememberUserUseCase())
    }

    fun export() = useCase<CountDownUseCase>().export()

    suspend fun timing() = useCase<CountDownUseCase>().timing()

    /**
     * type 0 selects the first password flag; any other value, not only 1, selects the
     * repeat-password flag.
     */
    fun statusLiveData(type: Int): LiveData<Boolean> = if (type == 0) {
        useCase<PwdStatus>().status()
    } else {
        useCase<AgainPwdStatus>().status()
    }

    /**
     * Uses the same type mapping as statusLiveData.
     */
    fun toggle(type: Int) {
        if (type == 0) {
            useCase<PwdStatus>().toggle()
        } else {
            useCase<AgainPwdStatus>().toggle()
        }
    }

    fun currentAreaCode() = useCase<AreaCodeUseCase>().currentAreaCode()

    fun currentAreaCode(value: CountryCode) =
        useCase<AreaCodeUseCase>().currentAreaCode(value)

    fun areaCodes() = useCase<AreaCodeUseCase>().areaCodes()

    suspend fun queryAreaCodes() = useCase<AreaCodeUseCase>().queryAreaCodes()

    private class PwdStatus : StatusUseCase(true)

    private class AgainPwdStatus : StatusUseCase(true)

    /**
     * The countdown's job is passed along with the request, and timing() runs for each value the
     * request emits.
     */
    fun requestVerificationCode(phone: String): Job = loadingEvent(
        authenticator.requestVerificationCode(
            currentCode(),
            phone,
            FIND_PWD,
            useCase<CountDownUseCase>().job()
        )
    ).handleThrowable().onEach { timing() }.launchIn(requireLifecycleScope())

    /**
     * FinishException is thrown in onEach above handleThrowable, so that handler receives it;
     * moving onEach below handleThrowable would let it escape the flow.
     */
    fun resetPwd(phone: String, verificationCode: String, pwd: String, againPwd: String): Job =
        loadingEvent(
            authenticator.resetPwd(
                currentCode(),
                phone,
                verificationCode,
                pwd,
                againPwd
            )
        ).onEach { throw FinishException() }
            .handleThrowable()
            .launchIn(requireLifecycleScope())

    /**
     * The remembered password is set to an empty string before FinishException is thrown, so the
     * old password is not kept after a change.
     */
    fun editPassword(pwd: String, newPwd: String, newPwdAgain: String): Job = loadingEvent(
        authenticator.editPassword(pwd, newPwd, newPwdAgain)
    ).onEach { useCase<RememberUserUseCase>().password("") }
        .onEach { throw FinishException() }
        .handleThrowable()
        .launchIn(requireLifecycleScope())

    // Falls back to 86 while no area code is selected
    private fun currentCode() = currentAreaCode().value?.code ?: 86
}
