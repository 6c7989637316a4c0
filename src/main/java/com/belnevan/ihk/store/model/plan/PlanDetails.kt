package com.belnevan.ihk.store.model.plan

/**
 * Every field is nullable, so readers must handle absence; remaining points and days are strings,
 * unlike trialPoints.
 */
data class PlanDetails(
    val merchantName: String?, // 商家名称
    val ruleDesc: String?, //规则描述
    val deductMethod: Int?, //扣减方式
    val trialFlag: Int?, //体验开关
    val trialPoints: Int?,//体验点数
    val deductRule: DeductRule?,// 扣减规则
    val remainingPoints: String?, //剩余点数
    val allRemainingPoints: String?, //全部剩余
    val remainingDays: String?,//剩余天数
    val expireDate: String?,//过期日期
    val expireDateDesc: String?,//过期日期描述
    val lifelongFlag: Int?,//长期标识
)
