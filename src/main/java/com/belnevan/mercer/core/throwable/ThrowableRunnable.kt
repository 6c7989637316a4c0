/*
 * Declares one hook that reacts to an exception with a Context and an OnThrowableHandler, for
 * example by prompting the user or navigating.
 */
package com.belnevan.mercer.core.throwable

import android.content.Context
import com.belnevan.mercer.core.throwable.handler.OnThrowableHandler

interface ThrowableRunnable {

    fun process(ctx: Context, handler: OnThrowableHandler<*>)

}
