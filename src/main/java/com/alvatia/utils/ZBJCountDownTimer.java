/*
 * Counts millis down by countDownMillis on a single daemon scheduler thread, posting REFRESH or
 * FINISH to a Handler so that onRefresh and onFinish run on the Looper thread the Handler was
 * bound to at construction. The tick body, setMillis and cancel share the object lock, and cancel
 * nulls the handler so that ticks already running return early.
 */
package com.alvatia.utils;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;

public abstract class ZBJCountDownTimer {

    private static final int FINISH = 0X0;
    private static final int REFRESH = 0X1;
    private long millis;
    private ScheduledExecutorService timer =
            new ScheduledThreadPoolExecutor(1, new BasicThreadFactory.Builder()
                    .namingPattern("example-schedule-pool-%d").daemon(true).build());
    private long countDownMillis;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FINISH:
                    if (timer != null) {
                        onFinish();
                    }
                    break;
                case REFRESH:
                    // Reads millis when the message is handled, so the value may already reflect a
                    // later tick or a setMillis call.
                    ZBJCountDownTimer.this.onRefresh(ZBJCountDownTimer.this.millis);
                    break;
            }
        }
    };

    public ZBJCountDownTimer(long millis, long countDownMillis) {
        this.millis = millis;
        this.countDownMillis = countDownMillis;
    }

    public synchronized void setMillis(long millis) {
        this.millis = millis;
    }

    public synchronized void cancel() {
        if (timer != null) {
            timer.shutdown();
            timer = null;
            handler = null;
        }
    }

    public void start() {
        // The first tick runs at once: with 3000 and 1000, the refreshes show 2000, 1000 and 0,
        // and every later tick posts FINISH until cancel is called; start needs a timer that has
        // not yet been cancelled.
        timer.scheduleAtFixedRate(() -> {
            synchronized (ZBJCountDownTimer.this) {
                if (handler == null) {
                    return;
                }
                if (millis > 0) {
                    millis = millis - countDownMillis;
                    handler.sendEmptyMessage(REFRESH);
                } else {
                    handler.sendEmptyMessage(FINISH);
                }
            }
        }, 0, countDownMillis, TimeUnit.MILLISECONDS);
    }

    public abstract void onFinish();

    public abstract void onRefresh(long millisUntilFinished);
}
