/*
 * Groups the Pay singletons into lists for different uses and maps numeric codes back to them.
 * Each lookup first remaps code 5 to 18 and then takes the first list entry with that code. A code
 * that matches nothing gives the default label or null. The lists differ in their last entry: the
 * display list ends with UserPayment and the full list ends with Balance.
 */
package com.belvazo.merchant.common.ext

import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.R

val PAY_WAY = arrayListOf(
    Cash,
    Wechat,
    AliPay,
    CollectMoneyPay,
    CollectMoneyPayAli,
    CollectMoneyPayWechat,
    BankCard,
    BalancePay,
    AccountingPay,
    Other,
)

/**
 * This keeps only the PAY_WAY entries whose code is at most 19, then appends UserPayment.
 */
val ORDER_LIST_PAY_WAY = ArrayList(PAY_WAY.filter { it.code <= 19 }).apply {
    add(UserPayment)
}

private val ALL_PAY_WAYS_EXCLUDE_USER = arrayListOf(
    Octopus,
    AliPay,
    Wechat,
    Cash,
    BankCard,
    Other,
    CouponPayment,
    AliPayHK,
    PayMe,
    UnionPay,
    VISA,
    MoneySideAliPay,
    MoneySideWechat,
    AllinPayAliPay,
    AllinPayWechat,
    MoneySideAliPayHK,
    AllinPayAliPayHK,
    CollectMoneyPay,
    CollectMoneyPayAli,
    CollectMoneyPayWechat,
    BalancePay,
    AccountingPay,
)

/**
 * payWayText and inMerchantPayWay search this list, so they find UserPayment but not Balance.
 */
val ALL_PAY_WAYS_TO_SHOW = ArrayList(ALL_PAY_WAYS_EXCLUDE_USER).apply {
    add(UserPayment)
}

/**
 * payWay searches this list, so it finds Balance but not UserPayment.
 */
val ALL_PAY_WAYS = ArrayList(ALL_PAY_WAYS_EXCLUDE_USER).apply {
    add(Balance)
}

val SUPPORTED_PAY_WAYS = arrayListOf(
    Wechat,
    AliPayHK,
    AliPay,
    Balance,
    MoneySideAliPay,
    MoneySideAliPayHK,
    MoneySideWechat,
    AllinPayAliPay,
    AllinPayAliPayHK,
    AllinPayWechat,
    UnionPay,
    PayMe,
    CollectMoneyPayAli,
    CollectMoneyPayWechat,
    BalancePay,
    AccountingPay,
)

val SUPPORTED_PAY_WAY_CODES = SUPPORTED_PAY_WAYS.map { it.code }

fun payWayText(value: Int): String {
    val text = ALL_PAY_WAYS_TO_SHOW.firstOrNull { it.code == (if (value == 5) 18 else value) }?.stringRes
    // With no match, the default label is used; payWayText(5) returns Other's label.
    return StringUtils.getString(text?:R.string.default_pay_way)
}

fun payWay(value: Int):Pay?{
    return ALL_PAY_WAYS.firstOrNull { it.code ==  (if (value == 5) 18 else value)}
}

fun inMerchantPayWay(value: Int):Boolean{
    return ALL_PAY_WAYS_TO_SHOW.firstOrNull { it.code ==  (if (value == 5) 18 else value)} != null
}
