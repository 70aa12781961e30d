package com.alvatia.widget;

import android.os.CountDownTimer;
import android.os.Message;

/**
 * AudioRecordView's take countdown: each tick counts a recorded second and shows the seconds left;
 * at the end the time limit ends the take.
 */
class RecordCountDown extends CountDownTimer {

    private final AudioRecordView view;
    private final long total;

    RecordCountDown(AudioRecordView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.total = millisInFuture;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.recordedSeconds = (int) ((total - millisUntilFinished) / 1000);
        view.notifyTime((int) (total - millisUntilFinished));
        Message msg = view.uiHandler.obtainMessage();
        msg.arg1 = (int) (millisUntilFinished / 1000);
        view.uiHandler.sendMessage(msg);
    }

    @Override
    public void onFinish() {
        view.recordedSeconds = (int) (total / 1000);
        view.timeoutHandler.sendEmptyMessage(0);
    }
}
