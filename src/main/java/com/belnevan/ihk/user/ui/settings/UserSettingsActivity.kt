/*
 * Drives a settings screen: it shows the app version, opens protocol pages, confirms logout,
 * checks for updates, opens an account-cancellation web page and switches the app language. The
 * view model's protocol use case and version event feed observers: the first opens pages, and the
 * second reveals a marker and decides what the update row does. initializeData starts the version
 * check that fills that event. The language dialog holds the user's pick in the language field,
 * applies it on confirm, and restarts the task only when the locale tag really changed.
 */
package com.belnevan.ihk.user.ui.settings

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.language.MultiLanguages
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.user.R
import com.belnevan.ihk.user.databinding.UserActivitySettingsBinding
import com.belnevan.ihk.user.databinding.UserDialogLanguageSelectorBinding
import com.belnevan.ihk.user.usecase.ProtocolUseCase
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonActivity
import kotlinx.coroutines.launch
import java.util.Locale

class UserSettingsActivity :
    CommonActivity<UserActivitySettingsBinding, UserSettingsViewModel>() {
    lateinit var locale: Locale
    /**
     * Built on first use and then reused. Its right action dismisses the dialog and then runs
     * userLogout in a coroutine on the lifecycle scope.
     */
    private val loginOut: ConfirmInformationDialogFragment by lazy {
        ConfirmInformationDialogFragment(
            title = string(R.string.dengchudenglu),
            content = string(R.string.quedingtuichudangqian),
            rightAction = {
                dismiss()
                requireLifecycleScope().launch {
                    viewModel().userLogout(this@UserSettingsActivity)
                }
            },
        )
    }

    override suspend fun UserActivitySettingsBinding.initializeView() {
        // The version name is shown with a "V" prefix, so "1.2.0" appears as "V1.2.0".
        tvAppVersionName.text = "V${AppUtils.getAppVersionName()}"
    }

    override suspend fun UserActivitySettingsBinding.initializeEvent() {
        tvLogout.setOnClickListener {
            loginOut.onShow(supportFragmentManager)
        }
        // The use case is looked up by class and cast, and the cast throws if no such entry
        // exists. The privacy and protocol clicks below only call the use case; a page opens only
        // when this observer receives a non-null string.
        observeNotNull(
            (viewModel().exportUseCases()[ProtocolUseCase::class.java] as ProtocolUseCase).navigation()
        ) {
            navigationToWebView(it)
        }
        llPrivacyPolicy.setOnClickListener {
            val protocolUseCase = viewModel().exportUseCases()[ProtocolUseCase::class.java] as ProtocolUseCase

            protocolUseCase.privateRule()
        }
        llProtocol.setOnClickListener {
            val protocolUseCase = viewModel().exportUseCases()[ProtocolUseCase::class.java] as ProtocolUseCase

            protocolUseCase.userRule()
        }
        llLanguage.setOnClickListener {
            showLanguageSelector()
        }

        // The callback ignores the value, so vPoint becomes visible on every emission it receives.
        observeNullable(viewModel().checkVersionEvent()) {
            vPoint.visibility = View.VISIBLE
        }
        clCheckUpdate.setOnClickListener {
            // Reads the latest value at click time. Null means no newer version, which shows a
            // toast; otherwise the version object is passed to the version screen under "version".
            val version = viewModel().checkVersionEvent().value
            if (version == null) {
                ToastUtils.showShort(R.string.currently_the_latest_version)
            } else {
                route("/common/VersionActivity")
                    .withObject("version", version)
                    .navigation()
            }
        }

        accountCancellationTv.setOnClickListener {
            // The token and language are read when the user clicks, so the URL reflects the
            // current session.
            val url =
                "https://h5.shop.example/app_logout/${authenticator.token()}?lang=${authenticator.language()}"

            val postcard = route("/core/WebBrowseActivity")
            postcard.withString("url", url)
            postcard.withString(
                "title", this@UserSettingsActivity.string(R.string.cancellation_application),
            )
            postcard.navigation()
        }
    }

    override suspend fun UserSettingsViewModel.initializeData() {
        checkVersion(this@UserSettingsActivity)
    }

    /**
     * Opens the given URL without a title, unlike the cancellation page.
     */
    private fun navigationToWebView(it: String) {
        val postcard = route("/core/WebBrowseActivity")
        postcard.withString("url", it)
        postcard.navigation()
    }

    private var alertDialog: AlertDialog? = null
    /**
     * Pending language choice; it is reset to match the current app language each time the dialog
     * opens.
     */
    var language = "zh_HK"
    private fun showLanguageSelector() {

        val itemBinding = UserDialogLanguageSelectorBinding.inflate(layoutInflater, null, false)

        // Every call builds a new dialog and replaces the stored reference.
        alertDialog = AlertDialog.Builder(this)
            .setView(itemBinding.root)
            .create()
        // Captured before confirm so the locale afterwards can be compared with it.
        val currentLocale = MultiLanguages.getAppLanguage()
        itemBinding.tvConfirm.setOnClickListener {
            // Any value other than "en_US" or "zh_CN" maps to traditional Chinese.
            MultiLanguages.setAppLanguage(
                this,
                when (language) {
                    "en_US" -> {
                        Locale.ENGLISH
                    }

                    "zh_CN" -> {
                        Locale.SIMPLIFIED_CHINESE
                    }

                    else -> {
                        Locale.TRADITIONAL_CHINESE
                    }
                }
            )
            // Records that the user chose a language explicitly.
            setMark()

            val newLocale = MultiLanguages.getAppLanguage()

            // Restart the main screen in a fresh task so the new language is applied
            if (newLocale.toLanguageTag() != currentLocale.toLanguageTag()) {
                alertDialog?.dismiss()
                // Store type 2 goes to the chain-stores screen and anything else to the main
                // screen. Both routes clear the task, so this screen is removed too.
                if (store.storeType() == 2) {
                    route("/common/ChainStoresActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation()
                } else {
                    route("/common/MainActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation()
                }
            } else {
                // With an unchanged tag, nothing restarts and the settings screen just closes.
                alertDialog?.dismiss()
                finish()
            }
        }
        itemBinding.rbEn.setOnClickListener {
            language = "en_US"
        }
        itemBinding.rbZh.setOnClickListener {
            language = "zh_CN"
        }
        itemBinding.rbZhHk.setOnClickListener {
            language = "zh_HK"
        }
        // Preselects a button: "zh-Hans-CN" gives zh_CN, "zh-Hant-TW" gives zh_HK, "zh-CN" falls
        // back to its country and gives zh_CN, "zh-TW" gives zh_HK, and "fr-FR" gives en_US.
        val appLocale = MultiLanguages.getAppLanguage()
        if (appLocale.language == "zh") {
            if (appLocale.toLanguageTag().contains(CN_HANS)) {
                itemBinding.rbZh.isChecked = true
                language = "zh_CN"
            } else if (appLocale.toLanguageTag().contains(CN_HANT)) {
                itemBinding.rbZhHk.isChecked = true
                language = "zh_HK"
            } else {
                if (appLocale.country == "CN") {
                    itemBinding.rbZh.isChecked = true
                    language = "zh_CN"
                } else {
                    itemBinding.rbZhHk.isChecked = true
                    language = "zh_HK"
                }
            }
        } else {
            itemBinding.rbEn.isChecked = true
            language = "en_US"
        }
        alertDialog?.show()
    }


    private fun setMark() {
        val sharedPreferences = getSharedPreferences("app_settings", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("isSettingLanguage", true)
        // commit writes synchronously, so the flag is stored before any restart navigation runs.
        editor.commit()
    }
    companion object {
        const val CN_HANS = "zh-Hans"
        const val CN_HANT = "zh-Hant"
    }
}
