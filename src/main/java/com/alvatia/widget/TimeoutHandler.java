/*
 * Main-thread handler that ends the recording of the view it was built for when message 0 arrives.
 * It holds that view only weakly, so a pending message does not keep it alive.
 */
package com.alvatia.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * AudioRecordView's time limit: message 0 ends the take as it is.
 */
class TimeoutHandler extends Handler {

    private final WeakReference<AudioRecordView> viewRef;

    TimeoutHandler(AudioRecordView view) {
        super(Looper.getMainLooper());
        viewRef = new WeakReference<AudioRecordView>(view);
    }

    @Override
    public void handleMessage(Message msg) {
        AudioRecordView view = viewRef.get();
        // Any other message code, or a view that has already been collected, is ignored.
        if (view != null && msg.what == 0) {
            view.finishRecording();
        }
    }
}
