/*
 * Keeps the signed-in user's login result in memory and in an SPUtils store named "user_manager",
 * and serves the UserManager interface from it. write saves the login JSON under "user_info" and
 * caches the parsed object. getSavaInfo reloads that cache from storage only while it is null, and
 * checkLogin, read and the key readers all go through it. Token, language, user id and business id
 * come from authenticator instead. exit wipes the store and the cache, then routes to the login
 * screen.
 */
package com.belnevan.ihk.user.impl

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.belnevan.ihk.router.UserManager
import com.belnevan.ihk.router.WorkStatus
import com.belnevan.ihk.user.model.LoginBeanResult
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.tool.HH_MM_SS_1
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.util.info
import java.lang.reflect.Type

@Deprecated("")
class UserManagerImpl : UserManager {
    /**
     * Cached login; null means it has not been loaded yet or the user has exited.
     */
    private var user: LoginBeanResult? = null
    val gson: Gson by lazy {
        GsonBuilder()
            .create()
    }

    private fun conversion(any: Any?): String? {
        // A String is passed through unchanged so JSON that is already serialized is not quoted a
        // second time. Because the check is against String?, a null input also returns null.
        return if (any is String?) any else gson.toJson(any)
    }

    fun <T> conversion(any: Any?, type: Type): T? {
        if (any == null) return null
        // Converts by round-tripping through JSON, so any Gson-serializable value can be turned
        // into the requested type.
        return gson.fromJson<T>(gson.toJson(any), type)
    }

    private val instance: SPUtils
        get() = SPUtils.getInstance("user_manager")

    @Synchronized
    override fun <T : Any> write(input: T) {
        val json = conversion(input)
        // Non-LoginBeanResult input is parsed from its JSON, so the cache and the stored string
        // hold the same data.
        user = if (input is LoginBeanResult) input
        else gson.fromJson(json, LoginBeanResult::class.java)
        instance.put("user_info", json)
    }

    override fun checkLogin(): Boolean {
        return getSavaInfo() != null
    }


    override fun read(): String? {
        val info = getSavaInfo() ?: return null
        user = info
        return conversion(info)
    }

    override fun <T> read(type: Type): T? {
        return conversion(read() ?: return null, type)
    }

    override fun tryLogin(ctx: Context) {
        if (!checkLogin()) {
            route("/user/UserLoginActivity").navigation()
        }
    }

    override fun exit() {
        // clear removes every key in the store, including values saved by writeKey, not only
        // "user_info".
        instance.clear()
        user = null
        route("/user/UserLoginActivity").navigation()
    }


    @Synchronized
    private fun getSavaInfo(): LoginBeanResult? {
        if (user == null) {
            // Storage is read only while the cache is empty. After that, the cached object is
            // returned until write or exit replaces it.
            user = gson.fromJson(instance.getString("user_info"), LoginBeanResult::class.java)
        }
        return user
    }

    override fun getToken(): String? {
        return authenticator.token()
    }

    override fun getLanguage(): String? {
        return authenticator.language()
    }

    override fun setLanguage(language: String) {
        authenticator.language(language)
    }

    override fun getUserId(): Long {
        return authenticator.userId()
    }

    override fun getBusinessId(): Long {
        return authenticator.businessId()
    }

    override fun getRegistrationID(): String? {
        // Falls back to "-1" when there is no login or the user has no id.
        return getSavaInfo()?.user?.id?.toString() ?: "-1"
    }

    override fun <V : Any> writeKey(key: String, input: V) {
        val info = getSavaInfo()
        // The avatar lives inside the stored login JSON rather than under its own key. info and
        // the second getSavaInfo() call return the same cached object, so the edit is included
        // when info is saved.
        if (key == "header") {
            getSavaInfo()?.user?.avatar = input.toString()
            instance.put("user_info", gson.toJson(info))
        } else {
            // Only Int, Double, Float, Boolean and String are stored, and Double is narrowed to
            // Float. Input of any other type is silently dropped.
            if (input is Int) instance.put(key, input)
            if (input is Double) instance.put(key, input.toFloat())
            if (input is Float) instance.put(key, input)
            if (input is Boolean) instance.put(key, input)
            if (input is String) instance.put(key, input)

        }
    }

