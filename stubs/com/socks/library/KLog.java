/*
 * Replacement for KLog (com.socks.library.KLog, not served by a registry here): writes to
 * android.util.Log when logging is on.
 */
package com.socks.library;

import android.util.Log;

public class KLog {
    private static boolean enabled = true;

    public static void init(boolean isShowLog) {
        enabled = isShowLog;
    }

    public static void e(Object msg) {
        // Fixed tag, unlike KLog's caller-derived one.
        if (enabled) Log.e("KLog", String.valueOf(msg));
    }
}
