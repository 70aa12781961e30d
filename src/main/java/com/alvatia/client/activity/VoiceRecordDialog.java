package com.alvatia.client.activity;

import android.content.Context;

import com.lanverel.voicerecord.RecordVoiceDialog;

/**
 * The voice recording dialog of the demand page: the recorder's dialog, answering the finished
 * recording's file and length.
 */
public class VoiceRecordDialog extends RecordVoiceDialog {

	public VoiceRecordDialog(Context context, RecordCallBack callBack) {
		super(context, callBack);
	}
}