    override fun <V : Any> readKey(key: String, defaultValue: V): V {
        // Uses the default's class to choose the typed read, so the result is never null.
        return readKey(key, defaultValue.javaClass, defaultValue) ?: defaultValue
    }

    override fun <V> readKey(key: String, zlass: Class<V>): V? {
        return readKey(key, zlass, null)
    }

    private fun <V> readKey(key: String, zlass: Class<V>, def: V?): V? {
        // These keys are answered from the cached login, not the key store. The casts are
        // unchecked, so a mismatched V only fails at the caller.
        if (key == "businessId") {
            return getSavaInfo()?.userBusiness?.id as V? ?: def
        }
        if (key == "phone") {
            return getSavaInfo()?.user?.phone as V? ?: def
        }
        if (key == "header") {
            return getSavaInfo()?.user?.avatar as V? ?: def
        }
        if (key == "user_bus_address") {
            // "en" selects the English field. Every other language, including null, uses the plain
            // field.
            return if (getLanguage() == "en") {
                getSavaInfo()?.userBusiness?.busAddressEn as V? ?: def
            } else if (getLanguage() == "zh") {
                getSavaInfo()?.userBusiness?.busAddress as V? ?: def
            } else {
                //默认情况也查询一次
                getSavaInfo()?.userBusiness?.busAddress as V? ?: def
            }
        }

        if (key == "name") {
            return getSavaInfo()?.user?.username as V? ?: def
        }
        if (key == "roleName") {
            return getSavaInfo()?.userPermission?.roleName as V? ?: def
        }

        if (key == "bus_name") {
            return if (getLanguage() == "en") {
                getSavaInfo()?.userBusiness?.busNameEn as V? ?: def
            } else if (getLanguage() == "zh") {
                getSavaInfo()?.userBusiness?.busName as V? ?: def
            } else {
                //默认情况也查询一次
                getSavaInfo()?.userBusiness?.busName as V? ?: def
            }
        }

        // A missing key returns def when its type matches, otherwise -1, -1f, false or null. For
        // example, readKey("count", Int::class.java) with nothing stored yields -1.
        return if (zlass == Int::class.javaPrimitiveType || zlass == Int::class.java) {
            instance.getInt(key, if (def is Int) def else -1) as V
        } else if (zlass == Double::class.javaPrimitiveType || zlass == Double::class.java) {
            // doubles are stored as floats (see writeKey)
            instance.getFloat(key, if (def is Double) def.toFloat() else -1f).toDouble() as V
        } else if (zlass == Float::class.javaPrimitiveType || zlass == Float::class.java) {
            instance.getFloat(key, if (def is Float) def else -1f) as V
        } else if (zlass == Boolean::class.javaPrimitiveType || zlass == Boolean::class.java) {
            instance.getBoolean(key, if (def is Boolean) def else false) as V
        } else if (zlass == String::class.java) {
            instance.getString(key, if (def is String) def else null) as V
        } else def
    }

    override fun init(context: Context) {
        info("context")
    }

    private fun checkWorkStatusAvailable(input: String?): Boolean { //非空判断
        if (input.isNullOrBlank()) return false
        //转换为实体
        val workStatus = Gson().fromJson(input,WorkStatus::class.java)
        //日期是否在今日范围
        if (!TimeUtils.isToday(workStatus.query)) return false
        //时间判断段
        val beginTimeMillis = HH_MM_SS_1.parse(HH_MM_SS_1.format(workStatus.query))?.time ?: 0L
        val endTimeMillis = HH_MM_SS_1.parse(HH_MM_SS_1.format(workStatus.start))?.time ?: 0L
        return beginTimeMillis > endTimeMillis
    }

    /**
     * Only "roleName" and "permission" are recognised; any other key returns null.
     */
    override fun <V> get(key: String): V? {
        if (key == "roleName") {
            return getSavaInfo()?.userPermission?.roleName as V?
        }
        if (key == "permission") {
            return getSavaInfo()?.userPermission?.permission as V?
        }
        return null
    }

}
