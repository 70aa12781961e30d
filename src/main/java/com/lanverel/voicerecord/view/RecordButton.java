package com.lanverel.voicerecord.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.lanverel.voicerecord.RecordVoiceDialog;

/**
 * Hold to record: pressing starts a take, releasing ends it and hands it on (takes under a second
 * are dropped). While it records, the dialog shows the elapsed seconds and the picture's level
 * follows the loudness. A take ends by itself after MAX_SECONDS.
 */
public class RecordButton extends Button {

    private static final int MAX_SECONDS = 60;
    private static final long TICK_MS = 100;

    private IRecordButton recorder;
    private RecordVoiceDialog dialog;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean recording;
    private long startTime;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            float seconds = (System.currentTimeMillis() - startTime) / 1000f;
            if (dialog != null && dialog.getRecord_time_txt() != null) {
                dialog.getRecord_time_txt().setText((int) seconds + "\"");
            }
            if (dialog != null && dialog.getDialogImg() != null && recorder != null) {
                dialog.getDialogImg().setImageLevel((int) Math.min(10000, recorder.getAmplitude()));
            }
            if (seconds >= MAX_SECONDS) {
                finishRecord();
            } else {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAudioRecord(IRecordButton recorder, RecordVoiceDialog dialog) {
        this.recorder = recorder;
        this.dialog = dialog;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                return true;
            case MotionEvent.ACTION_UP:
                finishRecord();
                return true;
            case MotionEvent.ACTION_CANCEL:
                deleteRecordFileAndStopRecord();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRecord() {
        if (recorder == null || recording) {
            return;
        }
        recorder.ready();
        recorder.start();
        recording = true;
        startTime = System.currentTimeMillis();
        handler.post(ticker);
    }

    private void finishRecord() {
        if (!recording) {
            return;
        }
        recording = false;
        handler.removeCallbacks(ticker);
        float seconds = (System.currentTimeMillis() - startTime) / 1000f;
        recorder.stop();
        if (seconds < 1) {
            recorder.deleteOldFile();
            return;
        }
        recorder.complite(seconds);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Stops a running take and drops its files (the dialog's cancel, or the touch cancelled). A finished take was
     * handed on and is kept: the dialog closing after it sends this button ACTION_CANCEL.
     */
    public void deleteRecordFileAndStopRecord() {
        if (!recording) {
            return;
        }
        recording = false;
        handler.removeCallbacks(ticker);
        if (recorder != null) {
            recorder.stop();
            try {
                recorder.deleteOldFile();
            } catch (RuntimeException e) {
                // nothing recorded yet
            }
        }
    }
}
