/*
 * Ends a logout through authenticator.clear(app), which empties the stored session and restarts
 * the login screen as a new task.
 */
package com.belnevan.mercer.authenticator.support.impl

import android.content.Context
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.model.LoginResult

/**
 * 登出
 */
internal suspend fun OnNetInteractionImpl.clearAfterLoginOut(
    app: Context,
    loginOutReset: LoginResult<Any?>
) {
    authenticator.clear(app)
}
