/*
 * Shows a short toast; call it from a thread with a Looper, such as the main thread.
 */
package com.elsatec.yuyi.util;

import android.content.Context;
import android.widget.Toast;

public class CommonUtils {

    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
