/*
 * Holds the names shared by push handling and screens: message type strings, keys for passing
 * extras, a path fragment for the delivery order status request, and two integer pay codes. Every
 * member is a const val, so the values are inlined at compile time and hold no state. A string
 * here only works while it matches, character for character, the text on the other side that
 * writes or reads it, so change a value together with that side.
 */
package com.belvazo.merchant.common.constant

/**
 * 推送相关的常量
 */
object PushConstants {
    /**
     * sn码
     */
    const val SN = "sn"

    /**
     * 是否暂停营业
     */
    const val ORD_BUS_STOP_STATUS = "ord_bus_stop_status"
    /**
     * 是否有外卖订单
     */
    const val ORD_BUS_TAKEOUT_ORDER_STATUS = "ord_bus_takeout_order_status"
    /**
     * 外卖订单接单
     */
    const val ORDER_WAIT = "ord_takeout_order_wait"
    /**
     * 暂停接收外卖订单
     */
    const val TAKE_OUT_ORDER_STOP = "ord_takeout_order_stop"
    /**
     * 修改接单状态
     */
    const val UPDATE_TAKE_OUT_ORDER_STATUS = "/delivery/order/status/"
    /**
     * 用户确认订单
     */
    const val USER_CONFIRM_ORDER = "user_confirm_order"
    /**
     * 用户取消订单
     */
    const val USER_CANCEL_TAKE_OUT_ORDER = "order_cancel"
    /**
     * 外卖自动接单
     */
    const val TAKE_OUT_AUTO_ORDER = "take_out_auto_order"

    /**
     * 超时取消外卖订单
     */
    const val TIME_OUT_CANCEL_TAKE_OUT_ORDER = "order_clone"

    //订单新消息
    const val ORD_BUS_NEW_ORDER = "ordBusNewOrder"
    //跳转个人中心
    const val ORD_BUS_CHANGE_PERMISSION = "ord_bus_change_permission"

    //员工已结算
    const val ORD_BUS_FINISH_MONEY = "ord_bus_finish_money"

    //未读运营消息
    const val ORDER_OPERATOR = "ord_bus_rent_money"

    //未读订单消息
    const val ORDER_ORDERS = "order_orders"
    //三方订单取消(有用餐时间)
    const val ORDER_CANCLE = "ord_bus_cancel"
    //下单通知
    const val ORDER_PAY = "ord_bus_pay_order"
    //三方预约中心
    const val ORD_BUS_APPOINTMENT = "ord_bus_appointment"

    //叫号
    const val ORDER_DING_OUT = "order_dining_out"

    //之前下单未进行结算，在此点开自动跳转
    const val TEMPORARY_ORDER_CLEAR = "business_start"

    //当天未收营业，进入主页面自动跳转收营页面
    const val CLOSE_STORE = "business_over"

    //支付方式(支付通道方式)
    const val PAY_TYPE = "payType"

    //消息标题-门店名称
    const val BUS_NAME = "busName"
    const val BUS_NAME_EN = "busNameEn"
    const val STORE_TYPE = "storeType"
    /**
     * UNION_PAY and PAY_ME are Ints, unlike the string keys around them. They are compared with
     * numeric pay type values, not with the PAY_TYPE key string itself.
     */
    const val UNION_PAY = 10
    const val PAY_ME = 9
    const val PHONE = "phone"
    /**
     * This value contains spaces, unlike every other key in this object. It still works as a
     * Bundle or Intent extra key, since those accept any String.
     */
    const val MESSAGE_EXTRA_KEY = "message extras key"
    const val PRINTER_ENABLE = "printer_enable"
    const val PRINTER_DISCONNECT = "printer_disconnect"
    const val DAILY_RECEIPT_PRINT_SCOPE = "daily_receipt_print"
    const val CASHIER_BOX_OPEN_SCOPE = "cashier_box_open"
    const val PRINTER_TEST = "printer_test"
    const val LOCAL_PRINT = "local_print"
    const val LOCAL_PRINT_MESSAGE = "local_print_message"
    const val LOCAL_PRINT_MESSAGE_KEY = "print_message"

    /**
     * PRINTER_CALLBACK and PRINTER_CALLBACK_KEY hold different strings, as LOCAL_PRINT_MESSAGE and
     * LOCAL_PRINT_MESSAGE_KEY do above, so reading with one of a pair what was written with the
     * other finds nothing.
     */
    const val PRINTER_CALLBACK = "printer_callback"
    const val PRINTER_CALLBACK_KEY = "printer_callback_key"
    const val CHAIN_BANDING = "chain_banding"
    //商家提交审核后审核结果的推送
    const val MERCHANT_EXAMINE = "merchant_examine"
    /**
     * Each local print variant has its own string, so a receiver that matches LOCAL_PRINT alone
     * does not match any of these.
     */
    const val LOCAL_PRINT_FOR_PRE_BILL = "local_print_for_pre_bill"
    const val LOCAL_PRINT_FOR_CASHIER_TICKET = "local_print_for_cashier_ticket"
    const val LOCAL_PRINT_FOR_ORDER_STICKER = "local_print_for_order_sticker"
    const val LOCAL_PRINT_FOR_DAILY_REPORT = "local_print_for_daily_report"
    const val ORDER_INFO_CHANGE = "order_info_change"
    const val MERCHANT_PAYMENT = "merchant_payment"
    const val ORDER_TAG_NUMBER_CHANGE = "order_tag_number_change"
    const val ORDER_PERSON_COUNT_CHANGE = "order_person_count_change"
    const val ORD_BUS_ROLLBACK_REFUND = "ord_bus_rollback_refund"

    /**
     * 绑定连锁店
     */
    const val BINDING_CHAIN_STORE = "binding_chain_store"
    /**
     * 绑定连锁店结果
     */
    const val BINDING_CHAIN_STORE_RESULT = "binding_chain_store_result"
    /**
     * 解绑连锁店门店
     */
    const val UNBIND_CHAIN_STORE = "unbind_push"
}
