// Stand-in for ByteDance AppLog's com.bytedance.applog.game.GameReportHelper (not served): no-op
// event reporter.
package com.bytedance.applog.game;

public class GameReportHelper {

    private GameReportHelper() {
    }

    public static void onEventRegister(String method, boolean isSuccess) {
    }
}
