/*
 * Handles JPush callbacks, and most of them only log what arrived. When a notification arrives,
 * its extras JSON is parsed into a MessageBean and put at the front of the list kept as JSON under
 * the preference key "localMsg". WarnActivity is then started, and it reads that same key. The
 * wake, sound and vibration helpers keep their vibrator, player and saved volume in instance
 * fields.
 */
package com.elsatec.yuyi;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.elsatec.yuyi.bean.MessageBean;
import com.elsatec.yuyi.util.AudioManagerHelper;
import com.elsatec.yuyi.util.GsonUtil;
import com.elsatec.yuyi.util.PreUtils;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";
    private Vibrator vibrator;
    MediaPlayer mediaPlayer;
    int currentVoice;

    AudioManagerHelper audioManagerHelper;

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
    }


    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage nMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] " + nMessage);

    }


    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
    }


    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        KLog.e("message===" + new Gson().toJson(message));
        // notificationExtras is a JSON string. If it does not parse into a MessageBean, storage is
        // skipped below, but the warning screen still opens.
        String jsonMsg = message.notificationExtras;
        KLog.e("jsonMsg==" + jsonMsg);
        MessageBean messageBean = GsonUtil.parseJsonWithGson(jsonMsg, MessageBean.class);
        String localMsg = PreUtils.getStrValue("localMsg");

        List<MessageBean> list;
        // An empty or missing stored value starts a fresh list, so the first parsed notification
        // is saved as a one-element array.
        if (!TextUtils.isEmpty(localMsg)) {
            list = GsonUtil.parseJsonArrayWithGson(localMsg, MessageBean.class);
        } else {
            list = new ArrayList<>();
        }
        if (messageBean != null) {
            // Inserting at index 0 keeps the stored list newest first. For example, stored [A, B]
            // plus a new C is saved as [C, A, B], so the list grows by one per parsed
            // notification.
            list.add(0, messageBean);
            PreUtils.setValue("localMsg", new Gson().toJson(list));
        }

        Intent intent = new Intent(context, WarnActivity.class);
        // A receiver's context is not an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK to
        // start an activity from such a context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);

    }

    @Override
    public void onRegister(Context context, String registerID) {
        Log.e(TAG, "[onRegister] " + registerID);
    }
    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);

    }

    public void wakeUpAndUnlock(Context context) {
        //获取电源管理器对象
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // This runs only when the screen is off. ACQUIRE_CAUSES_WAKEUP turns the screen on as the
        // lock is acquired; 10000 ms is only the lock's timeout, and release follows at once.
        if (!pm.isScreenOn()) {
            @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
            wl.acquire(10000); //点亮屏幕
            wl.release(); //任务结束后释放
        }
    }


    private void playMusic(Context mContext) {
        audioManagerHelper = new AudioManagerHelper(mContext);
        // The system volume is saved in currentVoice before it is forced to 100, so it can be put
        // back later.
        currentVoice = audioManagerHelper.getSystemCurrentVolume();
        audioManagerHelper.setVoice100(100);
        mediaPlayer = MediaPlayer.create(mContext, R.raw.alarm);
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.start();
    }

    //启动震动
    private void playVibrator(Context mContext) {
        vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        // Android reads the pattern as alternating off/on milliseconds: wait 100, vibrate 200,
        // wait 300, vibrate 400, wait 500. A repeat index of 1 loops from the 200 entry until
        // cancel() is called.
        long[] pattern = {100, 200, 300, 400, 500};
        // 最后一个参数-1表示不会重复震动,大于-1的如0表示永远震动(什么时候关闭呢),直到应用被kill
        vibrator.vibrate(pattern, 1);
    }
}
