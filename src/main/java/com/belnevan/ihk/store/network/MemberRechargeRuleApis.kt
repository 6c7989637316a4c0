/*
 * Declares suspend Retrofit calls for merchant member recharge rules. They list the rules, save a
 * batch of rule previews, rename a rule by id, delete a rule and page through a rule's recharge
 * records, each answered in a NetResult.
 */
package com.belnevan.ihk.store.network

import com.belvazo.merchant.common.model.member.MemberRechargeFlowWrapper
import com.belvazo.merchant.common.model.member.MemberRechargeRule
import com.belvazo.merchant.common.model.member.MemberRechargeRulePreview
import com.belnevan.mercer.core.model.NetResult

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Rule ids travel as strings. The rule list comes back as a plain list with no paging, while the
 * recharge statistics call pages with a default of 30 per page.
 */
interface MemberRechargeRuleApis {

    /**
     * 查询充值规则
     */
    @GET("/account/merchant/recharge/management/page")
    suspend fun requestRules(): NetResult<List<MemberRechargeRule>>

    /**
     * 保存充值规则
     * @param rules 多个充值规则预览
     */
    @POST("/account/merchant/recharge/management/save")
    suspend fun saveRules(rules: List<MemberRechargeRulePreview>): NetResult<Any>

    /**
     * 修改充值规则名
     * @param id         规则ID
     * @param ruleName   规则名
     */
    @PUT("/account/merchant/recharge/management/update")
    suspend fun editRuleName(
            @Query("id") id: String,
            @Query("ruleName") ruleName: String
    ): NetResult<Any>


    /**
     * 删除充值规则
     * @param id 规则ID
     */
    @GET("/account/merchant/recharge/management/remove")
    suspend fun deleteRule(@Query("id") id: String): NetResult<Any>

    /**
     * 查询充值规则统计信息
     * @param id         充值规则ID
     * @param pageNo     分页参数 页数
     * @param pageSize   分页参数 页长
     */
    @POST("/account/merchant/recharge/flow/page")
    suspend fun requestMemberRechargeRulesStatistics(id: String, pageNo: Int, pageSize: Int = 30): NetResult<MemberRechargeFlowWrapper>

}
