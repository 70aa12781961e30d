package com.lanverel.voicerecord;

import android.content.Context;

/**
 * The recorder's dialog as the demand and attachment pages name it: it answers the finished
 * recording's file path and length to the listener they pass.
 */
public class VoiceRecordDialog extends RecordVoiceDialog {

    public VoiceRecordDialog(Context context, RecordCallBack callBack) {
        super(context, callBack);
    }

    public interface OnRecordCompleteListener extends RecordCallBack {
    }

    public interface OnRecordListener extends RecordCallBack {
    }
}
