/*
 * Invokes block once and returns, with no other work around it.
 */
package com.belnevan.ihk.order.ui.orderStatus

suspend fun editTagNumber(tagNumber: String, block: () -> Unit) {
    block()
}
