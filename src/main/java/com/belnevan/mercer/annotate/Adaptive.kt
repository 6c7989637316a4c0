package com.belnevan.mercer.annotate

import com.belnevan.mercer.core.DynamicUrlProvider
import com.belnevan.mercer.core.EmptyDynamicUrlProvider
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 *  @name:     此注解的类可作为动态url解析类
 */

/**
 *  @param dynamic 动态url解析类
 *  @param fixed 固定的location
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Adaptive(
    val dynamic: KClass<out DynamicUrlProvider> = EmptyDynamicUrlProvider::class,
    val fixed: String = ""
)
