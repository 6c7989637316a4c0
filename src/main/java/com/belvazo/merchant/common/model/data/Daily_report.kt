package com.belvazo.merchant.common.model.data

import com.belvazo.merchant.common.R
import com.belvazo.merchant.common.ext.equalsZero
import com.belvazo.merchant.common.ext.rmb2f
import com.belvazo.merchant.common.ext.string
import java.math.BigDecimal

fun DailyReportFinishVO?.listOf(): List<Triple<String, Int, String>> {
    val list = mutableListOf<Triple<String, Int, String>>()
    this?.run {
        goodsTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.shangpinyuanzongjia), goodsTotalOrder, it.rmb2f()))
        }
        serviceTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.fuwufei), serviceTotalOrder, it.rmb2f()))
        }
        teaTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.chaweifei), teaTotalOrder, it.rmb2f()))
        }
        baleTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.dabaofei), baleTotalOrder, it.rmb2f()))
        }
        minDiffTotalPrice.equalsZeros {
            list.add(
                Triple(
                    string(R.string.order_minimum_consumption),
                    minDiffTotalOrder,
                    it.rmb2f()
                )
            )
        }
        deliveryTotalPrice.equalsZeros {
            list.add(
                Triple(
                    string(R.string.order_paid_delivery_fee),
                    deliveryTotalOrder,
                    it.rmb2f()
                )
            )
        }
        couponTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.coupon_reduction), couponTotalOrder, it.rmb2f(true)))
        }
        discountTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.dianpuzhekou), discountTotalOrder, it.rmb2f(true)))
        }
        reduceTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.dianpujianmian), reduceTotalOrder, it.rmb2f(true)))
        }
        wipeOffTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.moling), wipeOffTotalOrder, it.rmb2f(true)))
        }
    }
    return list
}

// Runs op only for non-zero amounts
private fun BigDecimal.equalsZeros(op: (v: BigDecimal) -> Unit) {
    takeUnless { it.equalsZero() }?.let { op.invoke(it) }
}

fun DailyReportFinishVO?.platformRows(): List<Triple<String, Int, String>> {
    val list = mutableListOf<Triple<String, Int, String>>()
    this?.run {
        adminDeliveryTotalPrice.equalsZeros {
            list.add(
                Triple(
                    string(R.string.order_platform_distribution_fee),
                    adminDeliveryTotalOrder,
                    it.rmb2f(true)
                )
            )
        }
        vallatformDistributionFeeRefundPrice?.equalsZeros {
            list.add(
                Triple(
                    string(R.string.order_shipping_fee_refund),
                    latformDistributionFeeRefundOrder,
                    it.rmb2f(true)
                )
            )
        }
    }
    return list
}

fun DailyReportFinishVO?.refundRows(): List<Triple<String, Int, String>> {
    val list = mutableListOf<Triple<String, Int, String>>()
    this?.run {
        refundTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.tuikuan), refundTotalOrder, it.rmb2f()))
        }
    }
    return list
}

fun DailyReportFinishVO?.finishDataIsEmpty(): Boolean =
    listOf().isEmpty() && platformRows().isEmpty() && refundRows().isEmpty()

fun DailyReportDineTypeVO?.dineDataIsEmpty(): Boolean = listOf().isEmpty() && refundRows().isEmpty()

fun DailyReportTakeawayTypeVO?.takeOutDataIsEmpty(): Boolean = listOf().isEmpty() && refundRows().isEmpty()

fun DailyReportTakeoutTypeVO?.takeAwayDataIsEmpty(): Boolean =
    listOf().isEmpty() && platformRows().isEmpty() && refundRows().isEmpty()

fun DailyReport.orderTypeDataIsEmpty(): Boolean =
    dailyReportDineTypeVO.dineDataIsEmpty() && dailyReportTakewayTypeVO.takeOutDataIsEmpty() && dailyReportTakeoutTypeVO.takeAwayDataIsEmpty()

