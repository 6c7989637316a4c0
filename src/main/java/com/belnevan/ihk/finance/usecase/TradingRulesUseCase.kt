/*
 * Builds the display text for withdrawal trading rules from one TradingRule fetched through
 * FinanceApi. queryTradingRuleContent maps the rule from queryTradingRules into four localized
 * lines, and unit picks the time unit word. The field value is shared between calls, so a rule
 * stored by one call is reused by the next.
 */
package com.belnevan.ihk.finance.usecase

import com.belvazo.merchant.common.ext.format
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.model.TradingRule
import com.belnevan.ihk.finance.net.FinanceApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.vm.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class TradingRulesUseCase : UseCase() {
    /**
     * Stays set until reassigned, and this class never clears it.
     */
    var value: TradingRule? = null

    // Serves the cached rule when present, otherwise fetches it and caches the result
    fun queryTradingRules(): Flow<TradingRule> = value?.let { flowOf(it) } ?: ApiLocator.get(FinanceApi::class.java)
        .queryWithdrawRules()
        .checkCode()
        .conversionResult()
        .onEach { value = it }

    /**
     * Emits one list in fixed order: audit time with its unit, receive time with its unit, the
     * rate's toString with "%" appended (1.5 gives "1.5%"), and the single quota formatted with
     * the "0,000" pattern.
     */
    fun queryTradingRuleContent(): Flow<ArrayList<String>> =
        queryTradingRules().map { rules ->
            arrayListOf<String>(
                string(R.string.trading_rule_1, rules.auditTime, unit(rules.auditTimeType)),
                string(R.string.trading_rule_2, rules.receiveTime, unit(rules.receiveTimeType)),
                string(R.string.trading_rule_3, rules.commissionRate.toString() + "%"),
                string(R.string.trading_rule_4, rules.singleQuota.format("0,000")),
            )
        }

    /**
     * Only 0 selects xiaoshi; any other value, including an unexpected one, selects tian.
     */
    fun unit(value: Int) = if (value == 0) string(R.string.xiaoshi) else string(R.string.tian)
}
