package com.alvatia.widget;

import android.view.View;

/**
 * Set on AudioRecordView's cancel button: drops the take.
 */
class OkClickListener implements View.OnClickListener {

    private final AudioRecordView view;

    OkClickListener(AudioRecordView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.cancelRecording();
    }
}
