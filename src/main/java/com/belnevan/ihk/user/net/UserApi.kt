/*
 * Declares the calls the user module makes for avatar and phone updates, merchant registration,
 * industry lists, merchant information, app version and dictionary lookups. Each method gives a
 * NetResult, either from a suspend call or, for the industry list, through a Flow. UserApiImpl
 * implements every method by building a UserServiceApi request and awaiting its Deferred. The
 * paths annotated here match those in UserServiceApi, which defines the requests the
 * implementation sends.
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
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {
    @POST("/account/accuser/avatarUpdate")
    suspend fun editUserAvatar(avatar: String): NetResult<Any>

    @POST("/account/accuser/bindPhone")
    suspend fun bindPhone(phone: String, verCode: String): NetResult<Any>

    /**
     * UserApiImpl packs all ten arguments into one map. nickName goes under the key name, and the
     * nullable fatherPhone and busName are put in even when null.
     */
    @POST("/account/merchant/info/registerMerchant")
    suspend fun register(
        phone: String, captcha: String, nickName: String, password: String,
        jpushId: String,
        storeType: Int,
        fatherPhone: String? = null,
        busName: String? = null,
        userSource: Int = 0,
        isLiteMode: Int
    ): NetResult<LoginRecord>

    /**
     * 查询行业
     */
    @GET("account/acc/business/type/food/all")
    fun mainContents(): Flow<NetResult<List<MainContentRecord>?>>

    /**
     * 提交信息
     */
    @PUT("/account/merchant/info/submitInformation")
    suspend fun submitInformation(@Body body: AuditInformation): NetResult<Any?>

    /**
     * 查询信息
     */
    @GET("/account/merchant/info/getInformation")
    suspend fun queryInformation(
        @Query("id") id: Long ,
    ): NetResult<AuditInformation>

    /**
     * 更新提示
     */
    @GET("/account/merchant/info/updateSeen")
    suspend fun updateSeen(@Query("id") id: Long): NetResult<AccUserBusinessVO>

    /**
     * 版本号
     */
    @GET("/admin/app/android/version/{serviceType}")
    suspend fun checkVersion(
        @Path("serviceType") serviceType: Int = 0
    ): NetResult<CheckVersion>

    /**
     * 香港城市
     */
    @GET("/admin/sys/dict/get/value/by/dict/code")
    suspend fun getHKChildCode(@Query("dictCode") dictCode: String = "hk_city_area_child"): NetResult<List<DictCodeBean>>

    /**
     * submitInformation PUTs to the merchant info path, but this POSTs the same AuditInformation
     * type to the admin business path and returns a String.
     */
    @POST("/account/admin/business/edit_business_basis_info")
    suspend fun editInformation(@Body body: AuditInformation): NetResult<String>

    @GET("/account/admin/business/get_business_basis_info")
    suspend fun getInformation(@Query("source") source: Int = 0): NetResult<AuditInformation>

    @GET("/account/admin/business/getTheDetailedAddress")
    suspend fun getDetailAddress(): NetResult<DetailAddress?>

    /**
     * The dictCode is placed in the path, so the default mini_program asks for that dictionary's
     * items.
     */
    @GET("/admin/sys/dict/getDictItemsBydictCode/{dictCode}")
    suspend fun registerModel(@Path("dictCode") dictCode: String = "mini_program"): NetResult<List<DictCodeBean>>
}
