/*
 * Caches the first result of the four-argument creator; the volatile field and the recheck inside
 * synchronized keep concurrent first calls to one creation.
 */
package com.belnevan.mercer.core.tool.single

//四个构造器参数
open class FourArgsHolder<out T : Any, in A, in B, in C, in D>(private var creator: ((A, B, C, D) -> T)) {

    @Volatile
    private var instance: T? = null

    operator fun invoke(a: A, b: B, c: C, d: D): T = instance ?: synchronized(this) {
        instance ?: creator(a, b, c, d).apply { instance = this }
    }
}
