// Stand-in for Baidu's com.baidu.mobads.action.BaiduAction conversion SDK (not served): no-op; nothing
// is reported.
package com.baidu.mobads.action;

public class BaiduAction {

    private BaiduAction() {
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public static void setPrivacyStatus(int status) {
    }

    public static void logAction(String actionType) {
    }
}
