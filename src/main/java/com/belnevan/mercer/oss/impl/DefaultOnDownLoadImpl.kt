package com.belnevan.mercer.oss.impl

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.belnevan.mercer.oss.model.OssEntity
import com.blankj.utilcode.util.Utils
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A client for the push endpoint signed with the entity's STS credentials.
 */
internal fun client(entity: OssEntity) = OSSClient(
    Utils.getApp(),
    entity.push,
    OSSStsTokenCredentialProvider(entity.accessKeyId, entity.secretKeyId, entity.securityToken),
    ClientConfiguration()
)

/**
 * Streams of stored objects; the caller reads and closes them.
 */
object DefaultOnDownLoadImpl {

    private val okHttp by lazy { OkHttpClient() }

    /**
     * The object [key] of the entity's bucket, read through the OSS SDK.
     */
    suspend fun defaultFetchFile(input: OssEntity, key: String): InputStream = withContext(Dispatchers.IO) {
        client(input).getObject(GetObjectRequest(input.bucket, key)).objectContent
    }

    /**
     * The body of a plain GET of [url]; a non-2xx answer throws.
     */
    suspend fun okHttpFetchFile(url: String): InputStream = withContext(Dispatchers.IO) {
        val response = okHttp.newCall(Request.Builder().url(url).build()).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IllegalStateException("HTTP ${response.code} for $url")
        }
        response.body!!.byteStream()
    }
}
