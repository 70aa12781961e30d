package com.alvatia.voice;

import android.os.Handler;
import android.os.Message;

/**
 * Passes the recogniser's state to a Handler: each change of state is sent as a message whose what
 * is the IStatus code; the final result as STATUS_FINISHED with the recognised text in obj, an error
 * as STATUS_FINISHED_ERROR with the error message in obj.
 */
public class MessageStatusRecogListener implements IRecogListener, IStatus {

    private final Handler handler;

    protected int status = STATUS_NONE;

    public MessageStatusRecogListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onAsrAudio(byte[] data, int offset, int length) {
    }

    @Override
    public void onAsrReady() {
        status = STATUS_READY;
        sendStatus(null);
    }

    @Override
    public void onAsrBegin() {
        status = STATUS_SPEAKING;
        sendStatus(null);
    }

    @Override
    public void onAsrEnd() {
        status = STATUS_RECOGNITION;
        sendStatus(null);
    }

    @Override
    public void onAsrFinish(RecogResult recogResult) {
        status = STATUS_FINISHED;
    }

    @Override
    public void onAsrLongFinish() {
        status = STATUS_FINISHED;
    }

    @Override
    public void onAsrVolume(int volumePercent, int volume) {
    }

    @Override
    public void onAsrExit() {
        status = STATUS_NONE;
    }

    @Override
    public void onAsrFinishError(int errorCode, String errorMessage, String descMessage) {
        status = STATUS_FINISHED_ERROR;
        sendStatus(errorMessage);
        status = STATUS_NONE;
    }

    @Override
    public void onAsrPartialResult(String[] results, RecogResult recogResult) {
    }

    @Override
    public void onAsrOnlineNluResult(String nluResult) {
    }

    @Override
    public void onAsrFinalResult(String[] results, RecogResult recogResult) {
        status = STATUS_FINISHED;
        sendStatus(results != null && results.length > 0 && results[0] != null ? results[0] : "");
        status = STATUS_NONE;
    }

    private void sendStatus(Object obj) {
        if (handler == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = status;
        msg.obj = obj;
        handler.sendMessage(msg);
    }
}
