// Stand-in for the JPush SDK's cn.jpush.android.api.NotificationMessage (not served): a notification as
// handed to JPushMessageReceiver; plain public fields (notificationExtras is a JSON string).
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public int notificationId;
    public String notificationExtras;

    public NotificationMessage() {
    }

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId + ", notificationExtras='"
                + notificationExtras + "'}";
    }
}
