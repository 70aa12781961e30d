package com.alvatia.client.activity;

import android.content.Intent;
import android.view.View;

import com.alvatia.client.album.ZBJAblumActivity;

/**
 * "Album" of the picture menu: pictures are picked in the album, as many as there is room for.
 */
public class AlbumClickListener implements View.OnClickListener {

	private final BaseNewActivity activity;

	public AlbumClickListener(BaseNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.addPictureAlbumStatistics(activity.STATISTICS);
		activity.photoMenu.dismiss();
		Intent intent = new Intent(activity, ZBJAblumActivity.class);
		intent.putExtra("maxcount", ZBJAblumActivity.defaultMaxCount - activity.fileUrls.size());
		activity.startActivityForResult(intent, BaseNewActivity.USE_MULTI_ALBUM);
	}
}
