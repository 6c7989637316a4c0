package com.belnevan.mercer.authenticator.support

import android.content.Context
import com.belnevan.mercer.authenticator.model.FreightsRecord
import com.belnevan.mercer.authenticator.model.LoginRecord
import com.belnevan.mercer.authenticator.model.LoginResult
import com.belnevan.mercer.authenticator.model.PackingFee
import com.belnevan.mercer.authenticator.model.ProportionalFee
import com.belnevan.mercer.authenticator.model.TakeOutSettingsRecord
import com.belnevan.mercer.authenticator.model.TeaReceivingFee
import com.belnevan.mercer.authenticator.model.VerificationCode
import com.belnevan.mercer.authenticator.model.WorkStatus
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * 业务请求接口
 * 通用
 */
interface OnNetInteraction : OnNetInteractionCheck {

    /**
     * 账户登录
     */
    suspend fun login(area: Int,
                      phone: String,
                      password: String,
                      verCode: String,
                      protocol: Boolean,
                      jpushId: String): Flow<LoginRecord?>

    /**
     * 重置密码
     * 忘记密码
     */
    fun resetPwd(area: Int,
                 phone: String,
                 verCode: String,
                 pwd: String,
                 againPwd: String): Flow<Any?>

    /**
     * 修改密码
     * 已登录，通过原密码来修改新密码
     */
    fun editPassword(pwd: String,
                     newPwd: String,
                     newPwdAgain: String): Flow<Any?>

    /**
     * 获取验证码
     */
    fun requestVerificationCode(area: Int,
                                phone: String,
                                value: VerificationCode,
                                job: Job? = null): Flow<Any?>

    /**
     * 门店详情信息
     */
    fun queryStoreDetail(): Flow<Any?>

    /**
     * 修改门店配置
     */
    fun editStoreModel(groupDesk: Int?,
                       futurePay: Int?,
                       onlinePay: Int?,
                       makeUp: Int?,
                       discount: Int?,
                       discountRatio: BigDecimal?,
                       autoConfirmOrder: Int?,
                       swipeZero: Int?,
                       foodBillAutoInvoiceSwitch: Int?,
                       isLiteMode: Int?,
                       cashierReceipt: Int?): Flow<LoginResult<Any?>>

    /**
     * 修改门店营业状态
     */
    fun editStoreWorkStatus(status: Int): Flow<Boolean>

    /**
     * 查询门店营业状态
     */
    suspend fun queryStoreWorkStatus(force: Boolean): WorkStatus

    /**
     * 修改门店营业时间
     */
    fun editWorkTime(start: Long, stop: Long): Flow<Pair<Long, Long>>

    /**
     * 获取门店外卖设置
     */
    suspend fun queryTakeOutSettingsRecord(): TakeOutSettingsRecord

    /**
     * 修改门店外卖设置
     */
    suspend fun editTakeOutSettings(isSelf: Int?,
                                    businessTakeout: Int?,
                                    autoOrder: Int?,
                                    platDelivery: Int?,
                                    businessDelivery: Int?,
                                    diningOutTime: Int?,
                                    freightsVO: List<FreightsRecord>?,
                                    isEditFreight: Int,
                                    freightMoney: Int?,
                                    appointmentReminderTime: Int?): Boolean

    /**
     * 修改服务费
     */
    suspend fun editSecondFees(proportionalFee: ProportionalFee,
                               teaReceivingFee: TeaReceivingFee,
                               packingFee: PackingFee): Boolean

    /**
     * 退出登录
     */
    suspend fun loginOut(context: Context): Flow<Any?>
}
