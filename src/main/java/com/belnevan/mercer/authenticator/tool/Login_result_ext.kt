package com.belnevan.mercer.authenticator.tool

import com.belnevan.mercer.authenticator.model.LoginResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Passes on results with code 200; any other code fails the flow with [convert]'s throwable.
 */
fun <T> Flow<LoginResult<T>>.checkCode(convert: (code: Int, message: String?) -> Throwable): Flow<LoginResult<T>> =
    onEach { if (!it.success()) throw convert(it.code, it.message) }

/**
 * The result of each response; a null result fails the flow with [convert]'s throwable.
 */
fun <T> Flow<LoginResult<T>>.conversionResult(convert: (code: Int, message: String?) -> Throwable): Flow<T & Any> =
    map { it.result ?: throw convert(it.code, it.message) }
