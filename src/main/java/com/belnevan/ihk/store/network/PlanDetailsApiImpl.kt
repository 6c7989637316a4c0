/*
 * Implements PlanDetailsApi by forwarding each call to a lazily created PlanDetailsServiceApi and
 * awaiting its Deferred, with one instance per exact url kept by the companion's invoke. The
 * deduct-records query is rebuilt as a map and converted to a String body. Its arguments therefore
 * travel in a POST body, not as query parameters.
 */
package com.belnevan.ihk.store.network

import com.belnevan.ihk.store.model.plan.PlanDetails
import com.belnevan.ihk.store.model.plan.PlanRecord
import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.net.BaseUrlProvider

/*
 * Auto Generate Help Class For PlanDetailsApi
 *
 * 该文件为自动生成，请勿修改
 */
class PlanDetailsApiImpl private constructor(private val url: String) : OnAdaptiveRetrofit, PlanDetailsApi {

  private val apiService: PlanDetailsServiceApi get() = api

  // Reuses the service already cached for the trimmed base url, otherwise creates and registers it
  private val api: PlanDetailsServiceApi by lazy {
    val retrofitClient = RetrofitClient()
    val key = url.trim()
    retrofitClient.cache[key] as? PlanDetailsServiceApi
      ?: retrofitClient.getRetrofit(key).create(PlanDetailsServiceApi::class.java)
        .also { RetrofitClient.maps[key] = it }
  }
  private val converters by lazy { hashMapOf<String, ParameterValueConverter>() }

  private inline fun <reified T> converter(primeval: Any): String{
    // Only ParameterValueConverterImpl is used as T in this class, so the map ends up holding a
    // single converter.
    val key = T::class.java.canonicalName!!
    val conv = converters[key] ?: ParameterValueConverterImpl().also { converters[key] = it}
    return conv.convert(primeval)
  }

  companion object {
    private val CACHE_MAP by lazy { hashMapOf<String, PlanDetailsApi>() }

    @JvmStatic
    operator fun invoke(url: String): PlanDetailsApi {
      if (url.isBlank()) throw NullPointerException("url can not be null or blank")
      return CACHE_MAP[url] ?: PlanDetailsApiImpl(url).also { CACHE_MAP[url] = it }
    }

    @JvmStatic
    operator fun invoke(): PlanDetailsApi {
      return invoke(BaseUrlProvider().provider())
    }
  }

  /**
   * 获取增值服务详情
   *
   * 获取当前商家增值服务详情
   */
  override suspend fun requestPlanDetails(): NetResult<PlanDetails> =
    apiService.requestPlanDetails().await()

  /**
   * 获取扣费记录
   */
  override suspend fun requestDeductRecords(
    deductMethod: Int?,
    startDate: String?,
    endDate: String?,
    pageNo: Int,
    pageSize: Int,
  ): NetResult<List<PlanRecord>> {
    // The map allows null values, so a null deductMethod, startDate or endDate is still put in as
    // an entry, and how the converter renders it decides what the server receives.
    val map = hashMapOf<String, Any?>()
    map["deductMethod"] = deductMethod
    map["startDate"] = startDate
    map["endDate"] = endDate
    map["pageNo"] = pageNo
    // pageSize has no default here, but the interface declares 30, so a caller through
    // PlanDetailsApi that omits it sends pageSize=30.
    map["pageSize"] = pageSize
    val body = converter<ParameterValueConverterImpl>(map)
    return apiService.requestDeductRecords(body).await()
  }

}
