package com.belnevan.mercer.annotate

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 *  @name:     多个参数应用规则
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class Appends(
    vararg val values: Append
)
