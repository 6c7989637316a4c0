/*
 * Declares the merchant back end's HTTP endpoints as Retrofit suspend functions. They cover login
 * and logout, password reset and change, SMS verification codes, avatar update, store work status
 * and hours, store settings, takeout delivery settings and service charges. Retrofit builds the
 * implementation at runtime, and every call returns a LoginResult whose payload is typed per
 * endpoint, or left as Any? when only the outcome matters. Form-encoded calls send their @Field
 * values in the request body, while the settings and service charge calls put every value in the
 * query string, even on PUT and POST. Nullable parameters matter: Retrofit drops a null @Query,
 * @Field or @Header, so passing null leaves that key out of the request entirely.
 */
package com.belnevan.mercer.authenticator.net

import com.belnevan.mercer.authenticator.model.AccUserBusinessVO
import com.belnevan.mercer.authenticator.model.FreightsRecord
import com.belnevan.mercer.authenticator.model.LoginRecord
import com.belnevan.mercer.authenticator.model.LoginResult
import com.belnevan.mercer.authenticator.model.StoreWorkStatus
import com.belnevan.mercer.authenticator.model.TakeOutSettingsRecord
import java.math.BigDecimal
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Obtain an instance through Retrofit.create and call its methods from a coroutine. A non-2xx
 * response makes the suspend call throw HttpException, so a LoginResult is returned only for
 * successful status codes. Every path begins with a slash, so Retrofit resolves it against the
 * base URL's host and discards any path segments the base URL carries. In editStoreSettings,
 * passing only discount = 1 sends ?discount=1 and omits the other ten keys. addServiceCharge and
 * editServiceCharge share one parameter list and differ only in path; both always send businessId,
 * the two switches and takeoutType.
 */
interface AuthenticatorApi {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/account/accuser/merchants/login")
    suspend fun login(
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("verCode") verCode: String?,
        @Field("accountType") loginType: Int,
        @Header("deviceVersion") deviceVersion: String?,
        @Header("userSource") userSource: String?,
        @Header("userNetwork") userNetwork: String?,
        @Header("originData") originData: String?,
        @Header("encodeStr") encodeStr: String?,
        @Header("jpushId") jpushId: String?
    ): LoginResult<LoginRecord>


    /**
     * Takes no arguments, so the request carries only the fixed JSON Content-Type declared here
     * plus whatever headers the configured client adds; this method supplies no body content. The
     * Any? payload means callers can check only the LoginResult wrapper, not read returned data.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/account/accuser/loginOut")
    suspend fun loginOut(): LoginResult<Any?>

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("/account/accuser/resetPwd")
    suspend fun resetPassword(
        @Field("phone") phone: String?,
        @Field("verCode") verCode: String?,
        @Field("password") password: String?,
        @Field("accountType") accountType: Int,
        @Header("deviceVersion") deviceVersion: String?,
        @Header("userSource") userSource: String?,
        @Header("userNetwork") userNetwork: String?,
        @Header("originData") originData: String?,
        @Header("encodeStr") encodeStr: String?
    ): LoginResult<Any?>

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/account/accuser/app/editPassword")
    suspend fun editPassword(
        @Field("old_password") password: String?,
        @Field("new_password") newPassword: String?
    ): LoginResult<Any?>

    /**
     * 获取验证码
     */
    @GET("/base/sms/sendVerifiCode/{phone}/{type}/1")
    suspend fun requestVerificationCode(
        @Path("phone") phone: String?,
        @Path("type") type: Int
    ): LoginResult<Any?>

    //更新用户头像
    @FormUrlEncoded
    @POST("/account/accuser/avatarUpdate")
    suspend fun editUserAvatar(@Field("avatar") avatar: String): LoginResult<Any?>

    /**
     * 获取店铺营业状态
     */
    @GET("/account/acc/business/storeIsWork")
    suspend fun queryStoreWorkStatus(@Query("businessId") businessId: Long): LoginResult<StoreWorkStatus?>

