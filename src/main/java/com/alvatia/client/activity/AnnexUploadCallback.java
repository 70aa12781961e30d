package com.alvatia.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alvatia.qiniu.IQiniuUploadOneListener;

/**
 * The upload of one annex: on success the file joins the demand's attachments, its view is
 * marked "complete", and a click on its thumbnail removes it again; a failed upload drops the view.
 */
public class AnnexUploadCallback implements IQiniuUploadOneListener {

	private final EditorDemandForNewActivity activity;
	private final RelativeLayout contain;
	private final ProgressBar progressBar;
	private final ImageView thumbImg;
	private final String filePath;
	private final boolean isImage;

	public AnnexUploadCallback(EditorDemandForNewActivity activity, RelativeLayout contain,
			ProgressBar progressBar, ImageView thumbImg, String filePath, boolean isImage) {
		this.activity = activity;
		this.contain = contain;
		this.progressBar = progressBar;
		this.thumbImg = thumbImg;
		this.filePath = filePath;
		this.isImage = isImage;
	}

	@Override
	public void onUploadSuccess(final String key) {
		if (progressBar != null) {
			progressBar.setVisibility(View.GONE);
		}
		contain.setTag("complete");
		activity.addAttach(key, filePath);
		thumbImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.removeAttach(key, filePath);
				dropAnnex();
			}
		});
	}

	@Override
	public void onUploadFailed(String error) {
		if (progressBar != null) {
			progressBar.setVisibility(View.GONE);
		}
		activity.showToast("附件上传失败");
		dropAnnex();
	}

	private void dropAnnex() {
		if (isImage) {
			if (activity.annexCount > 0) {
				activity.annexCount--;
			}
		} else {
			activity.recording = false;
		}
		activity.removeAnnexView(contain);
	}
}
