/*
 * Shows the short order_delivered toast, as a stateless singleton that fits anywhere a no-argument
 * callback is expected.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import com.blankj.utilcode.util.ToastUtils
import com.belnevan.ihk.order.R

object ConfirmDeliveryToastAction : () -> Unit
{
    override operator fun invoke()
    {
        ToastUtils.showShort(R.string.order_delivered)
    }
}
