/*
 * Shows a full-screen alarm when a push notification arrives. It lists the messages saved as JSON
 * under "localMsg", newest first as the receiver writes them. It appears over the lock screen,
 * wakes the display, plays the alarm sound with system volume forced to 100, and starts a looping
 * vibration. Every exit path calls stop(), which cancels vibration, stops playback and restores
 * the volume saved in playMusic; onStop and onDestroy call it as well. The remaining helpers open
 * settings screens of other packages or ask for a battery-optimization exemption.
 */
package com.elsatec.yuyi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.elsatec.yuyi.adapter.WarnAdapter;
import com.elsatec.yuyi.bean.MessageBean;
import com.elsatec.yuyi.util.AudioManagerHelper;
import com.elsatec.yuyi.util.GsonUtil;
import com.elsatec.yuyi.util.PreUtils;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class WarnActivity extends Activity {

    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.iv_foot)
    public ImageView ivFoot;
    @BindView(R.id.lv_warn)
    public NoScrollListView lvWarn;
    private WarnAdapter warnAdapter;
    private List<MessageBean> listMsg;
    MediaPlayer mediaPlayer;
    private Vibrator vibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags show the window above the keyguard and turn the screen on when it appears.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.activity_warn);
        // The binding fills ivHead, ivFoot and lvWarn and wires their clicks; those fields are
        // null until this line runs.
        unbinder = ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(WarnActivity.this, getResources().getColor(R.color.white), true);
        Glide.with(WarnActivity.this).load("https://assets.example/mini/new_icon/police_but.png").into(ivFoot);
        Glide.with(WarnActivity.this).load("https://assets.example/mini/new_icon/baojin.jpg").into(ivHead);

        // Reads the list the push receiver saved. An empty or missing value gives an empty list,
        // so the adapter and the size log get a list from either branch.
        String localMsg = PreUtils.getStrValue("localMsg");
        if (!TextUtils.isEmpty(localMsg)) {
            listMsg = GsonUtil.parseJsonArrayWithGson(localMsg, MessageBean.class);
        } else {
            listMsg = new ArrayList<>();
        }
        warnAdapter = new WarnAdapter(WarnActivity.this, listMsg);
        lvWarn.setAdapter(warnAdapter);
        KLog.e("size===" + listMsg.size());
        // These steps run on every creation. playMusic and playVibrator overwrite the player and
        // vibrator fields, so stop() acts on the latest ones.
        toLight();
        wakeUpAndUnlock();
        playMusic();
        playVibrator();
    }

    @OnClick(R.id.iv_back)
    public void finishActivity() {
        // stop() runs before navigating away so that sound, vibration and volume are reset at
        // once, not only when onStop arrives.
        stop();
        startActivity(new Intent(WarnActivity.this, MainActivity.class));
        finish();
    }

    @OnClick(R.id.iv_foot)
    public void knowBtn() {
        stop();
        startActivity(new Intent(WarnActivity.this, MainActivity.class));
        finish();
    }

    private void toLight() {
        // FLAG_KEEP_SCREEN_ON keeps the display on while the window is visible, and
        // FLAG_DISMISS_KEYGUARD dismisses a non-secure keyguard.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    public void wakeUpAndUnlock() {
        //获取电源管理器对象
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // The screen is woken only if it is off; the lock is released right after it is acquired.
        if (!pm.isScreenOn()) {
            @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
            wl.acquire(10000); //点亮屏幕
            wl.release(); //任务结束后释放
        }
    }

    AudioManagerHelper audioManagerHelper;
    int currentVoice;

    private void playMusic() {
        audioManagerHelper = new AudioManagerHelper(this);
        // The old volume is saved before it is raised, and stop() writes it back.
        // MediaPlayer.create returns a prepared player for R.raw.alarm, and setVolume(1, 1) gives
        // full left and right gain.
        currentVoice = audioManagerHelper.getSystemCurrentVolume();
        audioManagerHelper.setVoice100(100);
        mediaPlayer = MediaPlayer.create(WarnActivity.this, R.raw.alarm);
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.start();
    }

    //启动震动
    private void playVibrator() {
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Same pattern as in the receiver: repeat index 1 loops from the 200 ms entry until stop()
        // calls cancel().
        long[] pattern = {100, 200, 300, 400, 500};
        // 最后一个参数-1表示不会重复震动,大于-1的如0表示永远震动(什么时候关闭呢),直到应用被kill
        vibrator.vibrate(pattern, 1);
    }

    private Unbinder unbinder;

    private void showActivity(String packageName) {
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        startActivity(intent);
    }

    private void showActivity(String packageName, String activityDir) {
        Intent intent = new Intent();
        // An explicit component targets an activity in another package. If it cannot be found,
        // startActivity throws ActivityNotFoundException.
        ComponentName componentName = new ComponentName(packageName, activityDir);
        intent.setComponent(componentName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void goXiaomiSetting() {
        String packageName = "com.miui.securitycenter";
        String activity = "com.miui.permcenter.autostart.AutoStartManagementActivity";
        showActivity(packageName, activity);
    }

    /**
     * 是否是小米的设备
     */
    public static boolean isXiaomi() {
        // The brand is lowercased, so any capitalization matches; a null brand returns false.
        return Build.BRAND != null && Build.BRAND.toLowerCase().equals("xiaomi");
    }

    /**
     * 申请加入白名单
     */
    public void requestIgnoreBatteryOptimizations() {
        try {
            // Asks the system to exempt this package from battery optimization. Any exception from
            // starting the intent is caught and printed, so the alarm screen stays open.
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isHuawei() {
        if (Build.BRAND == null) {
            return false;
        } else {
            // Either of two brand strings counts, each compared after lowercasing.
            return Build.BRAND.toLowerCase().equals("huawei") || Build.BRAND.toLowerCase().equals("honor");
        }
    }

    private void goHuaweiSetting() {
        try {
            // If the first settings component cannot be started, the catch tries a second
            // component in the same package. A failure there propagates.
            showActivity("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } catch (Exception e) {
            showActivity("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.bootstart.BootStartActivity");
        }
    }

    private void stop() {
        // Each step is null-checked, so stop() works before playMusic or playVibrator has run. It
        // may run several times, for example a click, then onStop, then onDestroy.
        if (vibrator != null) vibrator.cancel();
        if (mediaPlayer != null) mediaPlayer.stop();
        if (audioManagerHelper != null) audioManagerHelper.setVoice100(currentVoice);
    }

    @Override
    protected void onStop() {
        stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stop();
        // The player is released only after stop(). unbind clears the bound views and listeners,
        // and a second unbind would throw IllegalStateException.
        if (mediaPlayer != null) mediaPlayer.release();
        unbinder.unbind();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, and stop(), the MainActivity start and
        // finish() still run after it.
        super.onBackPressed();
        stop();
        startActivity(new Intent(WarnActivity.this, MainActivity.class));
        finish();
    }
}
