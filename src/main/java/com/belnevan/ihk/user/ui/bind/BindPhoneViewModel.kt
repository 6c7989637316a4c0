/*
 * Provides the bind-phone screen state, built from three use cases that initialize registers and
 * that later calls look up by class. The lookups cast the result non-null, so initialize must have
 * run first. requestVerificationCode sends the current area code and phone, and it starts the
 * countdown once the request emits. bindPhone validates its input and calls the bind API with the
 * area-code-prefixed phone. It then stores the remembered login and the user's phone, and ends by
 * throwing FinishException.
 */
package com.belnevan.ihk.user.ui.bind

import com.belnevan.ihk.core.model.CountryCode
import com.belnevan.ihk.user.R
import com.belnevan.ihk.user.net.UserApi
import com.belnevan.ihk.user.usecase.AreaCodeUseCase
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.model.BIND_PHONE
import com.belnevan.mercer.authenticator.user
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.usecase.RememberUserUseCase
import com.belnevan.mercer.core.usecase.countdown.CountDownUseCase
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BindPhoneViewModel : VModel() {

    override fun initialize() {
        super.initialize()
        useCase(AreaCodeUseCase())
        useCase(CountDownUseCase(string(R.string.fasongyanzhengma)))
        useCase(RememberUserUseCase())
    }

    fun export() = (exportUseCases()[CountDownUseCase::class.java] as CountDownUseCase).export()

    suspend fun timing() = (exportUseCases()[CountDownUseCase::class.java] as CountDownUseCase).timing()

    fun currentAreaCode() = (exportUseCases()[AreaCodeUseCase::class.java] as AreaCodeUseCase).currentAreaCode()

    /**
     * The fallback is used when no area code is selected: a null current value gives 86.
     */
    internal fun currentCode() = currentAreaCode().value?.code ?: 86

    fun currentAreaCode(value: CountryCode) =
        (exportUseCases()[AreaCodeUseCase::class.java] as AreaCodeUseCase).currentAreaCode(value)

    fun areaCodes() = (exportUseCases()[AreaCodeUseCase::class.java] as AreaCodeUseCase).areaCodes()

    suspend fun queryAreaCodes() = (exportUseCases()[AreaCodeUseCase::class.java] as AreaCodeUseCase).queryAreaCodes()

    /**
     * The countdown use case's job is handed to the request. timing runs only for values the
     * request emits, so no countdown starts when nothing is emitted.
     */
    fun requestVerificationCode(phone: String) = authenticator.requestVerificationCode(
        currentCode(),
        phone,
        BIND_PHONE,
        (exportUseCases()[CountDownUseCase::class.java] as CountDownUseCase).job(),
        ).loadingEvent()
        .handleThrowable()
        .onEach { timing() }
        .launchIn(requireLifecycleScope())

    fun bindPhone(phone: String, verificationCode: String) = flow {
        // These checks run when the flow is collected, before any network call, and their
        // exceptions travel down to handleThrowable.
        if (phone.isBlank()) throw LocalException(string(R.string.qingshurushoujihao))
        if (verificationCode.isBlank()) throw LocalException(string(R.string.qingshuruyanzhengma))

        // The number is the area code followed by the trimmed phone, so code 86 and " 123 " become
        // "86123".
        emit(ApiLocator.get(UserApi::class.java).bindPhone("${currentCode()}${phone.trim()}", verificationCode))
    }.loadingEvent()
        .checkCode()
        .conversionResult()
        .onEach {
            (exportUseCases()[RememberUserUseCase::class.java] as RememberUserUseCase).userName(phone)
            (exportUseCases()[RememberUserUseCase::class.java] as RememberUserUseCase).password("")
            (exportUseCases()[RememberUserUseCase::class.java] as RememberUserUseCase).areaCode(currentAreaCode().value)
            user.phone("${(currentAreaCode().value?.code ?: 86)}$phone")
        }
        .onEach { throw FinishException() }
        .handleThrowable()
        .launchIn(requireLifecycleScope())
}
