package com.alvatia.client.activity;

import android.view.View;

import com.alvatia.widget.AudioRecordView;

import java.io.File;

/**
 * Takes the voice recorded on the add-requirement page: keeps its file for the upload and shows the
 * recorded voice (its length in seconds); a click on it asks whether to delete it.
 */
public class AudioRecordListener implements AudioRecordView.OnRecordListener {

	private final AddRequirementActivity activity;

	public AudioRecordListener(AddRequirementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRecordFinish(String path, int seconds) {
		if (path == null) {
			return;
		}
		activity.voicePath = path;
		activity.voiceFile = new File(path);
		activity.hasVoice = true;
		if (activity.recordTimeView != null) {
			activity.recordTimeView.setText(seconds + "\"");
		}
		if (activity.recordFrameLayout != null) {
			activity.recordFrameLayout.setVisibility(View.VISIBLE);
			activity.recordFrameLayout.setOnClickListener(activity.voiceClickListener);
		}
		if (activity.voicePicLayout != null) {
			activity.voicePicLayout.setVisibility(View.VISIBLE);
		}
	}
}
