/*
 * Retrofit service behind MemberRechargeFlowApisImpl. The flow page query posts a prebuilt string
 * body marked as JSON, the rules query is a bodyless GET, and both return Deferred results that
 * the caller awaits.
 */
package com.belnevan.ihk.finance.net

import com.belvazo.merchant.common.model.member.MemberRechargeFlowWrapper
import com.belvazo.merchant.common.model.member.MemberRechargeRule
import com.belnevan.mercer.core.model.NetResult
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface MemberRechargeFlowApisServiceApi {

    @Headers(
        "Content-Type: application/json; charset=utf-8",
    )
    @POST("/account/merchant/recharge/flow/page")
    fun requestMemberRechargeFlow(
        @Body body: String,
    ): Deferred<NetResult<MemberRechargeFlowWrapper>>

    /**
     * 查询会员充值-规则列表
     */
    @GET("/account/merchant/recharge/management/page")
    fun requestRules(): Deferred<NetResult<List<MemberRechargeRule>>>
}
