/*
 * Implements FinanceApi by forwarding each call to a FinanceServiceApi that is created once per
 * instance from its base URL. Every method reads the current token from the authenticator and
 * passes it along with its arguments. Request bodies are first turned into a string by a cached
 * ParameterValueConverter, which is built from a HashMap of fields. Read-style queries return cold
 * Flows, so the request runs each time the Flow is collected, while the other methods are suspend
 * functions that call the service at once. Instances come only from the companion's invoke, which
 * keeps one per URL string.
 */
package com.belnevan.ihk.finance.net

import com.belnevan.ihk.finance.model.Bank
import com.belnevan.ihk.finance.model.BankCard
import com.belnevan.ihk.finance.model.BillRecord
import com.belnevan.ihk.finance.model.BillResult
import com.belnevan.ihk.finance.model.CheckBindInfoVO
import com.belnevan.ihk.finance.model.FinanceCenterRecord
import com.belnevan.ihk.finance.model.OrderFlow
import com.belnevan.ihk.finance.model.TradingRule
import com.belnevan.ihk.finance.model.WithdrawRecord
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.AppendProvider
import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.append.TokenAppendProvider
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.net.BaseUrlProvider
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * @description 财务类接口实现类
 */
internal class FinanceApiImpl private constructor(private val url: String) : OnAdaptiveRetrofit, FinanceApi {

  // 先从 RetrofitClient 缓存中取接口实例，没有则通过 Retrofit 创建并登记
  private val api: FinanceServiceApi by lazy {
    // A fresh RetrofitClient is built here, but the lookup and the store go through its cache and the
    // shared RetrofitClient.maps. The lazy block runs once per instance, so this happens at most once
    // per FinanceApiImpl.
    val retrofitClient = RetrofitClient()
    // The key is trimmed, but CACHE_MAP uses the URL as given. So " base" and "base" produce two
    // FinanceApiImpl instances that both look up the same service key here.
    val key = url.trim()
    retrofitClient.cache[key] as? FinanceServiceApi
      ?: retrofitClient.getRetrofit(key).create(FinanceServiceApi::class.java).also {
        RetrofitClient.maps[key] = it
      }
  }
  /**
   * Keyed by the canonical name of the type argument given to converter. An entry is filled on its
   * first miss and reused for the life of this instance.
   */
  private val converters: HashMap<String, ParameterValueConverter> by lazy { HashMap<String, ParameterValueConverter>() }
  private val providers: HashMap<String, AppendProvider> by lazy { HashMap<String, AppendProvider>() }
  /**
   * This is a getter, not a stored value. Each access asks the authenticator again, so a token
   * refreshed after this object was built is still used. A null token becomes an empty string
   * instead of failing.
   */
  private val token: String get() = authenticator.token().orEmpty()

  /**
   * Looks up a converter by T's name and, on a miss, stores a new ParameterValueConverterImpl. The
   * new object is that class whatever T is, so T only picks the cache slot. canonicalName!! throws
   * for a T with no canonical name, such as a local or anonymous class.
   */
  private inline fun <reified T : ParameterValueConverter> converter(primeval: Any): String {
    val name = T::class.java.canonicalName!!
    val converter = converters[name] ?: ParameterValueConverterImpl().also { converters[name] = it }
    return converter.convert(primeval)
  }

  /**
   * Caches the same way as converter, but for append providers. A miss stores a
   * TokenAppendProvider under T's name, and the result is that provider's output for the given
   * path.
   */
  private inline fun <reified T : AppendProvider> provider(path: String): String {
    val name = T::class.java.canonicalName!!
    val provider = providers[name] ?: TokenAppendProvider().also { providers[name] = it }
    return provider.provider(path)
  }

  /**
   * 查询账户余额 收入 支出
   */
  override fun queryFinanceCenter(): Flow<NetResult<FinanceCenterRecord>> {
    val path = provider<TokenAppendProvider>("/account/merchant/financial/statistics")
    // The flow is cold, so nothing is sent when this method returns. The token is read and the
    // request is made each time a collector starts, once per collection.
    return flow {
      emit(api.queryFinanceCenter(token = token).await())
    }
  }

