package com.belnevan.ihk.store.model.plan

/**
 * One deduction entry; all fields are non-null, and orderCreateTime is text, unlike createTime.
 */
data class PlanRecord(
   val id:String,
   val createTime: Long,
   val businessId: String,//商家id
   val orderId: Long,
   val orderNo: String, // 订单号
   val orderCreateTime: String,//下单时间
   val methodDeduction: Int,//扣减方式
   val deductPoints: Int,//扣减点数
   val deductDesc: String,//扣减描述
   val orderType: Int,//订单类型
)
