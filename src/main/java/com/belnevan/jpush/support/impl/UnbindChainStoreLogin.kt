/*
 * Launches the logout flow in the caller's scope without waiting for it. Navigation to login then
 * follows at once.
 */
package com.belnevan.jpush.support.impl

import android.content.Context
import com.belnevan.mercer.authenticator.authenticator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

internal suspend fun CoroutineScope.unbindChainStoreLogin(context: Context) {
    authenticator.loginOut(context).launchIn(this)
    authenticator.navigationLogin(context)
}
