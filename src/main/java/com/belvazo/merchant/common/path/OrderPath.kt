/*
 * Holds the relative request paths used for order work: payment results, manual refund and
 * completion, delivery changes, dine-in tag numbers and person counts, light-meal order lists and
 * statistics, invoice switching, service-expiry reminders and member lookups. Each is a
 * compile-time constant, so it can also appear in annotation arguments. Segments in braces such as
 * {orderId} or {memberNo} are placeholders to be filled, not literal text. Several paths start
 * with /food or /account rather than /orders.
 */
package com.belvazo.merchant.common.path

/**
 * A singleton with only string constants and no state, so reading a member needs no setup.
 */
object OrderPath {
    //支付结果界面数据
    const val paymentResultPath: String = "/orders/payment/paymentResult/{orderId}"

    /**
     * 手动退款
     */
    const val manualRefundPath = "/orders/payment/manualRefund"

    /**
     * 手动完结
     */
    const val manualPayPath = "/orders/payment/manualPay"

    //修改配送方式
    const val changeDeliveryTypePath: String = "/orders/delivery/change-delivery-to-business/{orderId}/{isPrint}"

    //获取订单配送信息
    const val deliveryInfoPath: String = "/orders/delivery/delivery-info/{orderId}"

    //堂食买单完结
    const val dineFinishPath = "/food/merchant/hall/food/advance_confirm_payment"


    //支付方式
    const val payWayPath = "/orders/payment/payWay"
    /**
     * Has no brace placeholder, unlike the payment-result and delivery paths, so it is used
     * exactly as written.
     */
    const val editOrderTagNumberPath = "/orders/dine-in/editOrderTagNumber"   //编辑餐牌号

    /**修改就餐人数**/
    const val editPersonCountPath = "/food/dine-in/order/editOrderPersonCount"

    /**获取订单总数**/
    const val lightOrderCountPath = "/orders/dine-in/orderCount"

    /**动态码支付**/
    const val dynamicCodePayPath = "/orders/payment/dynamicCodePay"

    /**会员码支付**/
    const val memberPayPath = "/orders/payment/memberCodePay"
    /**开启或关闭发票**/
    const val invoiceChangePath = "/orders/merchant/food/order/invoice/changeEnableFlag"

    /**
     * 点击到期提醒
     */
    const val clickServiceExpirationPath = "/account/applets/valueAddedService/clickServiceExpirationReminder"

    /**
     * 到期提醒拉取
     */
    const val serviceExpirationPath = "/account/applets/valueAddedService/serviceExpirationReminderTwo"

    /**
     * 轻食获取订单列表
     */
    const val lightOrderListPath = "/orders/food/operation/order/lightMealCanteenPage"
    /**
     * Starts with /food/tag, while the tag-number edit path above sits under /orders/dine-in.
     */
    const val tagNumberListPath = "/food/tag/number/page"   //餐牌号列表

    /**
     * 轻食获取订单数量统计
     */
    const val lightOrderCountStatisticsPath = "/orders/food/operation/order/lightMealOrderStatistics"

    /**运费退款路径**/
    const val refundShippingPath = "/orders/payment/freightRefund/{orderId}"

    /**退货回退路径**/
    const val takeOutChangeBackPath = "/orders/delivery/order-refund/{orderId}"

    // 会员获取
    const val queryMemberPath: String = "/account/member/{memberNo}"
    /**
     * Takes the same {memberNo} placeholder as queryMemberPath, with an extra exclusive segment
     * before it.
     */
    const val queryMemberExclusivePath = "/account/member/exclusive/{memberNo}"

}
