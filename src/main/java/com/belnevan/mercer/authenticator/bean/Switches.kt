/*
 * Data-class wrappers that each hold one store setting's integer status as a StoreModel. Two of
 * the same type compare equal when their status matches, and because status is a var it can change
 * after construction.
 */
package com.belnevan.mercer.authenticator.bean

/**
 * One store switch each; status 0 is off, any other value on (see [StoreModel.convert]).
 */
data class GroupDeskModel(override var status: Int) : StoreModel

data class FuturePayModel(override var status: Int) : StoreModel

data class OnlinePayModel(override var status: Int) : StoreModel

data class MakeUpModel(override var status: Int) : StoreModel

data class AutoConfirmOrder(override var status: Int) : StoreModel

data class SwipeZero(override var status: Int) : StoreModel

data class FoodBillAutoInvoiceSwitch(override var status: Int) : StoreModel

data class FoodInvoiceSwitch(override var status: Int) : StoreModel

data class IsLiteMode(override var status: Int) : StoreModel

data class CashierReceipt(override var status: Int) : StoreModel
