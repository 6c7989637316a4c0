/*
 * Uploads a content Uri, a File or a path string to object storage under a fresh random key and
 * answers the key with a public URL built from it. Each upLoad overload wraps the matching push in
 * a Flow that emits one pair. Each push works out a file extension and passes put a factory for
 * the request. put runs on Dispatchers.IO, reads the bucket and pull base from OssManager, builds
 * the key, hooks up the optional progress listener and sends the request. String paths pass
 * through the prepare hook before they are opened as files.
 */
package com.belnevan.mercer.oss.impl

import android.net.Uri
import android.webkit.MimeTypeMap
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.belnevan.mercer.oss.OssManager
import com.belnevan.mercer.oss.action.UpLoad
import com.blankj.utilcode.util.Utils
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Puts files into the bucket under a new random key and answers (key, pull url of the object).
 */
internal object DefaultUpLoadImpl : UpLoad<String> {

    /**
     * There is one hook for the whole object, so the block given in the last prepare call applies
     * to every later string upload; until then the path is used as given.
     */
    private var prepare: (String) -> String = { it }

    override fun prepare(block: (input: String) -> String) {
        prepare = block
    }

    /**
     * The flow is cold: nothing is sent until it is collected, and each collection uploads again
     * under a new key.
     */
    override fun upLoad(input: Uri, onProgressListener: ((Long, Long) -> Unit)?): Flow<Pair<String, String>> =
        flow { emit(push(input, onProgressListener)) }

    override fun upLoad(input: File, onProgressListener: ((Long, Long) -> Unit)?): Flow<Pair<String, String>> =
        flow { emit(push(input, onProgressListener)) }

    override fun upLoad(input: String, onProgressListener: ((Long, Long) -> Unit)?): Flow<Pair<String, String>> =
        flow { emit(push(input, onProgressListener)) }

    override suspend fun push(input: Uri, onProgressListener: ((currentSize: Long, totalSize: Long) -> Unit)?): Pair<String, String> {
        val type = Utils.getApp().contentResolver.getType(input)
        // getType may answer null, and getExtensionFromMimeType then gives null too, so the suffix
        // of the last path segment is used. For example, "photo.jpeg" gives "jpeg", while "photo"
        // or a null segment gives "".
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type) ?: input.lastPathSegment.orEmpty().substringAfterLast('.', "")
        return put(extension, onProgressListener) { bucket, key -> PutObjectRequest(bucket, key, input) }
    }

    override suspend fun push(input: File, onProgressListener: ((currentSize: Long, totalSize: Long) -> Unit)?): Pair<String, String> =
        put(input.extension, onProgressListener) { bucket, key -> PutObjectRequest(bucket, key, input.path) }

    /**
     * The string is passed through the prepare hook before it becomes a File, so the hook can map
     * a value to the path that is actually read.
     */
    override suspend fun push(input: String, onProgressListener: ((currentSize: Long, totalSize: Long) -> Unit)?): Pair<String, String> =
        push(File(prepare(input)), onProgressListener)

    /**
     * Shared tail of every push: callers supply only the extension and a factory that builds the
     * request from bucket and key, so the key and URL rules live only here.
     */
    private suspend fun put(
        extension: String,
        onProgressListener: ((Long, Long) -> Unit)?,
        request: (bucket: String, key: String) -> PutObjectRequest,
    ): Pair<String, String> = withContext(Dispatchers.IO) {
        val entity = OssManager.entity()
        // For example, the 36 characters of a UUID lose their four dashes to leave 32, and
        // extension "png" appends ".png"; a blank extension adds no dot.
        val key = UUID.randomUUID().toString().replace("-", "") + if (extension.isBlank()) "" else ".$extension"
        val put = request(entity.bucket, key)
        // The request argument of the SDK callback is dropped, so the listener sees only current
        // and total bytes.
        onProgressListener?.let { listener -> put.setProgressCallback { _, current, total -> listener(current, total) } }
        // This is a blocking call, hence the IO context; anything it throws leaves put and reaches
        // the push caller or the flow collector.
        client(entity).putObject(put)
        // trimEnd removes every trailing slash, so a base of "base/" or "base//" still yields
        // exactly one slash before the key.
        key to "${entity.pull.trimEnd('/')}/$key"
    }
}
