/*
 * Retrofit service that UserApiImpl builds for each base url and calls directly. Every method
 * returns a Deferred, so the Retrofit instance it is created from needs a call adapter for
 * Deferred; the implementation awaits each one. The three string-body methods receive JSON already
 * built by the implementation. The others rely on Retrofit converters for their bodies, or on
 * query and path parameters.
 */
package com.belnevan.ihk.user.net

import com.belvazo.merchant.common.model.user.DetailAddress
import com.belnevan.ihk.user.model.AuditInformation
import com.belnevan.ihk.user.model.CheckVersion
import com.belnevan.ihk.user.model.DictCodeBean
import com.belnevan.ihk.user.model.MainContentRecord
import com.belnevan.mercer.authenticator.model.AccUserBusinessVO
import com.belnevan.mercer.authenticator.model.LoginRecord
import com.belnevan.mercer.core.model.NetResult
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface UserServiceApi {
    /**
     * The body is a string that was already converted, so the header marks it as JSON for the
     * server.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/account/accuser/avatarUpdate")
    fun editUserAvatar(@Body body: String): Deferred<NetResult<Any>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/account/accuser/bindPhone")
    fun bindPhone(@Body body: String): Deferred<NetResult<Any>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/account/merchant/info/registerMerchant")
    fun register(@Body body: String): Deferred<NetResult<LoginRecord>>

    /**
     * Without a leading slash this path resolves relative to the base url's path, while the paths
     * that start with a slash resolve from the host root.
     */
    @GET("account/acc/business/type/food/all")
    fun mainContents(): Deferred<NetResult<List<MainContentRecord>?>>

    /**
     * 提交信息
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @PUT("/account/merchant/info/submitInformation")
    fun submitInformation(
        @Body body: AuditInformation,
    ) : Deferred<NetResult<Any?>>

    /**
     * 查询信息
     */
    @GET("/account/merchant/info/getInformation")
    fun queryInformation(
        @Query("id") id: Long,
    ): Deferred<NetResult<AuditInformation>>

    /**
     * 更新提示
     */
    @GET("/account/merchant/info/updateSeen")
    fun updateSeen(@Query("id") id: Long): Deferred<NetResult<AccUserBusinessVO>>

    /**
     * 版本号
     */
    @GET("/admin/app/android/version/{serviceType}")
    fun checkVersion(
        @Path("serviceType") serviceType: Int
    ): Deferred<NetResult<CheckVersion>>

    /**
     * 香港城市
     */
    @GET("/admin/sys/dict/get/value/by/dict/code")
    fun getHKChildCode(@Query("dictCode") dictCode: String): Deferred<NetResult<List<DictCodeBean>>>

    /**
     * This method has no Content-Type header, unlike submitInformation; the media type comes from
     * the body converter.
     */
    @POST("/account/admin/business/edit_business_basis_info")
    fun editInformation(@Body body: AuditInformation): Deferred<NetResult<String>>

    @GET("/account/admin/business/get_business_basis_info")
    fun getInformation(@Query("source") source: Int): Deferred<NetResult<AuditInformation>>

    @GET("/account/admin/business/getTheDetailedAddress")
    fun getDetailAddress(): Deferred<NetResult<DetailAddress?>>

    /**
     * The dictCode fills the path segment. UserApiImpl passes on UserApi's default mini_program
     * when the caller gives no code.
     */
    @GET("/admin/sys/dict/getDictItemsBydictCode/{dictCode}")
    fun registerModel(@Path("dictCode") dictCode: String): Deferred<NetResult<List<DictCodeBean>>>
}
