/*
 * Declares a session and storage service that ARouter resolves as an IProvider, and the
 * companion's invoke operator lets callers write UserManager() to fetch the registered
 * implementation. It covers login state, identity and token lookups, language, and typed reads and
 * writes of stored values. Values are read and written by key or as a whole object, and the KEY_
 * constants name some of those keys.
 */
package com.belnevan.ihk.router

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

import java.lang.reflect.Type

@Deprecated(message = "应使用 authenticator 模块")
interface UserManager : IProvider {

    companion object {

        const val KEY_CANTEEN_TYPE = "key_canteen_type"

        const val KEY_STORE_WORK_STATUS = "key_store_work_status"

        const val KEY_CANTEEN_CHARGE = "key_canteen_charge"

        operator fun invoke(): UserManager {
            return ARouter.getInstance().navigation(UserManager::class.java)
        }

    }

    fun getBusinessId(): Long

    fun getUserId(): Long

    fun getToken(): String?

    fun getRegistrationID(): String?

    fun setLanguage(lang: String)

    fun getLanguage(): String?

    fun checkLogin(): Boolean

    fun tryLogin(ctx: Context)

    fun exit()

    fun <T : Any> write(input: T)

    fun read(): String?

    fun <T> read(type: Type): T?

    operator fun <V> get(key: String): V?

    fun <V : Any> writeKey(key: String, input: V)

    fun <V : Any> readKey(key: String, defaultValue: V): V

    fun <V> readKey(key: String, default: Class<V>): V?

}
