package com.alvatia.client.activity;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvatia.client.R;
import com.lanverel.voicerecord.RecordVoiceDialog;

/**
 * A finished voice recording joins the annex row as one more annex and is uploaded; only one
 * recording is taken while it stays.
 */
public class VoiceRecordListener implements RecordVoiceDialog.RecordCallBack {

	private final EditorDemandForNewActivity activity;

	public VoiceRecordListener(EditorDemandForNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void recordComplete(String path, float totalTime) {
		if (path == null) {
			return;
		}
		RelativeLayout contain = (RelativeLayout) LayoutInflater.from(activity)
				.inflate(R.layout.annex_voice, null);
		ImageView checkBox = (ImageView) contain.findViewById(R.id.annex_checkbox);
		activity.annexContainer.addView(contain);
		activity.recording = true;
		activity.uploadAnnex(path, contain, checkBox, false);
	}
}
