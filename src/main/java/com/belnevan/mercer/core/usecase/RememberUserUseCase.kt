/*
 * Remembers login details in an MMKV store named "remember-user", keeping the user name, the
 * password and the area code as JSON. The setters return this use case, so calls can be chained,
 * as in userName(a).password(b).
 */
package com.belnevan.mercer.core.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.asJson
import com.belnevan.ihk.core.model.CountryCode
import com.belnevan.mercer.authenticator.tool.mmkv
import com.belnevan.mercer.core.model.RememberUser
import com.belnevan.mercer.core.vm.UseCase
import kotlinx.coroutines.CoroutineScope

/**
 * 用户名密码代码
 */
class RememberUserUseCase : UseCase() {

    private val rememberMMKV by lazy {
        mmkv("remember-user")
    }

    val user: LiveData<Pair<CountryCode?, RememberUser>> by lazy {
        // The lazy LiveData emits one pair read when its block runs, and a missing name or
        // password becomes an empty string.
        liveData { emit(areaCode() to RememberUser(userName() ?: "", password() ?: "")) }
    }

    override fun initialize(value: CoroutineScope) {
        super.initialize(value)
    }

    fun userName() = rememberMMKV.decodeString("user_name")

    fun userName(value: String) = this.apply {
        rememberMMKV.encode("user_name", value)
    }

    fun password() = rememberMMKV.decodeString("user_password")

    fun password(value: String) = this.apply {
        rememberMMKV.encode("user_password", value)
    }

    fun areaCode(): CountryCode? =
        rememberMMKV.decodeString("area_code")?.let {
            Gson().fromJson<CountryCode>(it, object : TypeToken<CountryCode>() {}.type)
        }

    fun areaCode(value: CountryCode?) = apply {
        rememberMMKV.encode("area_code", value?.asJson() ?: "")
    }

    /**
     * This is true only when the store has keys and the saved name is non-blank. After clean() the
     * keys remain but hold empty strings, so it returns false.
     */
    fun check() = (rememberMMKV.allKeys()?.isNotEmpty() == true && userName().isNullOrBlank().not())

    fun clean() {
        // Clearing writes empty values instead of removing keys.
        areaCode(null)
        password("")
        userName("")
    }
}
