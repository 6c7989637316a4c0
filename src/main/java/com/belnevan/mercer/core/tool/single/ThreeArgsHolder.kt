/*
 * Same lazy single-instance pattern for three arguments; arguments passed after the first
 * successful invoke are ignored.
 */
package com.belnevan.mercer.core.tool.single

//三个构造器参数
open class ThreeArgsHolder<out T : Any, in A, in B, in C>(private var creator: ((A, B, C) -> T)) {

    @Volatile
    private var instance: T? = null

    operator fun invoke(a: A,b : B,c: C): T = instance ?: synchronized(this) {
        instance ?: creator(a, b, c).apply { instance = this }
    }
}
