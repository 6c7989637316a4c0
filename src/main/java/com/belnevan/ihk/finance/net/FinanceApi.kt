/*
 * Declares the merchant finance endpoints: bank card listing, binding and unbinding, payment
 * password checks and resets, verification codes, withdrawals with their rules and records,
 * balance and order flow listings, and the finance center statistics. Single lookups return a cold
 * Flow of NetResult, which makes no request until collected, while writes and paged lists are
 * suspend functions returning NetResult directly. Reads carry their filters as query or path
 * values. The POST writes list their fields as plain parameters, whereas FinanceServiceApi reaches
 * the same paths with a token2 header and a prebuilt JSON string body.
 */
package com.belnevan.ihk.finance.net

import com.belnevan.ihk.finance.model.Bank
import com.belnevan.ihk.finance.model.BankCard
import com.belnevan.ihk.finance.model.BillRecord
import com.belnevan.ihk.finance.model.BillResult
import com.belnevan.ihk.finance.model.CheckBindInfoVO
import com.belnevan.ihk.finance.model.FinanceCenterRecord
import com.belnevan.ihk.finance.model.OrderFlow
import com.belnevan.ihk.finance.model.TradingRule
import com.belnevan.ihk.finance.model.WithdrawRecord
import com.belnevan.mercer.core.model.NetResult
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FinanceApi {

    /**
     * 查询绑定的银行卡列表
     */
    @GET("/account/merchant/financial/card_list")
    fun queryAllBankCards(): Flow<NetResult<List<BankCard>>>


    /**
     * 余额流水 查询
     *
     * @param beginTime     开始时间（当天是0:00:00,毫秒值）
     * @param endTime       结束时间（当天是23:59:59,毫秒值）
     * @param incomeType    收入类型（不传第一个tab）（1>入账、2>退账）
     * @param expendType    支出类型（不传第一个tab）（0>提现、1>支出）
     * @param pageNo        当前页数
     * @param pageSize      每页数量
     */
    @GET("/account/balanceRollover/list")
    suspend fun queryFinanceBill(
        @Query("staTime")
        beginTime: Long,
        @Query("entTime")
        endTime: Long,
        @Query("type")
        incomeType: Int? = null,
        @Query("payType")
        expendType: Int? = null,
        @Query("payOrderNo")
        searchParam: String,
        @Query("pageNo")
        pageNo: Int,
        @Query("pageSize")
        pageSize: Int
    ): NetResult<BillResult>


    /**
     * 财务详情，查询单笔账单
     *
     * @param id 详情id
     */
    @GET("/account/balanceRollover/detial/{id}")
    fun queryFinanceBillParticulars(
        @Path("id")
        id: Long
    ): Flow<NetResult<BillRecord>>

    /**
     * 申请提现
     *
     * @param payPassword  支付密码
     */
    @POST("/orders/food/merchant/apply_for_withdrawal")
    suspend fun withdrawal(
        bankName: String,
        withdrawalUserName: String,
        withdrawalAccount: String,
        withdrawalMoney: BigDecimal,
        serviceChargeMoney: BigDecimal,
        bussinessName: String,
        payPassword: String
    ): NetResult<Int>

    /**
     * 查询提现仅配置
     */
    @GET("food/admin/withdrawalRules/getOne")
    fun queryWithdrawRules(): Flow<NetResult<TradingRule>>

    /**
     * 校验是否绑定银行卡
     */
    @GET("account/merchant/financial/check_bind_info")
    fun checkBindInfo(): Flow<NetResult<CheckBindInfoVO>>

    /**
     * 查询银行名称列表
     */
    @GET("/account/merchant/financial/bank_info")
    fun queryAllBank(): Flow<NetResult<List<Bank>>>

    /**
     * 解除绑定银行卡
     */
    @PUT("/account/merchant/financial/exclude_card/v2/{id}/{passWord}")
    suspend fun unBindBankCard(
        @Path("id") id: Long,
        @Path("passWord") password: String
    ): NetResult<Any>

    /**
     * 绑定银行卡
     */
    @POST("/account/merchant/financial/bind_card")
    suspend fun bindBankCard(

        bank: String,         //银行名称
        bankCard: String,     //银行卡号
        password: String,     //密码
        realname: String,     //银行户名
        bankLogo: String,     //银行图标
        bankBranch: String,   //银行区分（ 银行所在省份 ）

        ): NetResult<Any>

    /**
     * 查询提现记录详情
     */
    @GET("/orders/food/merchant/withdrawal_info")
    fun queryWithdrawalRecord(
        @Query("id")
        id: Long
    ): Flow<NetResult<WithdrawRecord>>

    /**
     * 查询提现记录列表
     *
     * @param  [withdrawalStatus] 类型 (0>全部、1>提现中、2>成功、3>失败)(不传默认全部)
     * @param pageNo        当前页数
     * @param pageSize      每页数量
     */
    @GET("/orders/food/merchant/withdrawal_list")
    suspend fun queryWithdrawalRecords(
        @Query("withdrawalStatus")
        withdrawalStatus: Int = 0,
        @Query("pageNo")
        pageNo: Int,
        @Query("pageSize")
        pageSize: Int
    ): NetResult<List<WithdrawRecord>>


    /**
     * 财务中心
     */
    @GET("/account/merchant/financial/statistics")
    fun queryFinanceCenter(): Flow<NetResult<FinanceCenterRecord>>


    /**
     * 校验支付密码
     */
    @POST("/account/merchant/financial/check_password")
    suspend fun checkPaymentPassWord(oldPayPassword: String): NetResult<Int>

    /**
     * 修改支付密码
     */
    @POST("/account/merchant/financial/set_password")
    suspend fun reSetPaymentPassWord(
        newPayPassword: String,
        oldPayPassword: String? = null
    ): NetResult<Int>

    /**
     * 忘记支付密码/重置支付密码
     */

    @POST("/account/merchant/financial/retrieve_password")
    suspend fun reSetPaymentPwd(
        password: String,
        phone: String,
        verCode: String
    ): NetResult<Any>

    /**
     * 校验验证码
     */
    @POST("/account/merchant/financial/verify_vercode")
    suspend fun verCode(
        phone: String,
        verCode: String
    ): NetResult<Any>


    /**
     * Pages the order flow in a millisecond window; one day runs from its 0:00:00 to its 23:59:59
     * value. Unlike queryFinanceBill, the income filter is sent as typeOfFlow rather than type,
     * and searchParam may be null, which removes payOrderNo from the URL. source is a non-null Int
     * defaulting to 0, which its note maps to dine-in, so it is present in every request even when
     * the caller omits it.
     */
    @GET("/orders/order/orderRollover/list")
    suspend fun queryOrderFlow(
        @Query("staTime")
        beginTime: Long,
        @Query("entTime")
        endTime: Long,
        @Query("typeOfFlow")
        incomeType: Int? = null,
        @Query("payType")
        expendType: Int? = null,
        @Query("payOrderNo")
        searchParam: String? = null,
        @Query("pageNo")
        pageNo: Int,
        @Query("pageSize")
        pageSize: Int,
        @Query("source")
        source: Int = 0  /*资金流水来源（0>堂食、1>自提、2>外卖、3>快递）(不传下单方式查询)*/

    ): NetResult<OrderFlow>

}
