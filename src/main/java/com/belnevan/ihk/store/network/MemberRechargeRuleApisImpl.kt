/*
 * Implements MemberRechargeRuleApis by forwarding each suspend call to a Retrofit-created
 * MemberRechargeRuleApisServiceApi and awaiting the Deferred it returns. Instances come only from
 * the companion's invoke, which keeps one per exact url string. Each instance builds its service
 * lazily on first use. Calls whose endpoint takes a body first pack their arguments into a map and
 * turn it into a String with a per-instance converter.
 */
package com.belnevan.ihk.store.network

import com.belvazo.merchant.common.model.member.MemberRechargeFlowWrapper
import com.belvazo.merchant.common.model.member.MemberRechargeRule
import com.belvazo.merchant.common.model.member.MemberRechargeRulePreview
import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.net.BaseUrlProvider

/*
 * Auto Generate Help Class For MemberRechargeRuleApis
 *
 * 该文件为自动生成，请勿修改
 */
class MemberRechargeRuleApisImpl private constructor(private val url: String) : OnAdaptiveRetrofit, MemberRechargeRuleApis {

  /**
   * A getter rather than a stored field, so it just reads the lazy api, and the first call through
   * it is what creates the service.
   */
  private val apiService: MemberRechargeRuleApisServiceApi get() = api

  // Reuses the service already cached for the trimmed base url, otherwise creates and registers it
  private val api: MemberRechargeRuleApisServiceApi by lazy {
    val retrofitClient = RetrofitClient()
    val key = url.trim()
    retrofitClient.cache[key] as? MemberRechargeRuleApisServiceApi
      ?: retrofitClient.getRetrofit(key).create(MemberRechargeRuleApisServiceApi::class.java)
        .also { RetrofitClient.maps[key] = it }
  }
  private val converters by lazy { hashMapOf<String, ParameterValueConverter>() }

  private inline fun <reified T> converter(primeval: Any): String{
    // T only picks the cache key; the converter created is always ParameterValueConverterImpl, and
    // canonicalName!! throws for a type with no canonical name, such as an anonymous class.
    val key = T::class.java.canonicalName!!
    val conv = converters[key] ?: ParameterValueConverterImpl().also { converters[key] = it}
    return conv.convert(primeval)
  }

  companion object {
    private val CACHE_MAP by lazy { hashMapOf<String, MemberRechargeRuleApis>() }

    @JvmStatic
    operator fun invoke(url: String): MemberRechargeRuleApis {
      if (url.isBlank()) throw NullPointerException("url can not be null or blank")
      // Cached by the url exactly as given, while the service is keyed by the trimmed url, so
      // "host/" and " host/" give two instances that look up the same trimmed key.
      return CACHE_MAP[url] ?: MemberRechargeRuleApisImpl(url).also { CACHE_MAP[url] = it }
    }

    @JvmStatic
    operator fun invoke(): MemberRechargeRuleApis {
      return invoke(BaseUrlProvider().provider())
    }
  }

  /**
   * 保存充值规则
   */
  override suspend fun saveRules(rules: List<MemberRechargeRulePreview>): NetResult<Any> {
    val map = hashMapOf<String, Any>()
    // The rule list goes under the single key managements, and the service posts the converted
    // string with a JSON content type.
    map["managements"] = rules
    val body = converter<ParameterValueConverterImpl>(map)
    return apiService.saveRules(body).await()
  }

  /**
   * 修改充值名称
   */
  override suspend fun editRuleName(id: String, ruleName: String): NetResult<Any> =
    apiService.editRuleName(id, ruleName).await()

  /**
   * 删除充值规则
   */
  override suspend fun deleteRule(id: String): NetResult<Any> =
    apiService.deleteRule(id).await()

  /**
   * 展示充值规则
   *
   * @see MemberRechargeRuleApis.requestRules
   */
  override suspend fun requestRules(): NetResult<List<MemberRechargeRule>> =
    apiService.requestRules().await()

  /**
   * （充值规则）统计
   */
  override suspend fun requestMemberRechargeRulesStatistics(
    id: String,
    pageNo: Int,
    pageSize: Int,
  ): NetResult<MemberRechargeFlowWrapper> {
    val map = hashMapOf<String, Any>()
    map["rechargeManagementId"] = id
    map["pageNo"] = pageNo
    map["pageSize"] = pageSize
    // For id "7", pageNo 1 and pageSize 20, the map holds rechargeManagementId="7", pageNo=1 and
    // pageSize=20 before it is converted to the posted body.
    val body = converter<ParameterValueConverterImpl>(map)
    return apiService.requestMemberRechargeRulesStatistics(body).await()
  }

}
