/*
 * Stores a finished take on BaseNewActivity as path, File, length and the isVoice flag, then makes
 * the recording row, voice picture and attachment layouts visible.
 */
package com.alvatia.client.activity;

import android.view.View;

import com.alvatia.widget.AudioRecordView;

import java.io.File;

/**
 * A finished take of the demand form: keeps its file and length and shows the recording row.
 */
public class VoiceRecordCompleteListener implements AudioRecordView.OnRecordCompleteListener {

	private final BaseNewActivity activity;

	public VoiceRecordCompleteListener(BaseNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRecordComplete(String path, int seconds) {
		activity.mFileName = path;
		activity.mEncodedFile = new File(path);
		activity.voiceTime = seconds;
		activity.isVoice = true;
		// Each view is null-checked, so a layout without one of them still keeps the file and its
		// length.
		if (activity.recordTimeTextView != null) {
			// The length is shown as whole seconds with a double-quote mark, so 12 shows as 12".
			activity.recordTimeTextView.setText(seconds + "\"");
		}
		if (activity.recordFrameLayout != null) {
			activity.recordFrameLayout.setVisibility(View.VISIBLE);
		}
		if (activity.voicePicLayout != null) {
			activity.voicePicLayout.setVisibility(View.VISIBLE);
		}
		if (activity.attachmentLayout != null) {
			activity.attachmentLayout.setVisibility(View.VISIBLE);
		}
	}
}
