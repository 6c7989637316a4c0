/*
 * Pairs a display title with a no-argument callback, the item type of Config.mores.
 */
package com.belnevan.ihk.order.ui.orderStatus.providers

data class ItemAction(
    val title: String,
    val action: () -> Unit
)
