package com.alvatia.client.activity;

import android.view.View;
import android.widget.Toast;

/**
 * "Add picture" of the demand forms: offers camera or album, unless four pictures are there.
 */
public class PictureClickListener implements View.OnClickListener {

	private final BaseNewActivity activity;

	public PictureClickListener(BaseNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.isFour) {
			Toast.makeText(activity, "最多上传4张图片", Toast.LENGTH_SHORT).show();
			return;
		}
		activity.addPictureStatistics(activity.STATISTICS);
		activity.photoMenu.show();
	}
}
