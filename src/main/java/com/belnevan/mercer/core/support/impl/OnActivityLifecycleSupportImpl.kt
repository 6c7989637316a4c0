/*
 * Answers lifecycle, coroutine-scope, fragment-manager and context queries for an activity, all
 * read from the owner stored by onAttachLifecycleOwner. That call must come first, because every
 * require method reads the owner. Coroutine failures go through one CoroutineExceptionHandler that
 * forwards to whatever callback onExceptionHandler last set.
 */
package com.belnevan.mercer.core.support.impl

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.belnevan.mercer.core.support.OnActivityLifecycleSupport
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Answers everything from the attached owner; coroutine failures go to the handler given through
 * [onExceptionHandler].
 */
open class OnActivityLifecycleSupportImpl : OnActivityLifecycleSupport {

    /**
     * lateinit, so calling any require method before onAttachLifecycleOwner throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var owner: LifecycleOwner

    /**
     * The default callback does nothing, so until one is set, failures reaching the handler are
     * dropped.
     */
    private var handler: (Throwable) -> Unit = {}

    /**
     * Created once, it reads handler only when a failure arrives. A callback set after a coroutine
     * was launched still receives that coroutine's later failures.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> handler(throwable) }

    override fun onAttachLifecycleOwner(owner: LifecycleOwner) {
        this.owner = owner
    }

    override fun requireLifecycleOwner(): LifecycleOwner = owner

    override fun requireLifecycle(): Lifecycle = owner.lifecycle

    override fun requireLifecycleScope(): LifecycleCoroutineScope = owner.lifecycleScope

    /**
     * Goes through requireActivity, so it needs a FragmentActivity owner.
     */
    override fun requireSupportFragmentManager(): FragmentManager = requireActivity().supportFragmentManager

    override fun coroutineExceptionHandler(): CoroutineExceptionHandler = exceptionHandler

    override fun onExceptionHandler(handler: (Throwable) -> Unit) {
        this.handler = handler
    }

    /**
     * The cast throws ClassCastException if the attached owner is not a FragmentActivity;
     * requireContext depends on it too.
     */
    override fun requireActivity(): FragmentActivity = owner as FragmentActivity

    override fun requireContext(): Context = requireActivity()

}
