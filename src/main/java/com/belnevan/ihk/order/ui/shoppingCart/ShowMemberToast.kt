package com.belnevan.ihk.order.ui.shoppingCart

import com.belvazo.merchant.common.ext.showToast

/**
 * Shows msg as a toast and ignores the code.
 */
val showMemberToast = { _: Int, msg: String ->
    showToast(msg)
}
