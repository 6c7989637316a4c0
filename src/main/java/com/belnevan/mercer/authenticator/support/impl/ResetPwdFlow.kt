/*
 * Builds a cold flow for a password reset. It checks the phone, code and both password fields in
 * order and throws on the first failure, then gathers device details, encrypts them and emits the
 * API response.
 */
package com.belnevan.mercer.authenticator.support.impl

import android.os.Build
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.belnevan.mercer.authenticator.AuthenticatorImpl
import com.belnevan.mercer.authenticator.R
import com.belnevan.mercer.authenticator.encryptor
import com.belnevan.mercer.authenticator.model.LoginResult
import com.belnevan.ihk.sdk.util.PhoneUtil
import com.belnevan.mercer.authenticator.tool.PWD_REGEX
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun OnNetInteractionImpl.resetPwdFlow(
    phone: String,
    verCode: String,
    pwd: String,
    againPwd: String,
    area: Int
): Flow<LoginResult<Any?>> {
    return flow {
        if (phone.isBlank()) {
            throw nullConvert(-1, StringUtils.getString(R.string.qingshurushoujihao))
        }
        if (verCode.isBlank()) {
            throw nullConvert(-1, StringUtils.getString(R.string.qingshuruyanzhengma))
        }
        if (pwd.isBlank() || againPwd.isBlank()) {
            throw nullConvert(-1, StringUtils.getString(R.string.qingshurumima))
        }
        // The match ignores leading and trailing spaces, but the length check, PWD_REGEX and the
        // hash below all use pwd as typed, so "abc123 " and "abc123" pass here yet differ later.
        if (pwd.trim() != againPwd.trim()) {
            throw nullConvert(-1, StringUtils.getString(R.string.liangcishurumimabuyizhi))
        }
        if (pwd.length < 6) {
            throw nullConvert(-1, StringUtils.getString(R.string.mimachahngduxiaoyu_s_wei, 6))
        }
        if (!PWD_REGEX.matches(pwd)) {
            throw nullConvert(-1, StringUtils.getString(R.string.mimageshiyouwu))
        }

        val deviceVersion = AuthenticatorImpl.USER_SOURCE + Build.VERSION.RELEASE
        val userSource = AuthenticatorImpl.USER_SOURCE
        val userNetwork = PhoneUtil.getNetworkState(ActivityUtils.getTopActivity())
        // The same query-style string is sent twice: once as plain text and once, through
        // PhoneUtil.encrypt with the public key, as userAgent.
        val encryptString =
            "userSource=" + userSource + "&deviceVersion=" + deviceVersion + "&appVersion=" + AuthenticatorImpl.VERSION_NAME + "&userNetwork=" + userNetwork
        val userAgent = PhoneUtil.encrypt(encryptString, AuthenticatorImpl.PUBLIC_KEY)

        emit(
            api.resetPassword(
                area.toString() + phone.trim(),
                verCode,
                encryptor.md5(pwd),
                1,
                deviceVersion,
                userSource,
                userNetwork,
                encryptString,
                userAgent
            )
        )
    }
}