  override fun queryAllBankCards(): Flow<NetResult<List<BankCard>>> {
    val path = provider<TokenAppendProvider>("/account/merchant/financial/card_list")
    return flow {
      emit(api.queryAllBankCards(token = token).await())
    }
  }

  override suspend fun bindBankCard(bank: String, bankCard: String, password: String, realname: String, bankLogo: String, bankBranch: String): NetResult<Any> {
    val path = provider<TokenAppendProvider>("/account/merchant/financial/bind_card")
    // The six fields go into a HashMap, and the converter encodes them into the body string. The
    // key names become part of the encoded body, so renaming a key changes what is sent.
    val body = converter<ParameterValueConverterImpl>(
      hashMapOf(
        "bank" to bank,
        "bankCard" to bankCard,
        "password" to password,
        "realname" to realname,
        "bankLogo" to bankLogo,
        "bankBranch" to bankBranch
      )
    )
    return api.bindBankCard(token = token, body = body).await()
  }

  override suspend fun unBindBankCard(id: Long, password: String): NetResult<Any> {
    val path = provider<TokenAppendProvider>("/account/merchant/financial/exclude_card/v2/{id}/{passWord}")
    // The id and password go to the service as separate arguments, not as a converted body.
    return api.unBindBankCard(token = token, id = id, passWord = password).await()
  }

  override fun queryAllBank(): Flow<NetResult<List<Bank>>> {
    val path = provider<TokenAppendProvider>("/account/merchant/financial/bank_info")
    return flow {
      emit(api.queryAllBank(token = token).await())
    }
  }

  override fun queryWithdrawRules(): Flow<NetResult<TradingRule>> {
    val path = provider<TokenAppendProvider>("food/admin/withdrawalRules/getOne")
    return flow {
      emit(api.queryWithdrawRules(token = token).await())
    }
  }

  override fun checkBindInfo(): Flow<NetResult<CheckBindInfoVO>> {
    val path = provider<TokenAppendProvider>("account/merchant/financial/check_bind_info")
    return flow {
      emit(api.checkBindInfo(token = token).await())
    }
  }

  /**
   * 余额账单流水
   */
  override suspend fun queryFinanceBill(
    beginTime: Long,
    endTime: Long,
    incomeType: Int?,
    expendType: Int?,
    searchParam: String,
    pageNo: Int,
    pageSize: Int
  ): NetResult<BillResult> {
    val path = provider<TokenAppendProvider>("/account/balanceRollover/list")
    // incomeType and expendType are nullable and passed through unchanged. searchParam is non-null
    // here, while queryOrderFlow accepts null for it.
    return api.queryFinanceBill(
      token = token,
      beginTime = beginTime,
      endTime = endTime,
      incomeType = incomeType,
      expendType = expendType,
      searchParam = searchParam,
      pageNo = pageNo,
      pageSize = pageSize
    ).await()
  }

  /**
   * 余额账单流水详情
   */
  override fun queryFinanceBillParticulars(id: Long): Flow<NetResult<BillRecord>> {
    val path = provider<TokenAppendProvider>("/account/balanceRollover/detial/{id}")
    return flow {
      emit(api.queryFinanceBillParticulars(token = token, id = id).await())
    }
  }

  override suspend fun queryOrderFlow(
    beginTime: Long,
    endTime: Long,
    incomeType: Int?,
    expendType: Int?,
    searchParam: String?,
    pageNo: Int,
    pageSize: Int,
    source: Int,
  ): NetResult<OrderFlow> {
    // Takes the same filters as queryFinanceBill plus source, and forwards them one to one.
    val path = provider<TokenAppendProvider>("/orders/order/orderRollover/list")
    return api.queryOrderFlow(
      token = token,
      beginTime = beginTime,
      endTime = endTime,
      incomeType = incomeType,
      expendType = expendType,
      searchParam = searchParam,
      pageNo = pageNo,
      pageSize = pageSize,
      source = source
    ).await()
  }

  override suspend fun reSetPaymentPassWord(newPayPassword: String, oldPayPassword: String?): NetResult<Int> {
    val path = provider<TokenAppendProvider>("/account/merchant/financial/set_password")
    // oldPayPassword may be null, so the map can hold a null value. How that entry is written out
    // is left to the converter.
    val body = converter<ParameterValueConverterImpl>(
      hashMapOf(
        "newPayPassword" to newPayPassword,
        "oldPayPassword" to oldPayPassword
      )
    )
    return api.reSetPaymentPassWord(token = token, body = body).await()
  }

