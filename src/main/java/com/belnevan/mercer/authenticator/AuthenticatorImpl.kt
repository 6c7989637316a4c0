/*
 * Provides the app-wide authenticator that ARouter resolves by path, handing the user, store,
 * permission, storage and network facets to their implementations through Kotlin delegation. init
 * must run first, because registrationID, jpushAlias and language(value) read the context it
 * stores, and an unset lateinit throws on access. Logging out runs clear and then navigationLogin,
 * which empties all four stores and then starts the login screen as a fresh task. language(value)
 * and language() convert between locales and the three language codes by way of MultiLanguages.
 */
package com.belnevan.mercer.authenticator

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belnevan.ihk.core.Constant
import com.belnevan.ihk.sdk.util.PhoneUtil
import com.belnevan.mercer.authenticator.manager.PermissionManager
import com.belnevan.mercer.authenticator.manager.StoreManager
import com.belnevan.mercer.authenticator.manager.UserManager
import com.belnevan.mercer.authenticator.manager.impl.PermissionManagerImpl
import com.belnevan.mercer.authenticator.manager.impl.StoreManagerImpl
import com.belnevan.mercer.authenticator.manager.impl.UserManagerImpl
import com.belnevan.mercer.authenticator.model.LoginRecord
import com.belnevan.mercer.authenticator.provider.Authenticator
import com.belnevan.mercer.authenticator.support.OnNetInteraction
import com.belnevan.mercer.authenticator.support.OnReadWriteSupport
import com.belnevan.mercer.authenticator.support.impl.Command
import com.belnevan.mercer.authenticator.support.impl.OnNetInteractionImpl
import com.belnevan.mercer.authenticator.support.impl.OnReadWriteSupportImpl
import com.belnevan.mercer.authenticator.tool.persistence
import com.hjq.language.MultiLanguages
import java.util.Locale
import java.util.Queue
import java.util.concurrent.ArrayBlockingQueue

/**
 * The [Authenticator] ARouter resolves: each facet is served by its manager or support
 * implementation; the login record lives in the MMKV stores of [Authenticator], [UserManager],
 * [StoreManager] and [PermissionManager].
 */
@Route(path = Authenticator.AUTHENTICATOR_PATH)
class AuthenticatorImpl : Authenticator,
    UserManager by UserManagerImpl,
    StoreManager by StoreManagerImpl,
    PermissionManager by PermissionManagerImpl,
    OnReadWriteSupport by OnReadWriteSupportImpl,
    OnNetInteraction by OnNetInteractionImpl() {

    /**
     * Set only by init; used by the JPush calls and by language(value).
     */
    private lateinit var context: Context

    /**
     * Bounded: once full, further commands are dropped until some are taken.
     */
    override val commandQueue: Queue<Command> = ArrayBlockingQueue(16)

    override fun init(context: Context) {
        this.context = context
    }

    /**
     * Whatever readString returns for the key "token" is passed back unchanged, null included.
     */
    override fun token(): String? = readString("token")

    override fun endurance(record: LoginRecord) = persistence(record)

    /**
     * Empties each of the four stores that the login record is spread over, so no field from an
     * earlier session remains.
     */
    override fun clear() {
        Authenticator().clearAll()
        UserManager().clearAll()
        StoreManager().clearAll()
        PermissionManager().clearAll()
    }

    /**
     * Clearing runs before navigation, so the login screen opens with no stored token.
     */
    override fun clear(context: Context) {
        clear()
        navigationLogin(context)
    }

    /**
     * NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK removes every activity
     * already in the task, so Back cannot return to a signed-in screen.
     */
    override fun navigationLogin(context: Context) {
        ARouter.getInstance().build(LOGIN_PATH)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation(context)
    }

    override fun registrationID(): String? = JPushInterface.getRegistrationID(context)

    /**
     * The alias's hashCode is used as the JPush sequence number, so the same alias always sends
     * the same sequence.
     */
    override fun jpushAlias(alias: String) = JPushInterface.setAlias(context, alias.hashCode(), alias)

    /**
     * Sets the app language through MultiLanguages, which [language] reads back.
     */
    override fun language(value: String): Authenticator = apply {
        // Any unknown code falls back to traditional Chinese: "fr" sets Locale.TRADITIONAL_CHINESE
        // (zh_TW), which language() then reads back as LANGUAGE_ZH_HK.
        MultiLanguages.setAppLanguage(
            context, when (value) {
                Authenticator.LANGUAGE_EN_US -> Locale.ENGLISH
                Authenticator.LANGUAGE_ZH_CN -> Locale.SIMPLIFIED_CHINESE
                else -> Locale.TRADITIONAL_CHINESE
            }
        )
    }

    /**
     * The app language as zh_CN (simplified script, or China without a script), zh_HK (any other
     * Chinese) or en_US (anything else).
     */
    override fun language(): String = MultiLanguages.getAppLanguage().let {
        when {
            it.language != "zh" -> Authenticator.LANGUAGE_EN_US
            // Locale.script is "" when unset, never null. For example, zh-Hans-HK gives ZH_CN,
            // zh_CN gives ZH_CN, zh_TW gives ZH_HK and zh-Hant-CN gives ZH_HK.
            it.script == "Hans" || (it.script.isEmpty() && it.country == "CN") -> Authenticator.LANGUAGE_ZH_CN
            else -> Authenticator.LANGUAGE_ZH_HK
        }
    }

    /**
     * Hashes the argument's toString form, so the Int 123 and the String "123" give the same
     * digest.
     */
    override fun md5(any: Any): String = PhoneUtil.string2MD5(any.toString())

    companion object {
        // Route that navigationLogin opens.
        const val LOGIN_PATH = "/user/UserLoginActivity"

        // These are getters rather than stored copies, so each read returns Constant's current
        // value.
        val USER_SOURCE get() = Constant.USER_SOURCE

        val VERSION_NAME get() = Constant.VERSION_NAME

        val PUBLIC_KEY get() = Constant.PUBLIC_KEY
    }
}
