/*
 * Builds display labels for an order's payment method and packs an order's amounts into the
 * payloads for scan pay, member pay and finishing an order. `OrderDetail` extensions convert to
 * `OrderInfo` and delegate, and the `OrderInfo` label functions pick an offline or online prefix
 * from `payType` before a private mapper turns `payWay` into text. `getPayWayText` is a separate
 * mapper for nullable codes with its own table. The three payload builders read the same
 * `OrderInfo` amount helpers and add a member-discounted amount derived from `nowAmount`.
 */
package com.belnevan.ihk.order.ui.orderStatus.support

import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.order.MemberData
import com.belvazo.merchant.common.model.order.MemberPay
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.order.OrderFinishBean
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.order.ScanPayBean
import com.belvazo.merchant.common.model.order.ScanPayData
import com.belvazo.merchant.common.model.order.convert
import com.belnevan.ihk.order.R
import com.belnevan.ihk.printer.isPrint
import java.math.BigDecimal

/**
 * Converts to `OrderInfo` so refund labels follow the same prefix and method rules as
 * `OrderInfo.refundText`.
 */
fun OrderDetail.refundText(): String {
    return convert().refundText()
}

fun OrderInfo.refundText(): String {
    // Only `payType` 0 gets the offline prefix; every other value, null-free as it is here, is
    // treated as online. The result is the same label `paymentText` gives.
    return if (payType == 0) {
        collectMoneyPayment(string(R.string.xianxia), payWay)
    } else collectMoneyPayment(
        string(R.string.xianshangzhifu), payWay
    )
}

/**
 * Delegates through `convert()` so detail and info objects share one labelling path.
 */
fun OrderDetail.paymentText(): String {
    return convert().paymentText()
}

fun OrderInfo.paymentText(): String {
    return if (payType == 0) {
        collectMoneyPayment(string(R.string.xianxia), payWay)
    } else {
        collectMoneyPayment(string(R.string.xianshangzhifu), payWay)
    }
}

/**
 * Joins the prefix and a method label with a hyphen, for example `payType` 0 and `payWay` 25 give
 * "offline text-collect money(WeChat text)". Codes 2 and 20 share the WeChat label and 23 and 24
 * share the Alipay collect label. Any code not listed falls to collect money (other).
 */
private fun collectMoneyPayment(payTypeText: String, payWay: Int): String {

    return when (payWay) {
        1 -> "$payTypeText-${string(R.string.zhifubao)}"
        3 -> "$payTypeText-${string(R.string.xianjin)}"
        4 -> "$payTypeText-${string(R.string.yinhangka)}"
        10 -> "$payTypeText-${string(R.string.yinlian)}"
        18 -> "$payTypeText-${string(R.string.qita)}"

        23, 24 -> "$payTypeText-${string(R.string.core_collect_money)}(${string(R.string.zhifubao)})"
        25 -> "$payTypeText-${string(R.string.core_collect_money)}(${string(R.string.weixin)})"

        26 -> "$payTypeText-${string(R.string.core_collect_money)}(${string(R.string.order_pay_we_chat_overseas)})"
        27 -> "$payTypeText-${string(R.string.core_collect_money)}(${string(R.string.order_alipay_internationality)})"
        28 -> "$payTypeText-${string(R.string.core_collect_money)}(${string(R.string.order_ccb_life)})"
        29 -> "$payTypeText-${string(R.string.core_collect_money)}(${string(R.string.order_cnb_life)})"
        2, 20 -> "$payTypeText-${string(R.string.weixin)}"
        32 -> "$payTypeText-${string(R.string.order_member_balance)}"
        33 -> payTypeText + "-" + string(R.string.order_accounting)
        else -> "$payTypeText-${string(R.string.core_collect_money)}(${string(R.string.qita)})"

    }
}

/**
 * Returns an empty string when `payWay` is null or has no entry in the table. `payType` only
 * changes the result when it is exactly 1.
 */
