/*
 * Pairs display text with the Runnable for one top-navigation action.
 */
package com.belnevan.ihk.order.ui.orderStatus

data class TopNavigationActionConfig(val content: String,val runnable: Runnable)
