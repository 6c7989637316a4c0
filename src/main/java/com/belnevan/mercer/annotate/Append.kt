package com.belnevan.mercer.annotate

import com.belnevan.mercer.core.emum.AppendKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 *  @name:     参数应用规则说明
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class Append(
    // 拼接位置类型
    val appendKey: AppendKey,
    // 拼接值的key
    val key: String,
    // 拼接值的提供类
    val provider: KClass<*>
)
