/*
 * Turns a collect-money payment status code into display text by mapping codes 0 through 6 to
 * string resources.
 */
package com.belvazo.merchant.model

import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.ihkbusiness.pay.R

data class CollectMoneyPaymentCallback(val payStatus: Int) {
    /**
     * Returns null for any status outside 0–6; otherwise it resolves the resource id through
     * StringUtils.getString, e.g. 3 gives the canceled text.
     */
    fun obtainStatusDesc(): String? {
        return when (payStatus) {
            1 -> R.string.payment_success
            0 -> R.string.zhifushibai
            2 -> R.string.payment_processing
            3 -> R.string.payment_canceled
            4 -> R.string.payment_timeout_cancellation
            5 -> R.string.payment_terminated
            6 -> R.string.payment_channel_order_does_not_exist
            else -> null
        }?.let { StringUtils.getString(it) }
    }
}
