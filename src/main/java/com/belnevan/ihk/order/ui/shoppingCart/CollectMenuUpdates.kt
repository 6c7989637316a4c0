/*
 * Collects the result flow so that every emitted result posts the order id on update_switch.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import com.belnevan.ihk.order.model.UpdateGreens
import com.belnevan.mercer.core.model.NetResult

import kotlinx.coroutines.flow.Flow

suspend fun Flow<NetResult<Any>>.collectMenuUpdates(updateGreens: UpdateGreens) {
    this.collect(SwitchUpdateCollector(updateGreens))
}