    /**
     * 查看店铺信息
     */
    @GET("/account/acc/business/detail")
    suspend fun queryStoreDetail(@Query("id") businessId: Long): LoginResult<AccUserBusinessVO>

    /**
     * 更新营业状态
     */
    @GET("/account/acc/business/workStatusUpdate")
    suspend fun editStoreWorkStatus(
        @Query("id") id: Long,
        @Query("workStatus") workStatus: Int
    ): LoginResult<Any?>

    /**
     * 修改营业时间
     */
    @GET("/account/acc/business/workTime")
    suspend fun editWorkTimeInterval(
        @Query("id") id: Long,
        @Query("runTime") runTime: Long,
        @Query("stopTime") stopTime: Long,
    ): LoginResult<Any?>

    /**
     * 修改店铺设置
     */
    @GET("/account/acc/business/setting")
    suspend fun editStoreSettings(
        @Query("groupDesk") groupDesk: Int?,
        @Query("futurePay") futurePay: Int?,
        @Query("onlinePay") onlinePay: Int?,
        @Query("makeUp") makeUp: Int?,
        @Query("discount") discount: Int?,
        @Query("discountRatio") discountRatio: BigDecimal?,
        @Query("autoConfirmOrder") autoConfirmOrder: Int?,
        @Query("isWipeZero") isWipeZero: Int?,
        @Query("foodBillAutoInvoiceSwitch") foodBillAutoInvoiceSwitch: Int?,
        @Query("isLiteMode") isLiteMode: Int?,
        @Query("cashierReceipt") cashierReceipt: Int?,
    ): LoginResult<Any?>

    /**
     * 查询外卖设置
     */
    @GET("/account/food/user/business/delivery")
    suspend fun queryTakeOutSettings(): LoginResult<TakeOutSettingsRecord?>

    /**
     * 保存外卖设置
     */
    @PUT("/account/food/user/business/delivery")
    suspend fun editTakeOutSettings(
        @Query("isSelf") isSelf: Int?,
        @Query("businessTakeout") businessTakeout: Int?,
        @Query("autoOrder") autoOrder: Int?,
        @Query("platDelivery") platDelivery: Int?,
        @Query("businessDelivery") businessDelivery: Int?,
        @Query("diningOutTime") diningOutTime: Int?,
        @Body freights: List<FreightsRecord>?,
        @Query("isEditFreight") isEditFreight: Int,
        @Query("freightMoney") freightMoney: Int?,
        @Query("appointmentReminderTime") appointmentReminderTime: Int?,
    ): LoginResult<Any?>


    /**
     * 新增店铺服务费设置
     */
    @POST("/food/merchant/service_charge/add")
    suspend fun addServiceCharge(
        @Query("businessId") businessId: Long,
        @Query("chargeRatioSwitch") chargeRatioSwitch: Int,
        @Query("chargeRatio") chargeRatio: BigDecimal?,
        @Query("teaPositionSwitch") teaPositionSwitch: Int,
        @Query("teaPositionAmount") teaPositionAmount: BigDecimal?,
        @Query("takeoutType") takeoutType: Int,
        @Query("takeoutCharge") takeoutCharge: BigDecimal?,
    ): LoginResult<Any?>


    /**
     * 更新店铺服务费设置
     */
    @POST("/food/merchant/service_charge/edit")
    suspend fun editServiceCharge(
        @Query("businessId") businessId: Long,
        @Query("chargeRatioSwitch") chargeRatioSwitch: Int,
        @Query("chargeRatio") chargeRatio: BigDecimal?,
        @Query("teaPositionSwitch") teaPositionSwitch: Int,
        @Query("teaPositionAmount") teaPositionAmount: BigDecimal?,
        @Query("takeoutType") takeoutType: Int,
        @Query("takeoutCharge") takeoutCharge: BigDecimal?,
    ): LoginResult<Any?>

}
