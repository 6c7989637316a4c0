package com.belnevan.mercer.authenticator.bean

/**
 * One model per store setting; every field is required, with no defaults.
 */
data class AllStoreModel(
    val groupDesk: GroupDeskModel, // 拼桌
    val futurePay: FuturePayModel, // 是否支持先吃后付
    val onlinePay: OnlinePayModel, // 线上支付
    val makeUp: MakeUpModel, // 是否允许手动凑单
    val discount: DiscountModel, // 价格修改
    val autoConfirmOrder: AutoConfirmOrder, // 线上订单是否需要手动确认
    val swipeZero: SwipeZero, // 抹零
    val foodBillAutoInvoiceSwitch: FoodBillAutoInvoiceSwitch, // 美食城自动开票
    val isLiteMode: IsLiteMode, // 快餐模式
    val cashierReceipt: CashierReceipt, // 收银机是否需要打小票
)
