/*
 * Starts the camera from the picture menu. It closes the menu, names a new file after the current
 * time in the configured directory, and records that path with COVER_PIC as the pending photo on
 * the activity. It then asks the camera to write the shot there.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.alvatia.config.ZbjConfigManager;

import java.io.File;

/**
 * "Camera" of the picture menu: a photo is taken into a new file, which onActivityResult adds.
 */
public class CameraClickListener implements View.OnClickListener {

	private final BaseNewActivity activity;

	public CameraClickListener(BaseNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.addPictureCameraStatistics(activity.STATISTICS);
		activity.photoMenu.dismiss();
		// Millisecond timestamps give each shot its own file, so shots do not overwrite one
		// another.
		File file = new File(ZbjConfigManager.getInstance().getDir(), System.currentTimeMillis() + ".jpg");
		// The path is kept before launch because the camera writes to EXTRA_OUTPUT and the result
		// carries no path.
		activity.picPath = file.getPath();
		activity.photoType = BaseNewActivity.COVER_PIC;
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		activity.startActivityForResult(intent, BaseNewActivity.USE_CAMERA);
	}
}
