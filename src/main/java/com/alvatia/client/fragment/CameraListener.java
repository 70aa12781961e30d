package com.alvatia.client.fragment;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.alvatia.config.ZbjConfigManager;

import java.io.File;

/**
 * The avatar menu's camera button: the camera writes its photo to a new file in the config
 * directory (kept in photoPath); the result comes back to the user centre with request code 1.
 */
public class CameraListener implements View.OnClickListener {

	private final UserCenterNewFragment fragment;

	public CameraListener(UserCenterNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.photoPath = ZbjConfigManager.getInstance().getDir() + "/" + System.currentTimeMillis() + ".jpg";
		File file = new File(fragment.photoPath);
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		fragment.startActivityForResult(intent, 1);
	}
}
