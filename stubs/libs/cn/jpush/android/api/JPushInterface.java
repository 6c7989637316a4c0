// Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface (not served): no push service is
// reached. init() gives this install a local registration id (a random UUID kept in SharedPreferences),
// which getRegistrationID() returns afterwards; before init() it returns "". Notification clearing goes
// to the system NotificationManager.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    private static final String PREFS = "jpush_standin";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static volatile boolean initialized;

    private JPushInterface() {
    }

    /** Accepted and ignored: there is no SDK log. */
    public static void setDebugMode(boolean enable) {
    }

    /** Accepted and ignored: no location is collected. */
    public static void setLbsEnable(Context context, boolean enable) {
    }

    public static synchronized void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString(KEY_REGISTRATION_ID, null) == null) {
            String id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).commit();
        }
        initialized = true;
    }

    public static String getRegistrationID(Context context) {
        if (!initialized) {
            return "";
        }
        String id = prefs(context).getString(KEY_REGISTRATION_ID, null);
        return id == null ? "" : id;
    }

    /** Accepted and ignored: there is no push server to tie the alias to. */
    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void clearNotificationById(Context context, int notificationId) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(notificationId);
        }
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
    }

    private static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
