/*
 * Runs the app as a device would, through the launcher intent, then delivers one push whose extras
 * come from the extras system property, and prints what the alarm screen lists.
 */
package com.elsatec.yuyi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.jpush.android.api.NotificationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, its host, and hands it one push, as JPush would:
 * mvn test -Dtest=StartApp -Dextras='{"date":"2026-12-15 08:30","addrs":"3",...}'
 * It prints the rows that the alarm screen shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registered before WarnActivity starts, since the screen plays the alarm sound as it
        // comes up.
        AlarmTest.knowAlarmSound(app);
        System.out.println("Started " + StartTest.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));

        NotificationMessage message = new NotificationMessage();
        // Without -Dextras the extras are empty, which still opens the alarm screen but stores no
        // warning.
        message.notificationExtras = System.getProperty("extras", "");
        new PushMessageReceiver().onNotifyMessageArrived(app, message);
        // The receiver started WarnActivity; its intent is taken from the started-activity queue
        // and built as Android would.
        WarnActivity warn = (WarnActivity) StartTest.start(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Started " + warn + ", showing " + warn.lvWarn.getChildCount() + " warning(s):");
        for (int i = 0; i < warn.lvWarn.getChildCount(); i++) {
            System.out.println("  " + String.join(" | ", AlarmTest.texts(warn.lvWarn.getChildAt(i))));
        }
    }
}