  override suspend fun checkPaymentPassWord(oldPayPassword: String): NetResult<Int> {
    val path = provider<TokenAppendProvider>("/account/merchant/financial/check_password")
    val body = converter<ParameterValueConverterImpl>(
      hashMapOf(
        "oldPayPassword" to oldPayPassword
      )
    )
    return api.checkPaymentPassWord(token = token, body = body).await()
  }

  /**
   * 提现
   */
  override suspend fun withdrawal(
    bankName: String,
    withdrawalUserName: String,
    withdrawalAccount: String,
    withdrawalMoney: BigDecimal,
    serviceChargeMoney: BigDecimal,
    bussinessName: String,
    payPassword: String,
  ): NetResult<Int> {
    val path = provider<TokenAppendProvider>("/orders/food/merchant/apply_for_withdrawal")
    // The two amounts stay BigDecimal in the map rather than being formatted here, so their scale
    // and notation come from the converter.
    val body = converter<ParameterValueConverterImpl>(
      hashMapOf(
        "bankName" to bankName,
        "withdrawalUserName" to withdrawalUserName,
        "withdrawalAccount" to withdrawalAccount,
        "withdrawalMoney" to withdrawalMoney,
        "serviceChargeMoney" to serviceChargeMoney,
        "bussinessName" to bussinessName,
        "payPassword" to payPassword
      )
    )
    return api.withdrawal(token = token, body = body).await()
  }

  /**
   * 提现列表
   */
  override suspend fun queryWithdrawalRecords(
    withdrawalStatus: Int,
    pageNo: Int,
    pageSize: Int
  ): NetResult<List<WithdrawRecord>> {
    val path = provider<TokenAppendProvider>("/orders/food/merchant/withdrawal_list")
    return api.queryWithdrawalRecords(
      token = token,
      withdrawalStatus = withdrawalStatus,
      pageNo = pageNo,
      pageSize = pageSize
    ).await()
  }

  override fun queryWithdrawalRecord(id: Long): Flow<NetResult<WithdrawRecord>> {
    val path = provider<TokenAppendProvider>("/orders/food/merchant/withdrawal_info")
    return flow {
      emit(api.queryWithdrawalRecord(token = token, id = id).await())
    }
  }

  override suspend fun verCode(phone: String, verCode: String): NetResult<Any>{
    val path = provider<TokenAppendProvider>("/account/merchant/financial/verify_vercode")
    // The body is built inline, the same way as in bindBankCard, from a two-entry map.
    return api.verCode(token = token , body = converter<ParameterValueConverterImpl>(
      hashMapOf(
        "phone" to phone,
        "verCode" to verCode
      )
    )
    ).await()
  }
  override suspend fun reSetPaymentPwd(password: String, phone: String, verCode: String): NetResult<Any>{
    val path = provider<TokenAppendProvider>("/account/merchant/financial/retrieve_password")
    return api.reSetPaymentPwd(token = token , body = converter<ParameterValueConverterImpl>(
      hashMapOf(
        "password" to password,
        "phone" to phone,
        "verCode" to verCode,
      )
    )
    ).await()
  }

  companion object {

    /**
     * Holds one FinanceApi per exact URL string. It is filled lazily and never cleared in this
     * code, so instances stay for the life of the process.
     */
    private val CACHE_MAP: HashMap<String, FinanceApi> by lazy { hashMapOf() }

    /**
     * The no-argument form asks a new BaseUrlProvider for the default base URL, then shares the
     * same cache as the URL form.
     */
    @JvmStatic
    operator fun invoke(): FinanceApi = invoke(BaseUrlProvider().provider())

    @JvmStatic
    operator fun invoke(url: String): FinanceApi {
      // Blank input such as "   " is rejected with a NullPointerException before any lookup or
      // construction.
      if (url.isBlank()) throw NullPointerException("url can not be null or blank")
      // The lookup uses the URL untrimmed. A miss builds a new instance through the private
      // constructor and stores it, so later calls with the same string get the same object and its
      // already created service.
      return CACHE_MAP[url] ?: FinanceApiImpl(url).also { CACHE_MAP[url] = it }
    }
  }

}
