package com.alvatia.client.fragment;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * The avatar menu's album button: one picture is picked; the result comes back to the user centre
 * with request code 2.
 */
public class AlbumListener implements View.OnClickListener {

	private final UserCenterNewFragment fragment;

	public AlbumListener(UserCenterNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		fragment.startActivityForResult(intent, 2);
	}
}
