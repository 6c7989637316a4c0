/*
 * Builds one instance from five arguments on first invoke under double-checked locking; later
 * calls return it and ignore their arguments.
 */
package com.belnevan.mercer.core.tool.single

//五个构造器参数
open class FiveArgsHolder<out T : Any, in A, in B, in C, in D, in E> (private var creator: ((A, B, C, D, E) -> T)) {

    @Volatile
    private var instance: T? = null

    operator fun invoke(a: A, b: B, c: C, d: D, e: E): T = instance ?: synchronized(this) {
        instance ?: creator(a, b, c, d, e).apply { instance = this }
    }
}
