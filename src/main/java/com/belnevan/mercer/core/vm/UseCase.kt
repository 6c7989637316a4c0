/*
 * Base class that gathers resource access and four event supports through delegation, with fresh
 * implementation instances created for each object. Each wrapper method forwards a flow to the
 * matching delegated extension, so subclasses can call it in plain form. initialize must run
 * before requireLifecycleScope, because the scope is a lateinit field assigned only there.
 */
package com.belnevan.mercer.core.vm

import kotlinx.coroutines.flow.Flow
import com.belnevan.mercer.core.support.OnResourceSupport
import com.belnevan.mercer.core.support.impl.OnResourceSupportImpl
import com.belnevan.mercer.core.vm.event.LoadingEventSupport
import com.belnevan.mercer.core.vm.event.PageEventSupport
import com.belnevan.mercer.core.vm.event.SwipeRefreshEventSupport
import com.belnevan.mercer.core.vm.event.ThrowableEventSupport
import com.belnevan.mercer.core.vm.event.impl.LoadingEventSupportImpl
import com.belnevan.mercer.core.vm.event.impl.PageEventSupportImpl
import com.belnevan.mercer.core.vm.event.impl.SwipeRefreshEventSupportImpl
import com.belnevan.mercer.core.vm.event.impl.ThrowableEventSupportImpl
import kotlinx.coroutines.CoroutineScope

abstract class UseCase : OnResourceSupport by OnResourceSupportImpl(),
    SwipeRefreshEventSupport by SwipeRefreshEventSupportImpl(),
    ThrowableEventSupport by ThrowableEventSupportImpl(),
    LoadingEventSupport by LoadingEventSupportImpl(),
    PageEventSupport by PageEventSupportImpl() {

    /** The plain forms of the event extensions (JVM names apart from the extensions'). */
    @JvmName("loadingEventOf")
    fun <T> loadingEvent(flow: Flow<T>): Flow<T> = flow.loadingEvent()

    @JvmName("pageEventOf")
    fun <T> pageEvent(flow: Flow<T>): Flow<T> = flow.pageEvent()

    @JvmName("swipeRefreshEventOf")
    fun <T> swipeRefreshEvent(flow: Flow<T>): Flow<T> = flow.swipeRefreshEvent()

    /**
     * When no block is given, an empty lambda is passed to the extension.
     */
    @JvmName("handleThrowableOf")
    fun <T> handleThrowable(flow: Flow<T>, block: (Throwable) -> Unit = { }): Flow<T> = flow.handleThrowable(block)

    /**
     * Open so subclasses can add setup; overrides must call super or the scope stays unset.
     */
    open fun initialize(value: CoroutineScope) {
        this.coroutineScope = value
    }

    private lateinit var coroutineScope: CoroutineScope

    /**
     * Throws UninitializedPropertyAccessException if called before initialize.
     */
    fun requireLifecycleScope() = coroutineScope
}
