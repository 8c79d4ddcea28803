/*
 * Reads the stream's maximum once, at construction, and scales with it in both directions.
 */
package com.elsatec.yuyi.util;

import android.content.Context;
import android.media.AudioManager;

/**
 * The music stream's volume (the one MediaPlayer plays on) on a 0-100 scale of its maximum.
 * Both directions round, so a value read and set again gives back the same step.
 */
public class AudioManagerHelper {

    private final AudioManager audioManager;
    private final int max;

    public AudioManagerHelper(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public int getSystemCurrentVolume() {
        // With a maximum of 15 and a volume of 7: 700 / 15 = 46.67, rounded to 47; setVoice100(47)
        // gives 47 * 15 / 100 = 7.05, rounded back to 7.
        return Math.round(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100f / max);
    }

    public void setVoice100(int percent) {
        // The flags argument 0 asks for no volume panel and no feedback sound.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(percent * max / 100f), 0);
    }
}
