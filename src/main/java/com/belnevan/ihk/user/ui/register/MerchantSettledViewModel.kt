/*
 * Runs a merchant sign-up screen by registering use cases for the area code, protocol pages, the
 * protocol-agreement flag and a verification-code countdown, then exposing them to the UI as
 * LiveData and Jobs. Both the code request and the registration call prefix the phone number with
 * the selected dialing code. Registration first waits for a push ID, then posts the form with an
 * MD5-hashed password. On success it stores the result, reports analytics and opens a screen
 * chosen by store type. The accessors look up use cases by type, so `initialize` has to register
 * them first.
 */
package com.belnevan.ihk.user.ui.register

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mobads.action.BaiduAction
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.applog.game.GameReportHelper
import com.google.gson.Gson
import com.belvazo.merchant.common.ext.systemVersionM
import com.belnevan.ihk.core.model.CountryCode
import com.belnevan.ihk.router.UserManager
import com.belnevan.ihk.user.R
import com.belnevan.ihk.user.net.UserApi
import com.belnevan.ihk.user.ui.login.LoginActivity
import com.belnevan.ihk.user.usecase.AreaCodeUseCase
import com.belnevan.ihk.user.usecase.ProtocolUseCase
import com.belnevan.jpush.JPush
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.encryptor
import com.belnevan.mercer.authenticator.model.REGISTER
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.usecase.StatusUseCase
import com.belnevan.mercer.core.usecase.countdown.CountDownUseCase
import com.belnevan.mercer.core.util.ByteDance
import com.belnevan.mercer.core.vm.VModel
import com.qq.gdt.action.ActionUtils
import com.qq.gdt.action.ChannelType
import com.qq.gdt.action.GDTAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MerchantSettledViewModel : VModel() {

    /**
     * A separate subclass gives the agreement flag its own type, so
     * `useCase<ProtocolStatusUseCase>()` finds it and not the plain `StatusUseCase` registered
     * below; both start as false.
     */
    class ProtocolStatusUseCase : StatusUseCase(false)


    override fun initialize() {
        super.initialize()
        useCase(AreaCodeUseCase())
        useCase(ProtocolUseCase())
        useCase(ProtocolStatusUseCase())
        useCase(StatusUseCase(false))
        useCase(CountDownUseCase(string(R.string.fasongyanzhengma)))
    }

    fun currentAreaCode(): LiveData<CountryCode> {
        return useCase<AreaCodeUseCase>().currentAreaCode()
    }

    private fun currentCode(): Int {
        // Falls back to 86 while no area code is selected.
        return currentAreaCode().value?.code ?: 86
    }

    fun currentAreaCode(value: CountryCode) {
        useCase<AreaCodeUseCase>().currentAreaCode(value)
    }

    fun areaCodes(): List<CountryCode> {
        return useCase<AreaCodeUseCase>().areaCodes()
    }

    fun requestVerificationCode(phone: String): Job {
        // The countdown's job is handed to the authenticator. `timing()` starts only when the
        // request emits a value; errors go through `handleThrowable` and never reach `onEach`.
        return authenticator.requestVerificationCode(
            currentCode(),
            phone,
            REGISTER,
            useCase<CountDownUseCase>().job()
        ).loadingEvent().handleThrowable().onEach {
            useCase<CountDownUseCase>().timing()
        }.launchIn(requireLifecycleScope())
    }

    suspend fun queryAreaCodes() = useCase<AreaCodeUseCase>().queryAreaCodes()

    private var onShouldShowLightMealDialog: (() -> Unit)? = null

    fun setOnShouldShowLightMealDialog(onShouldShowLightMealDialog: () -> Unit) {
        this.onShouldShowLightMealDialog = onShouldShowLightMealDialog
    }

    fun register(
        phone: String,
        verificationCode: String,
        nickName: String,
        password: String,
        storeType: Int,
        fatherPhone: String?,
        busName: String,
        isLiteMode: Int
    ): Job {
        // Nothing runs until `launchIn` collects the flow in the lifecycle scope.
        return flow {
            // Waits up to 30 000 ms for the push SDK's ID; if that time passes, `withTimeout`
            // throws and no register request is sent.
            val jpushId = withTimeout(30 * 1000) { JPush.initJPush(Utils.getApp()) }
            emit(
                ApiLocator[UserApi::class.java].register(
                    phone = "${currentCode()}${phone}",
                    captcha = verificationCode,
                    nickName = nickName,
                    password = encryptor.md5(password),
                    jpushId = jpushId,
                    storeType = storeType,
                    fatherPhone = fatherPhone,
                    busName = busName,
                    isLiteMode = isLiteMode
                )
            )
        }
            .checkCode()
            .loadingEvent()
            .conversionResult()
            .catch { throw it }
            .throwable {
                // Only a non-null result triggers these steps: it is persisted through
                // `authenticator.endurance`, ByteDance reporting is set up and a register event is
                // sent, and the result is written as JSON to the `UserManager` service.
                if (it != null) {
                    authenticator.endurance(it)
                    ByteDance.initByteDance()
                    GameReportHelper.onEventRegister("wechat", true)
                    // The advertising SDKs start only once the privacy flag and the phone-state
                    // permission both allow it.
                    if (readPermission()) {
                        initSdk()
                    }
                    ARouter.getInstance().navigation(UserManager::class.java)
                        .write(Gson().toJson(it))

                }
                // The returned `FinishException` carries the step that closes `LoginActivity` and
                // opens the next screen.
                FinishException { _, _ ->
                    ActivityUtils.finishActivity(LoginActivity::class.java)
                    // Store type 2 opens the chain-stores screen; any other value opens the main
                    // activity.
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

    private fun readPermission(): Boolean {
        // The stored privacy-agreement flag must be true. On Android M and above,
        // `READ_PHONE_STATE` must also be granted; below M only the flag counts.
        return SPUtils.getInstance().getBoolean("key_is_agree_privacy_policy", false) && (
                !systemVersionM() || ContextCompat.checkSelfPermission(
                    Utils.getApp(),
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED)
    }

    private fun initSdk() {
        // Any throwing SDK call skips the remaining calls in this block, and the failure is logged
        // instead of breaking the post-registration flow.
        runCatching {
            GDTAction.init(
                Utils.getApp(),
                "YOUR_GDT_ACTION_SET_ID",
                "YOUR_GDT_SECRET_KEY",
                ChannelType.CHANNEL_TENCENT,
                ""
            )
            ActionUtils.onRegister("Mobile", true)
            // Hands Baidu a permission result with request code 1024 that reports
            // `READ_PHONE_STATE` as granted, a state `readPermission` has already checked.
            BaiduAction.onRequestPermissionsResult(
                1024,
                arrayOf<String?>(Manifest.permission.READ_PHONE_STATE),
                intArrayOf(PackageManager.PERMISSION_GRANTED)
            )
            BaiduAction.setPrivacyStatus(1)
            BaiduAction.logAction("REGISTER")
        }.onFailure {
            // Logs an empty message when the throwable has none.
            Log.e("init sdk", it.message ?: "")
        }
    }

    fun toggleProtocol() {
        // Flips the agreement flag that `protocol()` exposes.
        useCase<ProtocolStatusUseCase>().toggle()
    }

    fun protocol(): LiveData<Boolean> {
        return useCase<ProtocolStatusUseCase>().status()
    }

    fun navigation(): LiveData<String> {
        return useCase<ProtocolUseCase>().navigation()
    }

    fun userRule(): Job {
        return useCase<ProtocolUseCase>().userRule()
    }

    fun privateRule(): Job {
        return useCase<ProtocolUseCase>().privateRule()
    }
}
