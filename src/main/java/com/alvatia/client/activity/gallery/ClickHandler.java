/*
 * Saves the photo on the gallery's current page by copying its file into the public pictures
 * folder under the same file name, then shows the destination path in a toast.
 */
package com.alvatia.client.activity.gallery;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * The gallery's download button: copies the photo shown into the pictures folder.
 */
public class ClickHandler implements View.OnClickListener {

	private final ViewPagerActivity activity;

	public ClickHandler(ViewPagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.imagePaths == null || activity.viewPager == null || activity.imagePaths.isEmpty()) {
			return;
		}
		String src = activity.imagePaths.get(activity.viewPager.getCurrentItem());
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		dir.mkdirs();
		// Only the source's last path segment is kept, so a source of /cache/p/x.jpg is saved as
		// x.jpg inside the pictures folder.
		String dest = new File(dir, new File(src).getName()).getPath();
		activity.copyImageFile(src, dest);
		Toast.makeText(activity, "图片已保存到" + dest, Toast.LENGTH_SHORT).show();
	}
}
