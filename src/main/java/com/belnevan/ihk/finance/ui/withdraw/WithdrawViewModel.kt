/*
 * Backs a withdrawal screen. It registers a bank card use case and a trading rule use case, and
 * the accessors below fetch them again by class. `withdraw` loads the trading rule (cached or
 * queried), checks the amount against the value passed earlier to `availableAmount(value)`, and
 * requires a selected card. It then posts the request with a commission from `calculationRatio`.
 * So `availableAmount(value)` must be called before `withdraw`.
 */
package com.belnevan.ihk.finance.ui.withdraw

import com.belvazo.merchant.common.ext.format
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.model.BankCard
import com.belnevan.ihk.finance.model.TradingRule
import com.belnevan.ihk.finance.net.FinanceApi
import com.belnevan.ihk.finance.usecase.BankCardsUseCase
import com.belnevan.ihk.finance.usecase.TradingRulesUseCase
import com.belnevan.mercer.authenticator.encryptor
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.throwable.exception.NetException
import com.belnevan.mercer.core.throwable.exception.PaymentCodeException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.vm.VModel
import com.jeremyliao.liveeventbus.LiveEventBus
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class WithdrawViewModel : VModel() {


    /**
     * This is lateinit and is assigned only by `availableAmount(value)`. Reading it in `withdraw`
     * before that call throws `UninitializedPropertyAccessException`.
     */
    private lateinit var availableAmount: BigDecimal

    override fun initialize() {
        super.initialize()
        // Every accessor below looks these instances up in `exportUseCases()` by class and casts
        // them, so removing a registration breaks those casts.
        useCase(BankCardsUseCase())
        useCase(TradingRulesUseCase())
    }

    fun availableAmount(value: BigDecimal) {
        availableAmount = value
    }

    fun currentBank(): Flow<String> {
        return (exportUseCases()[BankCardsUseCase::class.java] as BankCardsUseCase).currentBank()
            .pageEvent()
            .handleThrowable()
    }

    suspend fun current(): BankCard? =
        (exportUseCases()[BankCardsUseCase::class.java] as BankCardsUseCase).current()

    fun current(value: BankCard) =
        (exportUseCases()[BankCardsUseCase::class.java] as BankCardsUseCase).current(value)

    suspend fun queryBankCards(): List<BankCard>? =
        (exportUseCases()[BankCardsUseCase::class.java] as BankCardsUseCase).queryBankCards()

    fun tradingRule(): TradingRule? =
        (exportUseCases()[TradingRulesUseCase::class.java] as TradingRulesUseCase).value

    fun queryTradingRules(): Flow<ArrayList<String>> =
        (exportUseCases()[TradingRulesUseCase::class.java] as TradingRulesUseCase).queryTradingRuleContent()

    fun withdraw(value: BigDecimal, pwd: String): Flow<NetResult<Int>> {
        // A cached rule is wrapped in a one-item flow so both branches give a `Flow`. The emitted
        // rule is not read below; it only triggers the checks and the request.
        val result = if (tradingRule() != null) {
            flowOf(tradingRule()!!)
        } else {
            (exportUseCases()[TradingRulesUseCase::class.java] as TradingRulesUseCase).queryTradingRules()
        }
        return result.loadingEvent()
            .onEach {
                // The amount must be above zero and at most the available amount. For example, 100
                // against an available 80 fails the second check.
                if (value <= BigDecimal.ZERO) throw LocalException(string(R.string.tixianjineyouwu))
                if (value > this.availableAmount) throw LocalException(string(R.string.tixianjinechaoguokeyoiongyue))

                val current = (exportUseCases()[BankCardsUseCase::class.java] as BankCardsUseCase).current()
                if (current == null) throw LocalException(string(R.string.qingxaunzeyinhangka))
            }
            .map {
                // The `!!` holds because the `onEach` above has already thrown when no card is
                // selected.
                val current = (exportUseCases()[BankCardsUseCase::class.java] as BankCardsUseCase).current()!!
                // The fee is `calculationRatio` rounded half-up to two decimals. The password is
                // sent as its MD5 digest.
                ApiLocator.get(FinanceApi::class.java)
                    .withdrawal(
                        current.bank,
                        current.realname,
                        current.bankCard,
                        value,
                        calculationRatio(value).setScale(2, BigDecimal.ROUND_HALF_UP),
                        store.businessName(),
                        encryptor.md5(pwd)
                    )
            }.checkCode()
            .onEach {
                // A successful withdrawal ends the flow by notifying listeners and opening the result page
                throw FinishException { _, _ ->
                    LiveEventBus.get<Any>("WITHDRAW").post(Unit)
                    route("/finance/ResultActivity").navigation()
                }
            }
            .catch {
                // Code 250 becomes a PaymentCodeException carrying the integer result (5 when absent)
                if (it is NetException && it.code == 250)
                    throw PaymentCodeException(
                        it.code,
                        it.message,
                        it.result as? Int ?: 5
                    )
                else throw it
            }
            .handleThrowable()
    }

    /**
     * Gives the same commission as `calculationRatio`, turned into display text by the shared
     * `format` extension.
     */
    fun calculationRatioWithFormat(value: BigDecimal): String {
        return calculationRatio(value).format()
    }

    /**
     * The commission rate is a percentage, and it needs a loaded trading rule. A rate of 0 gives
     * no fee. Otherwise the fee is value × rate / 100, floored at 0.01. For example, a rate of 0.5
     * on 1000 gives 5.000, while on 1 it gives 0.005, which is raised to 0.01. Going through
     * `toString` keeps the decimal digits exact rather than taking the double's binary expansion.
     */
    fun calculationRatio(value: BigDecimal): BigDecimal {
        return if (tradingRule()!!.commissionRate == 0.0)
            BigDecimal.ZERO
        else (BigDecimal(
            (tradingRule()!!.commissionRate / 100).toString()
        ) * value).coerceAtLeast(
            (BigDecimal(0.01.toString()))
        )
    }

}