fun DailyReportOfflineVO?.offlineDataIsEmpty(): Boolean = listOf().isEmpty()

fun DailyReportOnlinePayVO?.onlineDataIsEmpty(): Boolean = listOf().isEmpty()

fun DailyReportDineTypeVO?.listOf(): List<Triple<String, Int, String>> {
    val list = mutableListOf<Triple<String, Int, String>>()
    this?.run {
        orderTotalMoney.equalsZeros {
            list.add(Triple(string(R.string.tangshidingdan), orderTotalCount, it.rmb2f()))
        }
        serviceTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.fuwufei), serviceTotalOrder, it.rmb2f()))
        }
        teaTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.chaweifei), teaTotalOrder, it.rmb2f()))
        }
        couponTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.coupon_reduction), couponTotalOrder, it.rmb2f(true)))
        }
        discountTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.dianpuzhekou), discountTotalOrder, it.rmb2f(true)))
        }
        reduceTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.dianpujianmian), reduceTotalOrder, it.rmb2f(true)))
        }
        wipeOffTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.moling), wipeOffTotalOrder, it.rmb2f(true)))
        }
    }
    return list
}

fun DailyReportDineTypeVO?.refundRows(): List<Triple<String, Int, String>> {
    val list = mutableListOf<Triple<String, Int, String>>()
    this?.run {
        refundTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.order_chargeback), refundTotalOrder, it.rmb2f()))
        }
    }
    return list
}

fun DailyReportTakeoutTypeVO?.listOf(): List<Triple<String, Int, String>> {
    val list = mutableListOf<Triple<String, Int, String>>()
    this?.run {
        orderTotalMoney.equalsZeros {
            list.add(Triple(string(R.string.store_take_away_order), orderTotalCount, it.rmb2f()))
        }
        baleTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.dabaofei), baleTotalOrder, it.rmb2f()))
        }
        couponTotalPrice.equalsZeros {
            list.add(
                Triple(
                    string(R.string.coupon_reduction),
                    couponTotalOrder,
                    couponTotalPrice.rmb2f(true)
                )
            )
        }
        discountTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.dianpuzhekou), discountTotalOrder, it.rmb2f(true)))
        }
        reduceTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.dianpujianmian), reduceTotalOrder, it.rmb2f(true)))
        }
        wipeOffTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.moling), wipeOffTotalOrder, it.rmb2f(true)))
        }
    }
    return list
}

fun DailyReportTakeoutTypeVO?.platformRows(): List<Triple<String, Int, String>> {
    val list = mutableListOf<Triple<String, Int, String>>()
    this?.run {
        platSubsidyTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.pingtaibutie), platSubsidyTotalOrder, it.rmb2f()))
        }
    }
    return list
}

fun DailyReportTakeoutTypeVO?.refundRows(): List<Triple<String, Int, String>> {
    val list = mutableListOf<Triple<String, Int, String>>()
    this?.run {
        refundTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.order_chargeback), refundTotalOrder, it.rmb2f()))
        }
    }
    return list
}

fun DailyReportTakeawayTypeVO?.listOf(): List<Triple<String, Int, String>> {
    val list = mutableListOf<Triple<String, Int, String>>()
    this?.run {
        orderTotalMoney.equalsZeros {
            list.add(
                Triple(
                    string(R.string.store_take_out_order),
                    orderTotalCount,
                    orderTotalMoney.rmb2f()
                )
            )
        }
        baleTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.dabaofei), baleTotalOrder, it.rmb2f()))
        }
        minDiffTotalPrice.equalsZeros {
            list.add(
                Triple(
                    string(R.string.order_minimum_spend_difference),
                    minDiffTotalOrder,
                    it.rmb2f()
                )
            )
        }
        deliveryTotalPrice.equalsZeros {
            list.add(
                Triple(
                    string(R.string.order_paid_delivery_fee),
                    deliveryTotalOrder,
                    it.rmb2f()
                )
            )
        }
        couponTotalPrice.equalsZeros {
            list.add(
                Triple(
                    string(R.string.coupon_reduction),
                    couponTotalOrder,
                    it.rmb2f(true)
                )
            )
        }
    }
    return list
}

