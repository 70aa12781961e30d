package com.alvatia.widget;

import android.view.View;

/**
 * Set on AudioRecordView's ok button: cancels the countdown and keeps the take.
 */
class CancelClickListener implements View.OnClickListener {

    private final AudioRecordView view;

    CancelClickListener(AudioRecordView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.timeoutHandler.removeMessages(0);
        view.finishRecording();
    }
}
