/*
 * Gives each server-talking screen its own request helper, created in onCreate with the screen as
 * both the context and the callback.
 */
package com.elsatec.yuyi;

import android.app.Activity;
import android.os.Bundle;

import com.elsatec.yuyi.server.VolleyCommunicateServerHelper;

/**
 * Base of the screens that talk to a server: serverHelper sends their requests and answers them
 * through their own VolleyCallBack methods.
 */
public abstract class BaseActivity extends Activity implements VolleyCommunicateServerHelper.VolleyCallBack {

    protected VolleyCommunicateServerHelper serverHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null until super.onCreate returns, so a subclass can send requests only after calling
        // it.
        serverHelper = new VolleyCommunicateServerHelper(this, this);
    }
}