fun DailyReportTakeawayTypeVO?.platformRows(): List<Triple<String, Int, String>> {
    val list = mutableListOf<Triple<String, Int, String>>()
    this?.run {
        latformDistributionFeePrice.equalsZeros {
            list.add(
                Triple(
                    string(R.string.order_platform_distribution_fee),
                    latformDistributionFeeOrder,
                    it.rmb2f(true)
                )
            )
        }
        latformDistributionFeeRefundPrice.equalsZeros {
            list.add(
                Triple(
                    string(R.string.order_shipping_fee_refund),
                    latformDistributionFeeRefundOrder,
                    it.rmb2f(true)
                )
            )
        }
    }
    return list
}

fun DailyReportTakeawayTypeVO?.refundRows(): List<Triple<String, Int, String>> {
    val list = mutableListOf<Triple<String, Int, String>>()
    this?.run {
        refundTotalPrice.equalsZeros {
            list.add(
                Triple(
                    string(R.string.order_chargeback),
                    refundTotalOrder,
                    refundTotalPrice.rmb2f()
                )
            )
        }
    }
    return list
}

fun DailyReportOnlinePayVO?.listOf(): List<Triple<String, Int, String>> {
    val list = mutableListOf<Triple<String, Int, String>>()

    this?.run {
        collectMoneyWxlPrice.equalsZeros {
            list.add(
                Triple(
                    string(R.string.order_collect_money_we_chat),
                    collectMoneyWxOrder,
                    it.rmb2f()
                )
            )
        }
        collectMoneyZfbPrice.equalsZeros {
            list.add(
                Triple(
                    string(R.string.order_collect_money_alipay),
                    collectMoneyZfbOrder,
                    it.rmb2f()
                )
            )
        }
        collectMoneyYsfPrice.equalsZeros {
            list.add(
                Triple(
                    string(R.string.order_collect_money_union),
                    collectMoneyYsfOrder,
                    it.rmb2f()
                )
            )
        }
        memberMoneyPrice.equalsZeros {
            list.add(
                Triple(
                    string(R.string.pay_type_member_code),
                    memberMoneyOrder,
                    it.rmb2f()
                )
            )
        }
    }
    return list
}


fun DailyReportOfflineVO?.listOf(): List<Triple<String, Int, String>> {
    val list = mutableListOf<Triple<String, Int, String>>()

    this?.run {
        cashTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.xianjin), cashTotalOrder, it.rmb2f()))
        }
        wechatTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.weixin), wechatTotalOrder, it.rmb2f()))
        }
        aliTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.zhifubao), aliTotalOrder, it.rmb2f()))
        }
        collectMoneyPrice.equalsZeros {
            list.add(Triple(string(R.string.order_collect_money), collectMoneyOrder, it.rmb2f()))
        }
        bankCardTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.yinhangka), bankCardTotalOrder, it.rmb2f()))
        }
        memberMoneyPrice.equalsZeros {
            list.add(Triple(string(R.string.pay_type_member_code), memberMoneyOrder, it.rmb2f()))
        }
        chargeToAnAccountPrice.equalsZeros {
            list.add(Triple(string(R.string.order_accounting), chargeToAnAccountOrder, it.rmb2f()))
        }
        otherTotalPrice.equalsZeros {
            list.add(Triple(string(R.string.qita), otherTotalOrder, it.rmb2f()))
        }
    }
    return list
}

// Adds a row with zero count and a zero amount
private fun MutableList<Triple<String, Int, String>>.addDefault(title: String, negative: Boolean = false) {
    add(Triple(title, 0, BigDecimal.ZERO.rmb2f(negative)))
}
