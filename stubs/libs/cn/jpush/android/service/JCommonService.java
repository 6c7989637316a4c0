// Stand-in for the JPush SDK's cn.jpush.android.service.JCommonService (not served): an empty Service
// that accepts no binding and does no work.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    public JCommonService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
