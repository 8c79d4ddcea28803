/*
 * Waits for a condition by sleeping and idling the main looper in turns.
 */
package com.elsatec.yuyi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Volley answers on the main looper from its own threads: idle it until the answer is in. */
public final class Idle {
    public static void until(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of 20 ms, about five seconds; then it returns quietly and the
        // caller's assertions decide.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
