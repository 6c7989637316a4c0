/*
 * Function annotation giving the Content-Type header for JSON requests; the value defaults to
 * DEFAULT_VALUE.
 */
package com.belnevan.mercer.annotate

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * json请求的Content-Type配置，默认为application/json
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class JsonContent(
    val value: String = DEFAULT_VALUE
) {
    companion object {
        /**
         * Full header line with name, media type and UTF-8 charset, not a bare media type.
         */
        const val DEFAULT_VALUE = "Content-Type: application/json; charset=utf-8"
    }
}
