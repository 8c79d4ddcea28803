/*
 * Drives the alarm path in Robolectric: a push goes straight into PushMessageReceiver, which
 * stores the warning and starts WarnActivity, and the tests then build that activity from the
 * started intent. They check the stored order, the rows shown, the screen waking and ringing, and
 * that every way out stops sound and vibration, restores the volume and returns to MainActivity.
 */
package com.elsatec.yuyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.WindowManager;
import android.widget.TextView;

import cn.jpush.android.api.NotificationMessage;

import com.elsatec.yuyi.util.PreUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.util.DataSource;

/** A push arrives, the alarm screen rings, and the user dismisses it. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Used to set a volume before WarnActivity changes it and to compare it afterwards.
     */
    private final AudioManager audio = app.getSystemService(AudioManager.class);

    /** The host's part: Robolectric plays only the media it is told of. */
    static void knowAlarmSound(Application app) {
        // MediaInfo(1000, 0) is a one-second sound with no preparation delay; without it
        // Robolectric's player rejects this resource URI.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.alarm),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Before
    public void knowAlarmSound() {
        knowAlarmSound(app);
    }

    /**
     * Hands the receiver a notification as JPush would and returns the activity intent it started,
     * taking it off Robolectric's queue of started activities.
     */
    private Intent push(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        new PushMessageReceiver().onNotifyMessageArrived(app, message);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Only the date and the channel vary, so two pushes can be told apart by their time.
     */
    private static String warning(String date, String channel) {
        return "{\"date\":\"" + date + "\",\"addrs\":\"3\",\"channel\":\"" + channel + "\",\"fishAreaName\":\"East\","
                + "\"fishPond\":\"P1\",\"warningType\":\"low oxygen\",\"solution\":\"aerate\"}";
    }

    @Test
    public void pushStoresWarningFirstAndOpensAlarmScreen() {
        push(warning("2026-12-15 08:00", "1"));
        Intent started = push(warning("2026-12-15 08:30", "2"));

        assertEquals(WarnActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        String stored = PreUtils.getStrValue("localMsg");
        // The store is one string, so the order is checked by where each time occurs in it.
        assertTrue(stored, stored.indexOf("08:30") < stored.indexOf("08:00"));

        // Empty extras store nothing, yet still open the alarm screen.
        Intent again = push("");
        assertEquals(stored, PreUtils.getStrValue("localMsg"));
        assertEquals(WarnActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void alarmScreenListsWarningsNewestFirstAndRings() {
        // Puts the device to sleep before the push, as an alarm arriving on a locked phone would
        // find it.
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
        push(warning("2026-12-15 08:00", "1"));
        // Built from the second push's intent, as Android would start it; setup takes it up to
        // resumed.
        WarnActivity activity = Robolectric.buildActivity(WarnActivity.class, push(warning("2026-12-15 08:30", "2"))).setup().get();
        // Runs what was posted to the main thread, so the list has laid out its rows before they
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, activity.lvWarn.getChildCount());
        String[] row = texts(activity.lvWarn.getChildAt(0));
        // The second column is built from addrs 3 and channel 2; the third is fishAreaName with
        // fishPond in brackets; solution comes before warningType.
        assertEquals("2026-12-15 08:30|控制箱3第2路|East(P1)|aerate|low oxygen", String.join("|", row));
        assertEquals("2026-12-15 08:00", texts(activity.lvWarn.getChildAt(1))[0]);

        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON) != 0);
        assertNotNull(ShadowPowerManager.getLatestWakeLock());
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(activity.mediaPlayer.isPlaying());
        assertTrue(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
    }

    @Test
    public void eachDismissalSilencesRestoresVolumeAndGoesHome() {
        // Each pass dismisses a new screen another way: the footer image, the back image, or the
        // back key.
        String[] ways = {"iv_foot", "iv_back", "back"};
        for (String way : ways) {
            // Set before the screen opens, so the check below shows the volume is put back, not
            // merely left at the maximum.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
            // No intent here, so the screen starts without push extras; only the dismissal is
            // under test.
            WarnActivity activity = Robolectric.buildActivity(WarnActivity.class).setup().get();
            MediaPlayer player = activity.mediaPlayer;
            if (way.equals("back")) activity.onBackPressed();
            else activity.findViewById(way.equals("iv_foot") ? R.id.iv_foot : R.id.iv_back).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertFalse(way, player.isPlaying());
            assertFalse(way, shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
            assertEquals(way, 7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
            assertEquals(way, MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(way, activity.isFinishing());
        }
    }

    @Test
    public void leavingTheScreenSilencesIt() {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        ActivityController<WarnActivity> controller = Robolectric.buildActivity(WarnActivity.class).setup();
        MediaPlayer player = controller.get().mediaPlayer;
        // Leaving for the background without dismissing must also stop the alarm and restore the
        // earlier volume.
        controller.pause().stop();

        assertFalse(player.isPlaying());
        assertFalse(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * The five texts of one row in screen order: time, the addrs and channel text, area, solution,
     * warning type; StartApp prints them too.
     */
    static String[] texts(android.view.View row) {
        int[] ids = {R.id.tv_time, R.id.tv_desc1, R.id.tv_desc2, R.id.solution, R.id.warningType};
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) texts[i] = ((TextView) row.findViewById(ids[i])).getText().toString();
        return texts;
    }
}
