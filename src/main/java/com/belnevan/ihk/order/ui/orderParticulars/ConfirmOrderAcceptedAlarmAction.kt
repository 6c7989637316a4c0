/*
 * Runs the same two steps as ConfirmOrderAcceptedAction, the jiedanchenggong toast and then
 * MediaPlayerHelper.stopAlarm(), and is the object ConfirmAcceptTimeAction hands to the view
 * model.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import com.blankj.utilcode.util.ToastUtils
import com.belnevan.ihk.order.R
import com.belnevan.ihk.router.MediaPlayerHelper

object ConfirmOrderAcceptedAlarmAction : () -> Unit
{
    override operator fun invoke()
    {
        ToastUtils.showShort(R.string.jiedanchenggong)
        MediaPlayerHelper.stopAlarm()
    }
}
