package com.alvatia.client.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Offers "拍照" (a camera shot, answered with its bitmap) or "相册" (one picture from the
 * gallery, answered with its Uri); both answer the activity's onActivityResult with request code
 * 10001. count is how many pictures were already added.
 */
public class PhotoPickerDialog extends Dialog {

	/** Where pictures taken for an annex are saved before their upload. */
	public static final String PHOTO_DIR = Environment.getExternalStorageDirectory()
			.getPath() + "/zbj/photo";
	public static final int REQUEST_PHOTO = 10001;

	private final Activity activity;
	private final int count;

	public PhotoPickerDialog(Activity activity, int count) {
		super(activity);
		this.activity = activity;
		this.count = count;
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(Color.WHITE);
		layout.addView(option("拍照", new Intent(MediaStore.ACTION_IMAGE_CAPTURE)));
		Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		pick.setType("image/*");
		layout.addView(option("相册", pick));
		setContentView(layout);
		setCanceledOnTouchOutside(true);
	}

	public int getCount() {
		return count;
	}

	private TextView option(String text, final Intent intent) {
		TextView view = new TextView(activity);
		view.setText(text);
		view.setGravity(Gravity.CENTER);
		view.setPadding(0, 40, 0, 40);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				activity.startActivityForResult(intent, REQUEST_PHOTO);
			}
		});
		return view;
	}
}
