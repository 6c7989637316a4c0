/*
 * Handles push SDK receiver callbacks. Custom messages are passed on only when the authenticator
 * holds a non-blank token and a context is present. Arrived notifications have their ids recorded
 * in JPush, and opened ones have them removed, before going on to the delegate. Alias results with
 * error code 6002 or -994 hand the alias back to the authenticator.
 */
package com.belnevan.jpush

import android.content.Context
import android.util.Log
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.belnevan.jpush.support.ReceiverPush
import com.belnevan.jpush.support.impl.ReceiverPushImpl
import com.belnevan.mercer.authenticator.authenticator

class JPushReceiver : JPushMessageReceiver() ,ReceiverPush {

    /**
     * Each receiver instance owns one delegate. The three ReceiverPush overrides below forward to
     * it unchanged.
     */
    private val receiverPushImpl: ReceiverPushImpl =
        com.belnevan.jpush.support.impl.ReceiverPushImpl()
    private val tag = "JPushReceiver"
    /**
     * 自定义消息
     */
    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
        // A null message ends handling after the base call. A null or blank token also drops it,
        // as does a null context.
        customMessage?:return
        val token  = authenticator.token()
        if (token.isNullOrBlank()){
            return
        }
        if (context != null) {
            Log.e(tag, "$customMessage")
            receiverMessage(context, customMessage)
        }
    }

    /**
     * 通知消息
     */
    override fun onNotifyMessageArrived(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageArrived(context, notificationMessage)
        Log.e(JPush.TAG, "JPushReceiver---onNotifyMessageArrived---$notificationMessage")
        notificationMessage?:return
        // Recording the id lets JPush.clearAllNotifications clear this notification by id.
        JPush.appendId(notificationMessage.notificationId)
        receiverMessageArrived(notificationMessage)
    }

    /**
     * 点击通知内容回调
     */
    override fun onNotifyMessageOpened(context: Context?, notificationMessage: NotificationMessage?) {
        // Unlike the other callbacks, this one does not call the base method.
        Log.e("TAG", "------------------- onNotifyMessageOpened msg:$notificationMessage-------------------")
        notificationMessage?:return
        JPush.removeId(notificationMessage.notificationId)
        receiverMessageOpen(notificationMessage)
    }

    /**
     * 调用 JPushInterface 中设置 别名 alias 或者 标签 tags 的接口，设置成功或者失败的回调将通过 该接口 返回
     */
    override fun onAliasOperatorResult(ctx: Context, jPushMessage: JPushMessage?) {
        super.onAliasOperatorResult(ctx, jPushMessage)
        Log.e(JPush.TAG, "JPushReceiver---onAliasOperatorResult $jPushMessage")
        jPushMessage?:return
        // Only these two codes trigger re-setting the alias. Any other result is only logged.
        if(jPushMessage.errorCode == 6002||jPushMessage.errorCode == -994){
            Log.w(JPush.TAG,"极光别名超时，重新设置")
            authenticator.userId()
            val alias = jPushMessage.alias
            // The alias from the failed result is passed back unchanged.
            authenticator.jpushAlias(alias)
        }
    }

    /**
     * 收到自定义信息
     */
    override fun receiverMessage(context: Context, pushMessage: CustomMessage) {
        receiverPushImpl.receiverMessage(context, pushMessage)

    }

    /**
     * 通知消息
     */
    override fun receiverMessageArrived(message: NotificationMessage) {
        receiverPushImpl.receiverMessageArrived(message)
    }

    /**
     * 点击消息内容
     */
    override fun receiverMessageOpen(msg: NotificationMessage) {
        receiverPushImpl.receiverMessageOpen(msg)
    }
}
