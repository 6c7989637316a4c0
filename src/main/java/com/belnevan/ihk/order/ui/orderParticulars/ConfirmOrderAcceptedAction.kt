/*
 * Shows the jiedanchenggong toast and then stops the alarm through MediaPlayerHelper, as a
 * stateless singleton used as a no-argument callback.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import com.blankj.utilcode.util.ToastUtils
import com.belnevan.ihk.order.R
import com.belnevan.ihk.router.MediaPlayerHelper

object ConfirmOrderAcceptedAction : () -> Unit
{
    override operator fun invoke()
    {
        ToastUtils.showShort(R.string.jiedanchenggong)
        MediaPlayerHelper.stopAlarm()
    }
}
