/*
 * Chooses how an object key becomes an InputStream, with every fetch run as a suspend call.
 * Default and Dynamic both take an OssEntity: Default hands it to
 * DefaultOnDownLoadImpl.defaultFetchFile, while Dynamic runs a caller-supplied block and also
 * exposes a useOss flag, false by default. Splice takes Unit and fetches the base path joined with
 * the key through okHttpFetchFile.
 */
package com.belnevan.mercer.oss.model

import com.belnevan.mercer.oss.impl.DefaultOnDownLoadImpl

import java.io.InputStream

import kotlin.Unit

sealed class Ploy<out Input> {
    abstract suspend fun process(input: @UnsafeVariance Input, key: String): InputStream

    object Default : Ploy<OssEntity>() {
        override suspend fun process(input: OssEntity, key: String): InputStream =
            DefaultOnDownLoadImpl.defaultFetchFile(input, key)
    }

    class Dynamic(
        private val useOss: Boolean = false,
        private val block: suspend (input: OssEntity, key: String) -> InputStream,
    ) : Ploy<OssEntity>() {
        override suspend fun process(input: OssEntity, key: String): InputStream = block(
            input,
            key
        )

        fun useOss(): Boolean = useOss
    }

    class Splice(private val path: String) : Ploy<Unit>() {

        override suspend fun process(input: Unit, key: String) =
            DefaultOnDownLoadImpl.okHttpFetchFile(
                connect(
                    path,
                    key
                )
            )

        // Strips every trailing slash from the base path before appending the key
        private fun connect(path: String, key: String): String {
            var base = path
            while (base.endsWith("/")) {
                base = base.substring(0, base.length - 1)
            }
            // For path "a/b//" and key "c", the loop leaves "a/b" and the result is "a/b/c".
            return "$base/$key"
        }
    }

}
