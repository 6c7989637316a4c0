/*
 * Retrofit service behind OssTokenApiImpl. Its Deferred return types need a Deferred call adapter
 * on the Retrofit instance that creates it.
 */
package com.belnevan.ihk.core.oss

import com.belnevan.mercer.core.model.NetResult
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

internal interface OssTokenServiceApi {

    @GET("/base/oss/stsToken")
    fun queryOssToken(
        @Query("type") type: String,
    ): Deferred<NetResult<AliSooToken>>


    @Streaming
    @GET
    fun fetchBitmap(@Url url: String): Deferred<ResponseBody>

}
