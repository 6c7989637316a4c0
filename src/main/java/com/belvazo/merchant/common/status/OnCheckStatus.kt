/*
 * Lets an item hold a checked flag and flip it in place.
 */
package com.belvazo.merchant.common.status

interface OnCheckStatus {
    var checkedStatus:Boolean
    fun toggleCheckStatus()
}
