/*
 * Wires object storage into the app by registering a callback with OssManager. The callback
 * fetches temporary credentials from the backend and wraps them, with the push and pull addresses,
 * in an OssEntity. upLoad hands a Uri to OssManager's upload action and returns its Flow.
 */
package com.belnevan.ihk.core.oss

import android.net.Uri
import com.belnevan.mercer.core.BuildConfig
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.NetException
import com.belnevan.mercer.oss.OssManager
import com.belnevan.mercer.oss.action.UpLoad
import com.belnevan.mercer.oss.model.OssEntity
import kotlinx.coroutines.flow.Flow

object AliOss {
    /**
     * Lets OssManager fetch STS credentials from the backend (GET /base/oss/stsToken); objects
     * are put through [push] and read back under [pull].
     */
    fun init(push: String = BuildConfig.OSS_PUSH_URL, pull: String = BuildConfig.OSS_PULL_URL) {
        OssManager.ossEntityRemoteCallBack {
            // The !! throws if the locator has no OssTokenApi registered.
            val response = ApiLocator.get(OssTokenApi::class.java)!!.queryOssToken("android")
            // A failed response throws. A successful response whose result is null makes the
            // callback return null.
            if (response.failure()) throw NetException(response)
            response.result?.run {
                // The fetch time is stored next to the expiration.
                OssEntity(push, pull, bucket, accessKeyId, accessKeySecret, stsToken, expiration, System.currentTimeMillis())
            }
        }
    }

    fun upLoad(uri: Uri): Flow<Pair<String, String>> {
        return OssManager.invoke<UpLoad<String>>().upLoad(uri)
    }
}
