package com.belnevan.ihk.finance.net

import com.belvazo.merchant.common.model.member.MemberRechargeFlowWrapper
import com.belvazo.merchant.common.model.member.MemberRechargeRule
import com.belnevan.mercer.core.model.NetResult
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 会员充值相关接口
 *
 */
interface MemberRechargeFlowApis {

    /**
     * 查询会员充值流水
     */
    @POST("/account/merchant/recharge/flow/page")
    suspend fun requestMemberRechargeFlow(
        phone: String?,
        orderNo: String?,
        staTime: Long,
        endTime: Long,
        amount: String?,
        pageNo: Int,
        pageSize: Int = 30
    ): NetResult<MemberRechargeFlowWrapper>

    /**
     * 查询会员充值-规则列表
     */
    @GET("/account/merchant/recharge/management/page")
    suspend fun requestRules(): NetResult<List<MemberRechargeRule>>

}
