/*
 * Invoking it calls the activity's changeDeliverySuccess with the order id captured at
 * construction.
 */
package com.belnevan.ihk.order.ui.orderParticulars

internal class ChangeDeliveryAction1 (private val activity: OrderListParticulars2Activity, private val orderId: Long) :
    () -> Unit {
    override fun invoke() {
        this.activity.changeDeliverySuccess(orderId)
    }
}