fun getPayWayText(
    payWay: Int?, payType: Int? = null
): String {
    return payWay?.let {
        // Cash returns its bare label at once, so it never gets the online prefix even when
        // `payType` is 1.
        if(it==3){
            return StringUtils.getString(R.string.xianjin)
        }

        val payText = when (it) {
            -1 -> R.string.pay_type_system_payment
            0 -> R.string.pay_type_octopus
            1 -> R.string.pay_type_alipay
            2 -> R.string.pay_type_wechat
            3 -> R.string.pay_type_cash
            4 -> R.string.pay_type_credit_card
            5 -> R.string.pay_type_members
            6 -> R.string.pay_type_balance
            7 -> R.string.pay_type_coupon_paid
            8 -> R.string.pay_type_alipay_hk
            9 -> R.string.pay_type_pay_me
            10 -> R.string.pay_type_union_pay
            11 -> R.string.pay_type_credit_card_allin_pay
            12 -> R.string.pay_type_alipay_qf
            13 -> R.string.pay_type_wechat_qf
            14 -> R.string.pay_type_alipay_allin_pay
            15 -> R.string.pay_type_wechat_allin_pay
            16 -> R.string.pay_type_alipay_hk_qf
            17 -> R.string.pay_type_alipay_hk_allin_pay
            18 -> R.string.qita
            20 -> R.string.pay_type_wechat
            21 -> R.string.pay_type_alipay
            22 -> R.string.pay_type_cloud_quick_pass
            23 -> R.string.pay_type_collect_money_alipay
            24 -> R.string.pay_type_collect_money_alipay
            25 -> R.string.pay_type_collect_money_wechat

            26 -> R.string.pay_type_collect_money_wechat_local
            27 -> R.string.pay_type_collect_money_alipay_international
            28 -> R.string.pay_type_collect_money_ccb_life
            29 -> R.string.pay_type_collect_money_cmb_palm_life

            30 -> R.string.qita
            32 -> R.string.order_member_balance
            33 -> R.string.order_accounting
            else -> null
        }?.let(StringUtils::getString)

        // Because `let` is inline, this return leaves `getPayWayText` itself with an empty string
        // for unmapped codes.
        if (payText == null) return ""

        // A null `payType` or any value other than 1 yields the bare label; `payWay` 2 with
        // `payType` 1 gives "online text-WeChat label".
        if (payType == null || payType != 1) payText

        else StringUtils.getString(R.string.xianshangzhifu) + "-" + payText
    } ?: ""
}

/**
 * The last value is `nowAmount` times (1 minus `memberDiscount`). A null discount leaves the
 * factor at 1, so `nowAmount` 100 with discount 0.2 gives 80, and with no discount gives 100.
 */
fun OrderInfo.scanPayBean(): ScanPayBean {
    return ScanPayBean(
        id,
        orderType,
        "",
        payWay,
        ScanPayData(
            couponAmountFee(),
            wipeZero(),
            serviceOrPackageFee(),
            isPrint(),
            nowAmount(), // 优惠前实际金额
            storeDiscount(),
            teaFee(),
            personNumber(),
            realAmount(),
            quantityCutlery(), reliefState(),
            nowAmount().multiply(BigDecimal.ONE.subtract(orderMemberBenefits?.memberDiscount ?: BigDecimal.ZERO)),
        )
    )
}

/**
 * Carries the caller's `memberCode` with the same amount set and member-discounted total as the
 * scan pay payload.
 */
fun OrderInfo.memberPay(memberCode: String): MemberPay {
    return MemberPay(
        id,

        memberCode,
        MemberData(
            couponAmountFee(),
            wipeZero(),
            serviceOrPackageFee(),
            isPrint(),
            nowAmount(), // 优惠前实际金额
            storeDiscount(),
            teaFee(),
            personNumber(),
            realAmount(),
            quantityCutlery(), reliefState(),
            nowAmount().multiply(BigDecimal.ONE.subtract(orderMemberBenefits?.memberDiscount ?: BigDecimal.ZERO)),

        )
    )
}

/**
 * A null `receivedAmount` is sent as "0" and the invoice flag as 1 or 0. The discounted amount
 * uses the same `nowAmount` formula as the other payloads.
 */
fun OrderInfo.orderFinishBean(): OrderFinishBean {
    return OrderFinishBean(
            id,
            payWay(),
            couponAmountFee(),
            wipeZero(),
            realAmount(),
            serviceOrPackageFee(),
            isPrint(),
            nowAmount(), // 优惠前实际金额
            storeDiscount(),
            teaFee(),
            teaPositionUndone(),
            reliefState(),
            negativeSign(),
            receivedAmount ?: "0",
            if (isInvoice) 1 else 0,
            nowAmount().multiply(BigDecimal.ONE.subtract(orderMemberBenefits?.memberDiscount?:BigDecimal.ZERO)),
            this.personNum
    )
}
