/*
 * Counts down on the main looper. start() fixes an end time from elapsedRealtime and posts one
 * runnable that reposts itself, calling onTick with the time left until the end is reached, then
 * onFinish once. stop() and cancel() clear the running flag and remove the pending runnable, so no
 * callback follows them. Calling start() again restarts from the full length.
 */
package com.telnoren.platform.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A count-down on the main thread: onTick every countDownInterval with the time left, then
 * onFinish; stop() ends it without onFinish.
 */
public abstract class CustomCountDownTimer {

    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTimeInFuture;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // The time left is measured against the clock on each run rather than counted down, so
            // a late run still reports the real remainder.
            long left = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                onFinish();
                return;
            }
            onTick(left);
            // The delay is capped at what is left, so the finish is not late. With 3000 ms and a
            // 1000 ms interval, onTick gets about 3000, 2000 and 1000, then the next run finds
            // nothing left and calls onFinish. The delay starts after onTick returns, so a slow
            // onTick pushes later ticks back.
            handler.postDelayed(this, Math.min(countDownInterval, left));
        }
    };

    public CustomCountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public synchronized CustomCountDownTimer start() {
        // Drops any pending run so that a restart never leaves two chains reposting at once.
        handler.removeCallbacks(tick);
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        running = true;
        handler.post(tick);
        return this;
    }

    public synchronized void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void cancel() {
        stop();
    }
}
