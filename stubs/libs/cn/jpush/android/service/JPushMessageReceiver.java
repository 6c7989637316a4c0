// Stand-in for the JPush SDK's cn.jpush.android.service.JPushMessageReceiver (not served): a
// BroadcastReceiver base whose callbacks do nothing. No push service exists; a run or a test hands a
// push to the app as the SDK would with deliverMessage / deliverNotification: a broadcast of
// ACTION_RECEIVER_MESSAGE to the app's package, which the manifest's receiver gets and onReceive turns
// into onMessage (custom message) or onNotifyMessageArrived (notification).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public JPushMessageReceiver() {
    }

    /** The action of the broadcast the SDK sends to the app's receiver. */
    public static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";
    private static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_RECEIVER_MESSAGE.equals(intent.getAction())) {
            return;
        }
        if (intent.hasExtra(JPushInterface.EXTRA_MESSAGE)) {
            CustomMessage message = new CustomMessage();
            message.title = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
            message.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
            message.extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            onMessage(context, message);
        } else {
            NotificationMessage message = new NotificationMessage();
            message.notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0);
            message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            onNotifyMessageArrived(context, message);
        }
    }

    /** Hands a custom (pass-through) message to the app's receiver; extra is its JSON extras. */
    public static void deliverMessage(Context context, String title, String message, String extra) {
        context.sendBroadcast(intent(context)
                .putExtra(JPushInterface.EXTRA_TITLE, title)
                .putExtra(JPushInterface.EXTRA_MESSAGE, message == null ? "" : message)
                .putExtra(JPushInterface.EXTRA_EXTRA, extra));
    }

    /** Hands an arrived notification to the app's receiver; extras is its JSON extras. */
    public static void deliverNotification(Context context, int notificationId, String extras) {
        context.sendBroadcast(intent(context)
                .putExtra(EXTRA_NOTIFICATION_ID, notificationId)
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
    }

    private static Intent intent(Context context) {
        return new Intent(ACTION_RECEIVER_MESSAGE).setPackage(context.getPackageName())
                .addCategory(context.getPackageName());
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
