/*
 * Holds the login screen's state in use cases registered in initialize and looked up by class. The
 * accessors expose their LiveData and toggles to LoginActivity. requestVerificationCode and login
 * run authenticator flows in the lifecycle scope, with a loading event and error handling. The
 * area code sent with both defaults to 86 when none is chosen. A successful login remembers the
 * credentials and routes to a home screen chosen by store type.
 */
package com.belnevan.ihk.user.ui.login

import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.Utils
import com.belnevan.ihk.core.model.CountryCode
import com.belnevan.ihk.user.R
import com.belnevan.ihk.user.usecase.AreaCodeUseCase
import com.belnevan.ihk.user.usecase.ProtocolUseCase
import com.belnevan.jpush.JPush
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.model.LOGIN
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.usecase.RememberUserUseCase
import com.belnevan.mercer.core.usecase.StatusUseCase
import com.belnevan.mercer.core.usecase.countdown.CountDownUseCase
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withTimeout

class LoginViewModel : VModel() {

    /**
     * Starts false, so the agreement is unchecked until the user toggles it.
     */
    class ProtocolStatusUseCase : StatusUseCase(false)

    /** true: the password is shown as cipher. */
    private class PwdStatus : StatusUseCase(true)

    /** true: password login, false: SMS-code login. */
    private class LoginTypeStatus : StatusUseCase(true)

    /**
     * Initial states: password hidden (PwdStatus true), password mode (LoginTypeStatus true),
     * agreement unchecked. The countdown starts on the send-code label.
     */
    override fun initialize() {
        super.initialize()
        useCase(AreaCodeUseCase())
        useCase(ProtocolUseCase())
        useCase(ProtocolStatusUseCase())
        useCase(PwdStatus())
        useCase(LoginTypeStatus())
        useCase(CountDownUseCase(string(R.string.fasongyanzhengma)))
        useCase(RememberUserUseCase())
    }

    fun currentAreaCode(): LiveData<CountryCode> = useCase<AreaCodeUseCase>().currentAreaCode()

    fun currentAreaCode(value: CountryCode) = useCase<AreaCodeUseCase>().currentAreaCode(value)

    fun areaCodes() = useCase<AreaCodeUseCase>().areaCodes()

    /**
     * Passes the remembered area code, or null when none is stored.
     */
    suspend fun queryAreaCodes() = useCase<AreaCodeUseCase>().queryAreaCodes(rememberUser().areaCode()?.code)

    fun rememberUser() = useCase<RememberUserUseCase>()

    fun protocol(): LiveData<Boolean> = useCase<ProtocolStatusUseCase>().status()

    fun toggleProtocol() = useCase<ProtocolStatusUseCase>().toggle()

    fun pwdStatus(): LiveData<Boolean> = useCase<PwdStatus>().status()

    fun togglePwd() = useCase<PwdStatus>().toggle()

    fun loginType(): LiveData<Boolean> = useCase<LoginTypeStatus>().status()

    fun toggleLoginType() = useCase<LoginTypeStatus>().toggle()

    fun export() = useCase<CountDownUseCase>().export()

    fun navigation(): LiveData<String> = useCase<ProtocolUseCase>().navigation()

    fun userRule(): Job = useCase<ProtocolUseCase>().userRule()

    fun privateRule(): Job = useCase<ProtocolUseCase>().privateRule()

    /**
     * The countdown job is passed in, and timing starts only on each emission, so a failed request
     * leaves the send button's label unchanged.
     */
    fun requestVerificationCode(phone: String): Job = authenticator.requestVerificationCode(
        currentCode(),
        phone,
        LOGIN,
        useCase<CountDownUseCase>().job()
    ).loadingEvent().handleThrowable().onEach {
        useCase<CountDownUseCase>().timing()
    }.launchIn(requireLifecycleScope())

    /**
     * Logs in with the password or, in SMS-code mode, with the code; on success the user is kept for
     * the next login and the screen opens the home of the store type (chain head office or store).
     */
    fun login(phone: String, password: String, verCode: String): Job {
        // A not-yet-set login type (null) counts as password mode.
        val byPassword = loginType().value != false
        return flow {
            // Checks run in order, so a blank phone is reported before a blank password or code.
            // The LocalException goes downstream to the error handling.
            when {
                phone.isBlank() -> throw LocalException(string(R.string.qingshurushoujihao))
                byPassword && password.isBlank() -> throw LocalException(string(R.string.qingshurumima))
                !byPassword && verCode.isBlank() -> throw LocalException(string(R.string.qingshuruyanzhengma))
            }
            // Push registration gets 30 * 1000 = 30000 ms. On timeout a
            // TimeoutCancellationException ends the flow and no login request is sent. This and
            // the login run on IO because of flowOn.
            val jpushId = withTimeout(30 * 1000) { JPush.initJPush(Utils.getApp()) }
            // The credential not used by the mode goes as "". A null agreement status is sent as
            // false.
            emitAll(
                authenticator.login(
                    currentCode(),
                    phone,
                    if (byPassword) password else "",
                    if (byPassword) "" else verCode,
                    protocol().value == true,
                    jpushId
                )
            )
        }.flowOn(Dispatchers.IO)
            .loadingEvent()
            .onEach {
                // Stores the area code and phone, and the password only in password mode, for the
                // next launch's prefill.
                rememberUser().areaCode(currentAreaCode().value).userName(phone)
                    .password(if (byPassword) password else "")
            }
            .throwable {
                // The routing lambda is wrapped in a FinishException in the throwable step.
                // storeType 2 opens ChainStoresActivity, and any other value opens MainActivity.
                FinishException { _, _ ->
                    if (store.storeType() == 2) {
                        route("/common/ChainStoresActivity").navigation()
                    } else {
                        route("/common/MainActivity").navigation()
                    }
                }
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    /**
     * 86 is used when no area code has been chosen yet.
     */
    private fun currentCode() = currentAreaCode().value?.code ?: 86
}
