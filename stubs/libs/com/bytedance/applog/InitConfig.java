// Stand-in for ByteDance AppLog's com.bytedance.applog.InitConfig (not served): accepts the settings
// given to AppLog.init, which uses none of them.
package com.bytedance.applog;

public class InitConfig {

    public InitConfig(String appId, String channel) {
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setAbEnable(boolean enable) {
    }

    public void setAutoTrackEnabled(boolean enable) {
    }

    public void clearABCacheOnUserChange(boolean clear) {
    }

    public void setLogEnable(boolean enable) {
    }
}
