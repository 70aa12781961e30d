package com.alvatia.client.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Messages of the demand forms: the delete dialog's confirm (DELPIC deletes the picture long
 * pressed, DELVOICE the recording) and the recording time (RECORDTIME, seconds in arg1).
 */
public class MyHandler extends Handler {

	private final BaseNewActivity activity;

	public MyHandler(BaseNewActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case BaseNewActivity.DELPIC:
			if (activity.delPicView != null) {
				activity.delPic(activity.delPicView);
				activity.delPicView = null;
			}
			break;
		case BaseNewActivity.DELVOICE:
			activity.delRecordVoceFile();
			break;
		case BaseNewActivity.RECORDTIME:
			activity.voiceTime = msg.arg1;
			if (activity.recordTimeTextView != null) {
				activity.recordTimeTextView.setText(msg.arg1 + "\"");
			}
			break;
		default:
			break;
		}
	}
}
