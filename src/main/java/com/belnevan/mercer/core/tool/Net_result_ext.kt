package com.belnevan.mercer.core.tool

import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.NetException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

/**
 * Passes on results with code 200. Any other code goes to [error] first, then fails the flow with a
 * [NetException], or, without [throwException], is dropped.
 */
fun <T> Flow<NetResult<T>>.checkCode(
    throwException: Boolean = true,
    error: (code: Int, message: String) -> Unit = { _, _ -> },
): Flow<NetResult<T>> = transform {
    if (it.success()) return@transform emit(it)
    error(it.code, it.message.orEmpty())
    if (throwException) throw NetException(it)
}

fun <T> checkCode(flow: Flow<NetResult<T>>): Flow<NetResult<T>> = flow.checkCode()

/**
 * The result of each response; a null result fails the flow.
 */
fun <T> Flow<NetResult<T>>.conversionResult(): Flow<T> =
    map { it.result ?: throw NetException(it.code, R.string.shujuweikong) }

fun <T> Flow<NetResult<T>>.conversionResultNullable(): Flow<T?> = map { it.result }

/**
 * Fails the flow with [throwable] once a value has come through.
 */
fun <T> Flow<T>.execute(throwable: Throwable): Flow<T> = onEach { throw throwable }
