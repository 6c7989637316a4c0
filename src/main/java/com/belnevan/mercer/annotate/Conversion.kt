package com.belnevan.mercer.annotate

import com.belnevan.mercer.core.ParameterValueConverterImpl
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 *  @name:     请求参数转换配置
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class Conversion(
    // 参数转换类
    val value: KClass<*> = ParameterValueConverterImpl::class
)
