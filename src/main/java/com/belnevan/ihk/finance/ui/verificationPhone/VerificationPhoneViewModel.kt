/*
 * Backs the phone verification step. initialize registers the remember-user, status and countdown
 * use cases, and phone and areaCode read from them, so it must run first. The area code and local
 * number come from the remembered user when present, otherwise from the logged-in user's phone
 * matched against the asset list of country codes. A code request starts the countdown once it
 * emits. A submitted code is checked through FinanceApi and, on success, leads to the password
 * route carrying the code.
 */
package com.belnevan.ihk.finance.ui.verificationPhone

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.core.model.CountryCode
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.net.FinanceApi
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.model.FIND_PAYMENT_CODE
import com.belnevan.mercer.authenticator.user
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.throwable.exception.ParameterError
import com.belnevan.mercer.core.throwable.exception.ParameterException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.usecase.RememberUserUseCase
import com.belnevan.mercer.core.usecase.StatusUseCase
import com.belnevan.mercer.core.usecase.countdown.CountDownUseCase
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VerificationPhoneViewModel : VModel() {
    /**
     * Parsed once on first use from the asset file, keeping file order; areaCode relies on that
     * order for its fallback.
     */
    private val areaCodes: List<Int> by lazy {
        ResourceUtils.readAssets2String("phone_code.json").let { json ->
            val listType = object : TypeToken<List<CountryCode>>() {}.type
            Gson().fromJson<List<CountryCode>>(json, listType).map { it.code }
        }
    }

    override fun initialize() {
        super.initialize()
        useCase(RememberUserUseCase())
        useCase(StatusUseCase(true))
        useCase(CountDownUseCase(string(R.string.fasongyanzhengma)))
    }

    fun phone(): String {
        val userName = useCases<RememberUserUseCase>().userName()
        // Without a remembered user name, strip the area code prefix from the logged-in user's phone
        return if (userName.isNullOrBlank()) {
            // Example: phone "8613800000000" with area code 86 gives "13800000000"; the strip
            // length comes from areaCode(), including a remembered code.
            user.phone().substring(areaCode().toString().length)
        } else userName
    }

    /**
     * Priority is remembered area code, then the first asset code in list order that prefixes the
     * user's phone, then the first asset entry.
     */
    fun areaCode(): Int {
        return useCases<RememberUserUseCase>().areaCode()?.code ?: user.phone().let { phone ->
            areaCodes.find { phone.startsWith(it.toString()) }
        } ?: areaCodes[0]
    }

    /**
     * Sends area code, local number, the FIND_PAYMENT_CODE purpose and the countdown's job.
     */
    fun requestVerificationCode() = authenticator.requestVerificationCode(
        areaCode(),
        phone(),
        FIND_PAYMENT_CODE,
        useCases<CountDownUseCase>().job()
    )
        .loadingEvent()
        .handleThrowable()
        .onEach {
            // The countdown starts only after the request emits, so a failed request leaves the
            // button label unchanged.
            useCases<CountDownUseCase>().timing()
        }.handleThrowable().launchIn(requireLifecycleScope())

    /**
     * The flow does nothing until launchIn collects it in the lifecycle scope.
     */
    fun verCode(verCode: String) = flow {
        if (verCode.isBlank()) throw ParameterException(string(R.string.yanzhengma), ParameterError.CAN_NOT_BE_NULL)
        if (verCode.isBlank()) throw ParameterException(string(R.string.yanzhengma), ParameterError.ERROR)
        // The account is area code and local number joined without separator, e.g. "86" +
        // "13800000000" = "8613800000000".
        emit(ApiLocator.get(FinanceApi::class.java).verCode(areaCode().toString() + phone(), verCode.trim()))
    }.loadingEvent().checkCode().onEach {
        // Reached only after checkCode lets the response through; throws FinishException carrying
        // a runnable that routes to the password screen with KEY_VER_CODE set to the trimmed code.
        throw FinishException(runnable = { _, _ ->
            ARouter.getInstance()
                .build("/finance/VerificationPwdActivity")
                .withString("KEY_VER_CODE", verCode.trim())
                .navigation()
        })
    }.handleThrowable().launchIn(requireLifecycleScope())

}
