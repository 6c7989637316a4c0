/*
 * Backs the user settings screen: it registers the remember-user and protocol use cases when
 * initialized, runs logout and checks for an app update. Logout runs the authenticator's logout
 * flow wrapped in a loading indicator. For each emission it stops the alarm, clears push
 * notifications and wipes the remembered user, so initialize must have run first. The update check
 * fetches the server version and drops it if it targets another environment or is not newer by
 * AppOptionUtils. Otherwise it posts the version to the LiveData exposed by checkVersionEvent.
 */
package com.belnevan.ihk.user.ui.settings

import android.content.Context
import android.content.pm.PackageInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnevan.ihk.router.MediaPlayerHelper
import com.belnevan.ihk.user.model.CheckVersion
import com.belnevan.ihk.user.net.UserApi
import com.belnevan.ihk.user.usecase.ProtocolUseCase
import com.belnevan.jpush.JPush
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.throwable.exception.CancelException
import com.belnevan.mercer.core.throwable.exception.NetException
import com.belnevan.mercer.core.usecase.RememberUserUseCase
import com.belnevan.mercer.core.util.AppOptionUtils
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserSettingsViewModel : VModel() {

    companion object {
        const val PROD_BASE_URL = "https://api.v1.service.example"
        const val CANARY_BASE_URL = "https://api.canary.service.example"
    }

    private val checkVersion = MutableLiveData<CheckVersion>()

    fun checkVersionEvent(): LiveData<CheckVersion> = checkVersion

    override fun initialize() {
        super.initialize()
        useCase(RememberUserUseCase())

        useCase(ProtocolUseCase())
    }

    suspend fun userLogout(context: Context): Job {
        return loadingEvent(authenticator.loginOut(context))
            .onEach {
                MediaPlayerHelper.stopAlarm()
                JPush.clearAllNotifications(context)
                useCase<RememberUserUseCase>().clean()
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    /**
     * 检查更新 检查完成之后如果有新的版本会发送到 [checkVersionEvent]
     */
    suspend fun checkVersion(context: Context) {
        try {
            loadingEvent(true)
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val userApi = ApiLocator.get<UserApi>()
            val checkVersionResult = userApi.checkVersion()
            loadingEvent(false)
            if (checkVersionResult.failure()) {
                throw NetException(checkVersionResult)
            }
            val checkVersion: CheckVersion = checkVersionResult.result
                ?: throw NetException(checkVersionResult.code, R.string.shujuweikong)
            // appEvn() returns 0, so any response whose envIdentification is not 0 ends in
            // CancelException and nothing is posted.
            if (checkVersion.envIdentification != appEvn()) {
                throw CancelException()
            }
            if (!AppOptionUtils.checkVersion(checkVersion.versionName, packageInfo.versionName)) {
                throw CancelException()
            }
            this.checkVersion.postValue(checkVersion)
        } catch (e: Exception) {
            e.printStackTrace()
            loadingEvent(false)
        }
    }

    /**
     * 当前应用的环境标识
     */
    private fun appEvn(): Int = 0

}
