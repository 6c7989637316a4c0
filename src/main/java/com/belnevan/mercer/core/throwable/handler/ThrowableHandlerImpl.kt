/*
 * Keeps the screen given to onAttach, so a failure that carries its own handling can run against
 * that screen's Context. Subclasses only say how to get a Context from their kind of screen.
 * onAttach must come before onHandle, or such failures are dropped. Other failures end up in a
 * short toast unless onPrompt is overridden.
 */
package com.belnevan.mercer.core.throwable.handler

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.throwable.ThrowableRunnable
import com.belnevan.mercer.core.throwable.exception.CancelException

/**
 * A [ThrowableRunnable] runs in the target's context; a [CancelException] is dropped; any other
 * failure prompts its message, or the network error when it has none.
 */
abstract class ThrowableHandlerImpl<T> : OnThrowableHandler<T> {

    /**
     * Null until onAttach runs; while it is null, a ThrowableRunnable failure is skipped without
     * any prompt.
     */
    private var target: T? = null

    /**
     * May be null, as the fragment version is when it is detached; the runnable is then skipped.
     */
    abstract fun context(target: T): Context?

    override fun onAttach(target: T) {
        this.target = target
    }

    /**
     * A null, empty or whitespace-only message falls back to the resource text, so a message of "
     * " prompts that text.
     */
    override fun onHandle(throwable: Throwable) {
        when (throwable) {
            is CancelException -> Unit
            is ThrowableRunnable -> target?.let(::context)?.let { throwable.process(it, this) }
            else -> onPrompt(throwable.message.takeUnless { it.isNullOrBlank() } ?: StringUtils.getString(R.string.wangluoyichang))
        }
    }

    override fun onPrompt(message: String) {
        ToastUtils.showShort(message)
    }

}

class ActivityThrowableHandlerImpl : ThrowableHandlerImpl<AppCompatActivity>() {
    override fun context(target: AppCompatActivity): Context = target
}

class FragmentThrowableHandlerImpl : ThrowableHandlerImpl<Fragment>() {
    override fun context(target: Fragment): Context? = target.activity
}
