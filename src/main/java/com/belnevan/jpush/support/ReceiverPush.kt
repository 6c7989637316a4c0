/*
 * Callbacks for JPush events: custom messages, which arrive with a Context, plus notifications
 * being opened and notifications arriving.
 */
package com.belnevan.jpush.support

import android.content.Context
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage

/**
 * 推送监听器
 */
open interface ReceiverPush{
    fun receiverMessage(context: Context, pushMessage: CustomMessage)
    fun receiverMessageOpen(msg: NotificationMessage)
    fun receiverMessageArrived(message: NotificationMessage)
}
