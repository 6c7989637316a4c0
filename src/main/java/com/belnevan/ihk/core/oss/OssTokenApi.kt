/*
 * Declares a suspending call for storage credentials and a streaming fetch of a response body from
 * a URL given per call.
 */
package com.belnevan.ihk.core.oss

import com.belnevan.mercer.core.model.NetResult
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface OssTokenApi {
    @GET("/base/oss/stsToken")
    suspend fun queryOssToken(
        @Query("type") type: String
    ): NetResult<AliSooToken>

    @Streaming
    @GET
    fun fetchBitmap(@Url url: String): Deferred<ResponseBody>
}
