/*
 * Checks a password change in a fixed order and throws the first failure as nullConvert(-1,
 * message). The old password must be non-blank and at least 6 characters, both new entries must be
 * non-blank and equal after trimming, the new password must be at least 6 characters, and both
 * must match PWD_REGEX. Only then are MD5 hashes sent to api.editPassword and the result emitted.
 */
package com.belnevan.mercer.authenticator.support.impl

import com.blankj.utilcode.util.StringUtils
import com.belnevan.mercer.authenticator.R
import com.belnevan.mercer.authenticator.encryptor
import com.belnevan.mercer.authenticator.model.LoginResult
import com.belnevan.mercer.authenticator.tool.PWD_REGEX

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun OnNetInteractionImpl.editPasswordFlow(
    collector: FlowCollector<LoginResult<Any?>>,
    pwd: String,
    newPwd: String,
    newPwdAgain: String
) = when {
    // Only the first failing rule is reported; e.g. old password "12345" with a blank new password
    // gives the length message, not the missing-new-password one.
    pwd.isBlank() -> throw nullConvert(-1, StringUtils.getString(R.string.qingshuruyuanmima))
    pwd.length < 6 -> throw nullConvert(-1, StringUtils.getString(R.string.mimachahngduxiaoyu_s_wei, 6))
    newPwd.isBlank() || newPwdAgain.isBlank() -> throw nullConvert(-1, StringUtils.getString(R.string.qingshuruxinmima))
    newPwd.trim() != newPwdAgain.trim() -> throw nullConvert(-1, StringUtils.getString(R.string.liangcishurumimabuyizhi))
    newPwd.length < 6 -> throw nullConvert(-1, StringUtils.getString(R.string.mimachahngduxiaoyu_s_wei, 6))
    !(pwd matches PWD_REGEX) -> throw nullConvert(-1, StringUtils.getString(R.string.mimageshiyouwu))
    !(newPwdAgain matches PWD_REGEX) -> throw nullConvert(-1, StringUtils.getString(R.string.mimageshiyouwu))
    else -> {
        val result = api.editPassword(password = encryptor.md5(pwd), newPassword = encryptor.md5(newPwdAgain))
        collector.emit(result)
    }
}
