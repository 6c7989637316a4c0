package com.belnevan.ihk.store.network

import com.belnevan.ihk.store.model.plan.PlanDetails
import com.belnevan.ihk.store.model.plan.PlanRecord
import com.belnevan.mercer.core.model.NetResult
import retrofit2.http.GET
import retrofit2.http.POST

/*
 * Auto Generate Help Class For PlanDetailsApi
 *
 * 该文件为自动生成，请勿修改
 */
interface PlanDetailsApi {

  /**
   * 获取增值服务详情
   *
   * 获取当前商家增值服务详情
   */
  @GET("/account/system-value-added/info")
  suspend fun requestPlanDetails(): NetResult<PlanDetails>

  /**
   * 获取扣费记录
   */
  @POST("/orders/value-added/merchant/valueAddedDeductRecords")
  suspend fun requestDeductRecords(
    deductMethod: Int?,
    startDate: String?,
    endDate: String?,
    pageNo: Int,
    pageSize: Int = 30,
  ): NetResult<List<PlanRecord>>
}
