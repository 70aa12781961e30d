package com.alvatia.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * AudioRecordView's countdown text, on the main thread: arg1 is the seconds left.
 */
class ProgressHandler extends Handler {

    private final WeakReference<AudioRecordView> viewRef;

    ProgressHandler(AudioRecordView view) {
        super(Looper.getMainLooper());
        viewRef = new WeakReference<AudioRecordView>(view);
    }

    @Override
    public void handleMessage(Message msg) {
        AudioRecordView view = viewRef.get();
        if (view != null && view.countdownView != null) {
            view.countdownView.setText(msg.arg1 + "\"");
        }
    }
}
