/*
 * Checks that launching the app opens MainActivity on YuyiApplication with its request queue
 * ready; StartApp reuses the start helper.
 */
package com.elsatec.yuyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher starts the app. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the activity that an intent names, as Android does. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component; the named class is loaded and checked to be an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent lets the screen read its extras; setup takes it up to resumed.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void launcherOpensMainActivityOnTheApplication() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        assertEquals(MainActivity.class, main.getClass());
        // Robolectric's application is the app's own class, so YuyiApplication.getInstance returns
        // it.
        assertSame(app, YuyiApplication.getInstance());
        assertSame(app, main.getApplication());
        assertNotNull(YuyiApplication.getInstance().getQueue());
    }
}
