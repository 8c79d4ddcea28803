/*
 * Application entry point. After onCreate it exposes itself and its context through static getters
 * and holds one Volley request queue. It also initializes MMKV storage, JPush with debug mode on,
 * and KLog logging.
 */
package com.elsatec.yuyi;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.socks.library.KLog;
import com.tencent.mmkv.MMKV;

public class YuyiApplication extends Application {

    private static YuyiApplication instance;
    protected static Context mContext;
    RequestQueue mQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs, getInstance and getContext return null.
        instance = this;
        mContext = this;
        mQueue = Volley.newRequestQueue(getApplicationContext());
        MMKV.initialize(this);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        KLog.init(true);
    }

    public static YuyiApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return mContext;
    }

    public RequestQueue getQueue() {
        return mQueue;
    }


}
