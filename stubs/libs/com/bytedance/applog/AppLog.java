// Stand-in for ByteDance AppLog's com.bytedance.applog.AppLog (not served): a no-op analytics entry
// point; nothing is collected or sent.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {

    private AppLog() {
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void init(Context context, InitConfig config) {
    }
}
