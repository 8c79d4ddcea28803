/*
 * Shows the main layout and nothing else; the launcher intent opens this screen, as StartTest
 * checks.
 */
package com.elsatec.yuyi;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher screen; WarnActivity also comes back here once an alarm is dismissed.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
