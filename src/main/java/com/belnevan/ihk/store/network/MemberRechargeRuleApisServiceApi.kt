package com.belnevan.ihk.store.network

import com.belvazo.merchant.common.model.member.MemberRechargeFlowWrapper
import com.belvazo.merchant.common.model.member.MemberRechargeRule
import com.belnevan.mercer.core.model.NetResult
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/*
 * Auto Generate Help Class For MemberRechargeRuleApis
 *
 * 该文件为自动生成，请勿修改
 */
interface MemberRechargeRuleApisServiceApi {

  /**
   * 保存充值规则
   */
  @Headers("Content-Type: application/json; charset=utf-8")
  @POST("/account/merchant/recharge/management/save")
  fun saveRules(@Body body: String): Deferred<NetResult<Any>>

  /**
   * 修改充值名称
   */
  @PUT("/account/merchant/recharge/management/update")
  fun editRuleName(
    @Query("id") id: String,
    @Query("ruleName") ruleName: String,
  ): Deferred<NetResult<Any>>

  /**
   * 删除充值规则
   */
  @GET("/account/merchant/recharge/management/remove")
  fun deleteRule(@Query("id") id: String): Deferred<NetResult<Any>>

  /**
   * 展示充值规则
   *
   * @see MemberRechargeRuleApis.requestRules
   */
  @GET("/account/merchant/recharge/management/page")
  fun requestRules(): Deferred<NetResult<List<MemberRechargeRule>>>

  /**
   * （充值规则）统计
   */
  @Headers("Content-Type: application/json; charset=utf-8")
  @POST("/account/merchant/recharge/flow/page")
  fun requestMemberRechargeRulesStatistics(@Body body: String): Deferred<NetResult<MemberRechargeFlowWrapper>>
}
