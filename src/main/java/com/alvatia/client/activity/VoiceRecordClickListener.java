package com.alvatia.client.activity;

import android.app.Dialog;
import android.view.View;

import com.alvatia.widget.AudioRecordView;

/**
 * The demand form's record button: opens the recorder in a dialog; the take starts at once, and
 * the dialog closes when it is finished or cancelled. A finished take reaches the screen through
 * its voiceRecordCompleteListener.
 */
public class VoiceRecordClickListener implements View.OnClickListener {

	private final BaseNewActivity activity;

	public VoiceRecordClickListener(BaseNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final Dialog dialog = new Dialog(activity);
		activity.mAudio = new AudioRecordView(activity);
		activity.mAudio.setOnRecordCompleteListener(activity.voiceRecordCompleteListener);
		activity.mAudio.setVoiceListener(new AudioRecordView.OnVoiceListener() {
			@Override
			public void onVoiceComplete() {
				dialog.dismiss();
			}

			@Override
			public void onVoiceCancel() {
				dialog.dismiss();
			}
		});
		activity.mAudio.initView();
		dialog.setContentView(activity.mAudio);
		dialog.show();
	}
}
