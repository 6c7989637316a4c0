/*
 * Returns the person count captured at construction each time it is invoked.
 */
package com.belnevan.ihk.order.ui.orderStatus

internal class TeaFeeConsumptionSupplier(
    private val personNum: Int
) : () -> Int {
    override fun invoke(): Int = personNum
}
