/*
 * Stand-in for the JPush Android SDK's JPushInterface: no registry here serves the SDK, and the
 * push service behind it can't be reached. It connects to nothing; pushes are handed to
 * PushMessageReceiver's callbacks directly.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        if (debug) Log.d("JPush", "init " + context.getPackageName() + " (stand-in, no push service)");
    }
}
