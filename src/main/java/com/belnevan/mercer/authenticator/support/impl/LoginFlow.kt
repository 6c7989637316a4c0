/*
 * Checks the login input, builds an encrypted device-information payload and sends the login
 * request, then emits the response to the caller's collector. A check that fails throws the
 * throwable that nullConvert builds, before any request is made. The phone number is sent with the
 * area code in front, and the password is sent only as an MD5 digest.
 */
package com.belnevan.mercer.authenticator.support.impl

import android.content.Context
import android.os.Build
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.belnevan.mercer.authenticator.AuthenticatorImpl
import com.belnevan.mercer.authenticator.R
import com.belnevan.mercer.authenticator.encryptor
import com.belnevan.mercer.authenticator.model.LoginRecord
import com.belnevan.mercer.authenticator.model.LoginResult
import com.belnevan.mercer.authenticator.tool.PWD_REGEX
import com.belnevan.ihk.sdk.util.PhoneUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * 登录
 */
internal suspend fun OnNetInteractionImpl.loginFlow(
    password: String,
    verCode: String,
    impl: OnNetInteractionImpl,
    protocol: Boolean,
    area: Int,
    phone: String,
    jpushId: String,
    collector: FlowCollector<LoginResult<LoginRecord>>
) {
    // Tells the server whether a password was given: 1 for any non-blank password, otherwise 0.
    val isPassword : Int = if (password.isNotBlank())  1 else 0
    // When a verification code is present the password format is not checked, so a blank password
    // with the code "1234" passes.
    if (verCode.isBlank()) {
        //验证码为空时校验密码格式
        if (!PWD_REGEX.matches(password)) throw impl.nullConvert(
            -1, StringUtils.getString(R.string.mimageshiyouwu)
        )
    }
    // This check comes after the password check, so a bad password is reported before a missing
    // agreement.
    if (!protocol) throw impl.nullConvert(
        -1, StringUtils.getString(R.string.tongyixieyihoufangkedenglu)
    )
    //加密设备信息
    val deviceVersion = AuthenticatorImpl.USER_SOURCE + Build.VERSION.RELEASE
    val userSource: String = AuthenticatorImpl.USER_SOURCE
    // Needs an activity on top; a null top activity fails the cast to Context.
    val userNetwork = PhoneUtil.getNetworkState(ActivityUtils.getTopActivity() as Context)
    val original =
        "userSource=" + userSource + "&deviceVersion=" + deviceVersion + "&appVersion=" + AuthenticatorImpl.VERSION_NAME + "&userNetwork=" + userNetwork
    // The device string is sent twice, once plain as original and once encrypted with the public
    // key.
    val encodeStr: String = PhoneUtil.encrypt(original, AuthenticatorImpl.PUBLIC_KEY)
    // The area and phone are joined with no separator, so area 852 and phone 91234567 give
    // "85291234567".
    val result = impl.api.login(
        "$area$phone", encryptor.md5(password), verCode,
        isPassword, deviceVersion, userSource, userNetwork, original, encodeStr, jpushId
    )
    Log.d("auth-login", "login result received")
    collector.emit(result)
}
