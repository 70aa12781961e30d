/*
 * Renders a remaining time as text and drives it with an Android CountDownTimer. start replaces
 * any running timer and shows the start value. Each tick then redraws through updateShow and
 * informs the tick listener, and the finish draws zero and informs the end listener. updateShow
 * stores the value it drew, which getRemainTime returns and customTimeShow reuses to redraw when
 * the format changes. Detaching from the window cancels the timer without calling the end
 * listener.
 */
package com.alvatia.bundle_server_new.view.timerview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the time left of a countdown as text, e.g. "2天03:04:05", and ticks until it reaches 0.
 * customTimeShow chooses which parts are shown and the text after each.
 */
public class CountdownView extends AppCompatTextView {

    /**
     * Format flags and suffixes; the defaults give hours:minutes:seconds, such as "51:04:05".
     */
    private boolean showDay = false;
    private boolean showHour = true;
    private boolean showMinute = true;
    private boolean showSecond = true;
    private boolean showMillisecond = false;
    private String suffixDay = "天";
    private String suffixHour = ":";
    private String suffixMinute = ":";
    private String suffixSecond = "";
    private String suffixMillisecond = "";

    private CountDownTimer timer;
    private long remainTime;
    private OnCountdownEndListener endListener;
    private OnCountdownTickListener tickListener;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void customTimeShow(boolean isShowDay, String suffixDay, boolean isShowHour, String suffixHour,
                               boolean isShowMinute, String suffixMinute, boolean isShowSecond,
                               String suffixSecond, boolean isShowMillisecond, String suffixMillisecond) {
        this.showDay = isShowDay;
        this.suffixDay = suffixDay;
        this.showHour = isShowHour;
        this.suffixHour = suffixHour;
        this.showMinute = isShowMinute;
        this.suffixMinute = suffixMinute;
        this.showSecond = isShowSecond;
        this.suffixSecond = suffixSecond;
        this.showMillisecond = isShowMillisecond;
        this.suffixMillisecond = suffixMillisecond;
        updateShow(remainTime);
    }

    /**
     * Counts down from millis (milliseconds); a value of 0 or less shows zero and ends at once.
     */
    public void start(long millis) {
        // Cancelling first keeps only one timer driving the text.
        stop();
        if (millis <= 0) {
            updateShow(0);
            if (endListener != null) {
                endListener.onEnd(this);
            }
            return;
        }
        updateShow(millis);
        // The tick interval is fixed here: 10 ms when hundredths are shown, else 1000 ms. Turning
        // on milliseconds later does not speed up a running timer.
        timer = new CountDownTimer(millis, showMillisecond ? 10 : 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateShow(millisUntilFinished);
                if (tickListener != null) {
                    tickListener.onInterval(CountdownView.this, millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // The last tick may come before zero, so the finish draws 0 explicitly.
                updateShow(0);
                if (endListener != null) {
                    endListener.onEnd(CountdownView.this);
                }
            }
        };
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void updateShow(long millis) {
        // Negative input is clamped to 0. Example: 183845000 ms is 183845 s. With days shown that
        // is 2 days, and the 11045 s left give hour 3, minute 4, second 5, for the text
        // "2天03:04:05". Without days the hour is 183845 / 3600 = 51.
        remainTime = Math.max(millis, 0);
        long totalSeconds = remainTime / 1000;
        long day = totalSeconds / 86400;
        long hour = showDay ? totalSeconds % 86400 / 3600 : totalSeconds / 3600;
        // Minutes and seconds are always taken within the hour and the minute, so hiding the hour
        // or the minute drops that time from the text instead of carrying it down.
        long minute = totalSeconds % 3600 / 60;
        long second = totalSeconds % 60;
        StringBuilder sb = new StringBuilder();
        if (showDay) {
            sb.append(day).append(suffixDay);
        }
        if (showHour) {
            sb.append(two(hour)).append(suffixHour);
        }
        if (showMinute) {
            sb.append(two(minute)).append(suffixMinute);
        }
        if (showSecond) {
            sb.append(two(second)).append(suffixSecond);
        }
        if (showMillisecond) {
            // Hundredths of a second: 1234 ms gives 234 / 10 = 23, shown as "23".
            sb.append(two(remainTime % 1000 / 10)).append(suffixMillisecond);
        }
        setText(sb.toString());
    }

    private static String two(long value) {
        // Pads only up to two digits; 123 hours prints as "123".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.endListener = listener;
    }

    public void setOnCountdownTickListener(OnCountdownTickListener listener) {
        this.tickListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    public interface OnCountdownTickListener {
        void onInterval(CountdownView cv, long remainTime);
    }
}
