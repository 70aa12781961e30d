package com.telnoren.sdk.login.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get code" button of a verification-code form. After a code is sent it counts down 60
 * seconds, during which it cannot be tapped; it is tappable only when the form allows it
 * (changeVerifyState) and no countdown runs.
 */
public class VerifyCodeTextView extends AppCompatTextView {

    private static final long COUNT_DOWN_MS = 60_000L;
    private static final String TEXT_GET = "获取验证码";
    private static final String TEXT_AGAIN = "重新获取";

    private CountDownTimer timer;
    private boolean timerFinished = true;
    private boolean verifyEnabled;
    private int primaryColor = Color.parseColor("#FF6900");

    public VerifyCodeTextView(Context context) {
        super(context);
        init();
    }

    public VerifyCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerifyCodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setText(TEXT_GET);
        refresh();
    }

    /** The colour of the button while it can be tapped. */
    public void setPrimaryColor(int color) {
        this.primaryColor = color;
        refresh();
    }

    /** Whether the form allows asking for a code (e.g. a whole phone number was typed). */
    public void changeVerifyState(boolean enabled) {
        this.verifyEnabled = enabled;
        refresh();
    }

    public boolean isTimerFinished() {
        return timerFinished;
    }

    /** Starts the 60-second countdown after a code was sent. */
    public void startTimer() {
        cancelTimer();
        timerFinished = false;
        refresh();
        timer = new CountDownTimer(COUNT_DOWN_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(getContext().getString(com.telnoren.lite.R.string.verify_code_re_request, String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                timerFinished = true;
                setText(TEXT_AGAIN);
                refresh();
            }
        }.start();
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (!timerFinished) {
            timerFinished = true;
            setText(TEXT_AGAIN);
        }
        refresh();
    }

    private void refresh() {
        boolean clickable = verifyEnabled && timerFinished;
        setEnabled(clickable);
        setTextColor(clickable ? primaryColor : Color.parseColor("#CCCCCC"));
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
