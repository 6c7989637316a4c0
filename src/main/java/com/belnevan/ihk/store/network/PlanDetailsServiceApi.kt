package com.belnevan.ihk.store.network

import com.belnevan.ihk.store.model.plan.PlanDetails
import com.belnevan.ihk.store.model.plan.PlanRecord
import com.belnevan.mercer.core.model.NetResult
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/*
 * Auto Generate Help Class For PlanDetailsApi
 *
 * 该文件为自动生成，请勿修改
 */
interface PlanDetailsServiceApi {

  /**
   * 获取增值服务详情
   *
   * 获取当前商家增值服务详情
   */
  @GET("/account/system-value-added/info")
  fun requestPlanDetails(): Deferred<NetResult<PlanDetails>>

  /**
   * 获取扣费记录
   */
  @Headers("Content-Type: application/json; charset=utf-8")
  @POST("/orders/value-added/merchant/valueAddedDeductRecords")
  fun requestDeductRecords(@Body body: String): Deferred<NetResult<List<PlanRecord>>>
}
