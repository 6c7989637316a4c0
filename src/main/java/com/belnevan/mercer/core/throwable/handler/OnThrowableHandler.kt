package com.belnevan.mercer.core.throwable.handler

/**
 * Handles the failures of a screen [T]: runs [com.belnevan.mercer.core.throwable.ThrowableRunnable]s,
 * prompts the others.
 */
interface OnThrowableHandler<T> {

    fun onAttach(target: T)

    fun onHandle(throwable: Throwable)

    fun onPrompt(message: String)

}
