package com.belnevan.mercer.authenticator.support.impl

import com.belnevan.mercer.authenticator.model.LoginRecord

/**
 * 登录记录无需额外处理
 */
internal suspend fun OnNetInteractionImpl.ignoreLoginRecord(loginRecord: LoginRecord) {

}
