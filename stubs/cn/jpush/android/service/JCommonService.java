/*
 * Stand-in for the JPush Android SDK's JCommonService, the service the SDK runs in the app's
 * process. It binds nothing here.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
