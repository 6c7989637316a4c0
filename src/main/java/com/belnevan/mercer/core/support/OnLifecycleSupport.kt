/*
 * Lets an implementer be attached to a parent LifecycleOwner and then expose that owner's
 * Lifecycle, LifecycleCoroutineScope and FragmentManager. It also covers coroutine failures: it
 * supplies a CoroutineExceptionHandler and takes a callback that receives each Throwable. The
 * interface only declares these members, so whether the require methods may be called before a
 * host is attached depends on the implementer.
 */
package com.belnevan.mercer.core.support

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineExceptionHandler

interface OnLifecycleSupport {

    /** 在父宿主附加实例 */
    fun onAttachLifecycleOwner(owner: LifecycleOwner)

    /** 声明父宿主实例 */
    fun requireLifecycleOwner(): LifecycleOwner

    /** 声明生命周期实例 */
    fun requireLifecycle(): Lifecycle

    /** 协程域声明 */
    fun requireLifecycleScope(): LifecycleCoroutineScope

    /** FragmentManager 实例 */
    fun requireSupportFragmentManager(): FragmentManager

    /** 协程异常 */
    fun coroutineExceptionHandler(): CoroutineExceptionHandler

    /** 异常处理 */
    fun onExceptionHandler(handler: (Throwable) -> Unit)

}
