/*
 * Raw Retrofit definitions of the finance paths that FinanceApi also lists, each taking the
 * session token as a token2 header and returning a Deferred NetResult that the caller awaits. That
 * return type needs a Deferred call adapter on the Retrofit instance. Writes take an already
 * serialized string as @Body plus a declared JSON content type, so building the field set is the
 * caller's job, as MemberRechargeFlowApisImpl does for its own service. Reads pass values as query
 * or path parameters.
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
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Visible only inside its module. No parameter has a default here, so callers pass every argument
 * explicitly, including null for filters that should be left out of the URL.
 */
internal interface FinanceServiceApi {

    /**
     * 校验支付密码
     */
    @Headers(
        "Content-Type: application/json; charset=utf-8",
    )
    @POST("/account/merchant/financial/check_password")
    fun checkPaymentPassWord(
        @Header("token2") token: String,
        @Body body: String,
    ): Deferred<NetResult<Int>>

    /**
     * 校验验证码
     */
    @Headers(
        "Content-Type: application/json; charset=utf-8",
    )
    /**
     * FinanceApi's counterpart takes phone and verCode, the fields this body string is expected to
     * carry.
     */
    @POST("/account/merchant/financial/verify_vercode")
    fun verCode(
        @Header("token2") token: String,
        @Body body: String,
    ): Deferred<NetResult<Any>>

    /**
     * 修改支付密码
     */
    @Headers(
        "Content-Type: application/json; charset=utf-8",
    )
    /**
     * FinanceApi's counterpart takes newPayPassword and a nullable oldPayPassword, so the caller
     * decides whether the old password appears in the body.
     */
    @POST("/account/merchant/financial/set_password")
    fun reSetPaymentPassWord(
        @Header("token2") token: String,
        @Body body: String,
    ): Deferred<NetResult<Int>>

    /**
     * 忘记支付密码/重置支付密码
     */
    @Headers(
        "Content-Type: application/json; charset=utf-8",
    )
    /**
     * FinanceApi's counterpart takes password, phone and verCode for the reset.
     */
    @POST("/account/merchant/financial/retrieve_password")
    fun reSetPaymentPwd(
        @Header("token2") token: String,
        @Body body: String,
    ): Deferred<NetResult<Any>>

    /**
     * 申请提现
     */
    @Headers(
        "Content-Type: application/json; charset=utf-8",
    )
    /**
     * FinanceApi's counterpart lists bank and holder fields plus BigDecimal withdrawal and service
     * charge amounts. Turning those into this string is left to the caller.
     */
    @POST("/orders/food/merchant/apply_for_withdrawal")
    fun withdrawal(
        @Header("token2") token: String,
        @Body body: String,
    ): Deferred<NetResult<Int>>


    /**
     * 校验是否绑定银行卡
     */
    @GET("account/merchant/financial/check_bind_info")
    fun checkBindInfo(
        @Header("token2") token: String,
    ): Deferred<NetResult<CheckBindInfoVO>>

    /**
     * 查询绑定的银行卡列表
     */
    @GET("/account/merchant/financial/card_list")
    fun queryAllBankCards(
        @Header("token2") token: String,
    ): Deferred<NetResult<List<BankCard>>>


    /**
     * 查询银行名称列表
     */
    @GET("/account/merchant/financial/bank_info")
    fun queryAllBank(
        @Header("token2") token: String,
    ): Deferred<NetResult<List<Bank>>>

    /**
     * 解除绑定银行卡
     */
    @Headers(
        "Content-Type: application/json; charset=utf-8",
    )
    @PUT("/account/merchant/financial/exclude_card/v2/{id}/{passWord}")
    fun unBindBankCard(
        @Header("token2") token: String,
        @Path("id") id: Long,
        @Path("passWord") passWord: String,
    ): Deferred<NetResult<Any>>

    /**
     * 绑定银行卡
     */
    @Headers(
        "Content-Type: application/json; charset=utf-8",
    )
    /**
     * FinanceApi's counterpart lists bank, card number, password, account name, bank logo and
     * branch as the fields of this body.
     */
    @POST("/account/merchant/financial/bind_card")
    fun bindBankCard(
        @Header("token2") token: String,
        @Body body: String,
    ): Deferred<NetResult<Any>>

    /**
     * 财务中心
     */
    @GET("/account/merchant/financial/statistics")
    fun queryFinanceCenter(
        @Header("token2") token: String,
    ): Deferred<NetResult<FinanceCenterRecord>>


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
    fun queryFinanceBill(
        @Header("token2") token: String,
        @Query("staTime")
        beginTime: Long,
        @Query("entTime")
        endTime: Long,
        @Query("type")
        incomeType: Int?,
        @Query("payType")
        expendType: Int?,
        @Query("payOrderNo")
        searchParam: String,
        @Query("pageNo")
        pageNo: Int,
        @Query("pageSize")
        pageSize: Int,
    ): Deferred<NetResult<BillResult>>

    /**
     * 财务详情，查询单笔账单
     *
     * @param id 详情id
     */
    @GET("/account/balanceRollover/detial/{id}")
    fun queryFinanceBillParticulars(
        @Header("token2") token: String,
        @Path("id") id: Long,
    ): Deferred<NetResult<BillRecord>>


    /**
     * 查询提现记录详情
     */
    @GET("/orders/food/merchant/withdrawal_info")
    fun queryWithdrawalRecord(
        @Header("token2") token: String,
        @Query("id")
        id: Long,
    ): Deferred<NetResult<WithdrawRecord>>


    /**
     * 查询提现记录列表
     *
     * @param  [withdrawalStatus] 类型 (0>全部、1>提现中、2>成功、3>失败)(不传默认全部)
     * @param pageNo        当前页数
     * @param pageSize      每页数量
     */
    @GET("/orders/food/merchant/withdrawal_list")
    fun queryWithdrawalRecords(
        @Header("token2") token: String,
        @Query("withdrawalStatus")
        withdrawalStatus: Int,
        @Query("pageNo")
        pageNo: Int,
        @Query("pageSize")
        pageSize: Int,
    ): Deferred<NetResult<List<WithdrawRecord>>>


    /**
     * 查询提现仅配置
     */
    @GET("food/admin/withdrawalRules/getOne")
    fun queryWithdrawRules(
        @Header("token2") token: String,
    ): Deferred<NetResult<TradingRule>>


    /**
     * Every argument is required here. A null incomeType, expendType or searchParam omits that
     * query, while source is non-null and is always sent.
     */
    @GET("/orders/order/orderRollover/list")
    fun queryOrderFlow(
        @Header("token2") token: String,
        @Query("staTime")
        beginTime: Long,
        @Query("entTime")
        endTime: Long,
        @Query("typeOfFlow")
        incomeType: Int?,
        @Query("payType")
        expendType: Int?,
        @Query("payOrderNo")
        searchParam: String?,
        @Query("pageNo")
        pageNo: Int,
        @Query("pageSize")
        pageSize: Int,
        @Query("source")
        source: Int /*资金流水来源（0>堂食、1>自提、2>外卖、3>快递）(不传下单方式查询)*/
    ): Deferred<NetResult<OrderFlow>>

}
