/*
 * Supplies a new PayMethodAdapter backed by an empty list on each call.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import com.belnevan.ihk.order.ui.orderStatus.PayMethodAdapter

internal object PayMethodAdapterFactory : () -> PayMethodAdapter {
    override fun invoke(): PayMethodAdapter = PayMethodAdapter(ArrayList())
}
