/*
 * Declares one ARouter provider that merges the user, store, permission, storage, network and
 * encryption interfaces with login-state calls. Its companion holds the shared MMKV store named by
 * KEY, which is opened on first use, along with language codes and a list of value classes.
 */
package com.belnevan.mercer.authenticator.provider

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.belnevan.mercer.authenticator.manager.PermissionManager
import com.belnevan.mercer.authenticator.manager.StoreManager
import com.belnevan.mercer.authenticator.manager.UserManager
import com.belnevan.mercer.authenticator.model.LoginRecord
import com.belnevan.mercer.authenticator.support.OnEncryptor
import com.belnevan.mercer.authenticator.support.OnNetInteraction
import com.belnevan.mercer.authenticator.support.OnReadWriteSupport
import com.belnevan.mercer.authenticator.support.impl.Command
import com.belnevan.mercer.authenticator.tool.mmkv
import com.tencent.mmkv.MMKV
import java.math.BigDecimal
import java.util.Queue

interface Authenticator : IProvider
        , UserManager
        , StoreManager
        , PermissionManager
        , OnReadWriteSupport
        , OnNetInteraction
        , OnEncryptor {

    /**
     * Drops the stored login, user, store and permission records and opens the login screen.
     */
    fun clear(context: Context)

    /**
     * Drops the stored records only.
     */
    fun clear()

    /**
     * Results handed on after a login and a store detail query.
     */
    val commandQueue: Queue<Command>

    fun registrationID(): String?

    fun token(): String?

    /**
     * 用户登录成功后请执行此方法
     */
    fun endurance(record: LoginRecord)

    fun navigationLogin(context: Context)

    fun jpushAlias(alias: String)

    // Returns the receiver, so a language can be set and further calls chained.
    fun language(value: String): Authenticator

    fun language(): String

    companion object {

        const val KEY = "authenticator"

        const val AUTHENTICATOR_PATH = "/authenticator/Authenticator"

        const val LANGUAGE_ZH_CN = "zh_CN"

        const val LANGUAGE_ZH_HK = "zh_HK"

        const val LANGUAGE_EN_US = "en_US"

        /**
         * The non-null assertion throws on first access if the helper returns no store.
         */
        internal val mmkv by lazy { mmkv(KEY)!! }

        /**
         * Lets internal code write Authenticator() to get this same store.
         */
        internal operator fun invoke(): MMKV = mmkv

        /**
         * Uses javaObjectType, so the boxed classes such as java.lang.Integer are listed rather
         * than primitive int.
         */
        internal val PRIMEVAL = arrayListOf(
                String::class.java,
                Boolean::class.javaObjectType,
                Short::class.javaObjectType,
                Int::class.javaObjectType,
                Long::class.javaObjectType,
                Float::class.javaObjectType,
                Double::class.javaObjectType,
                BigDecimal::class.java
        )
    }
}
