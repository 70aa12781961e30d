package com.telnoren.lite;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** The tests' bounded wait for answers of the stand-in server, which arrive on the main looper from another thread. */
public final class MainLooper {

    private MainLooper() {
    }

    /** Runs the main looper until done holds, for at most about five seconds. */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
