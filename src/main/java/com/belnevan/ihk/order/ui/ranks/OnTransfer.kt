/*
 * Lets a host delegate provider lookups to another Provider object.
 */
package com.belnevan.ihk.order.ui.ranks

interface OnTransfer {
    fun transfer(): Provider
}
