/*
 * Declares the Retrofit endpoints for merchant account, store and takeout settings that
 * AuthenticatorApiImpl calls. Reads and several updates, such as work time, work status and store
 * settings, are GET requests carrying path or query values. Login, password, service charge,
 * avatar and takeout changes instead send a prebuilt string body with a JSON content type. Every
 * method returns Deferred<LoginResult<...>>, so the Retrofit instance that creates this interface
 * needs a call adapter that yields Deferred, which the caller then awaits.
 */
package com.belnevan.mercer.authenticator.net

import com.belnevan.mercer.authenticator.model.AccUserBusinessVO
import com.belnevan.mercer.authenticator.model.LoginRecord
import com.belnevan.mercer.authenticator.model.LoginResult
import com.belnevan.mercer.authenticator.model.StoreWorkStatus
import com.belnevan.mercer.authenticator.model.TakeOutSettingsRecord
import java.math.BigDecimal
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthenticatorServiceApi {
    /**
     * 请求短信验证码
     */
    @GET(value = "/base/sms/sendVerifiCode/{phone}/{type}/1")
    fun requestVerificationCode(@Path(value = "phone") phone: String?, @Path(value = "type") type: Int): Deferred<LoginResult<Any?>>

    /**
     * 账户登录
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST(value = "/account/accuser/merchants/login")
    fun login(@Body body: String): Deferred<LoginResult<LoginRecord>>

    /**
     * 重置密码
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST(value = "/account/accuser/resetPwd")
    fun resetPassword(@Body body: String): Deferred<LoginResult<Any?>>

    /**
     *  修改密码
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST(value = "/account/accuser/app/editPassword")
    fun editPassword(@Body body: String): Deferred<LoginResult<Any?>>

    /**
     *
     * 修改营业时间
     */
    @GET(value = "/account/acc/business/workTime")
    fun editWorkTimeInterval(@Query(value = "id") id: Long,
                             @Query(value = "runTime") runTime: Long,
                             @Query(value = "stopTime") stopTime: Long): Deferred<LoginResult<Any?>>

    /**
     *
     * 修改门店营业状态
     */
    @GET(value = "/account/acc/business/workStatusUpdate")
    fun editStoreWorkStatus(@Query(value = "id") id: Long,
                            @Query(value = "workStatus") workStatus: Int): Deferred<LoginResult<Any?>>

    /**
     *
     * 查询门店营业状态
     */
    @GET(value = "/account/acc/business/storeIsWork")
    fun queryStoreWorkStatus(@Query(value = "businessId") businessId: Long): Deferred<LoginResult<StoreWorkStatus?>>

    /**
     *
     * 查询门店详情
     */
    @GET(value = "/account/acc/business/detail")
    fun queryStoreDetail(@Query(value = "id") id: Long): Deferred<LoginResult<AccUserBusinessVO>>

    /**
     *
     * 修改门店配置
     */
    @GET(value = "/account/acc/business/setting")
    fun editStoreSettings(@Query(value = "groupDesk") groupDesk: Int?,
                          @Query(value = "futurePay") futurePay: Int?,
                          @Query(value = "onlinePay") onlinePay: Int?,
                          @Query(value = "makeUp") makeUp: Int?,
                          @Query(value = "discount") discount: Int?,
                          @Query(value = "discountRatio") discountRatio: BigDecimal?,
                          @Query(value = "autoConfirmOrder") autoConfirmOrder: Int?,
                          @Query(value = "isWipeZero") isWipeZero: Int?,
                          @Query(value = "foodBillAutoInvoiceSwitch") foodBillAutoInvoiceSwitch: Int?,
                          @Query(value = "isLiteMode") isLiteMode: Int?,
                          @Query(value = "cashierReceipt") cashierReceipt: Int?): Deferred<LoginResult<Any?>>

    /**
     *
     * 添加服务费配置
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST(value = "/food/merchant/service_charge/add")
    fun addServiceCharge(@Body body: String): Deferred<LoginResult<Any?>>

    /**
     *
     * 修改服务费配置
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST(value = "/food/merchant/service_charge/edit")
    fun editServiceCharge(@Body body: String): Deferred<LoginResult<Any?>>

    /**
     *
     * 查询外卖配置
     */
    @GET(value = "/account/food/user/business/delivery")
    fun queryTakeOutSettings(): Deferred<LoginResult<TakeOutSettingsRecord?>>

    /**
     *
     * 配置外卖配置
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @PUT(value = "/account/food/user/business/delivery")
    fun editTakeOutSettings(@Body body: String): Deferred<LoginResult<Any?>>

    /**
     *
     * 退出登陆
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST(value = "/account/accuser/loginOut")
    fun loginOut(): Deferred<LoginResult<Any?>>


    /**
     *
     * 修改头像
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST(value = "/account/accuser/avatarUpdate")
    fun editUserAvatar(@Body body: String): Deferred<LoginResult<Any?>>
}
