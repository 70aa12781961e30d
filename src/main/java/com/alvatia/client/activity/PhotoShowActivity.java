package com.alvatia.client.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alvatia.af.BaseActivity;

import java.util.ArrayList;

/**
 * Shows one of the form's picked photos full screen: "url" holds the local paths, "index" the one
 * tapped. A tap closes it.
 */
public class PhotoShowActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList<String> paths = getIntent().getStringArrayListExtra("url");
		int index = getIntent().getIntExtra("index", 0);
		ImageView imageView = new ImageView(this);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		if (paths != null && index >= 0 && index < paths.size()) {
			imageView.setImageBitmap(BitmapFactory.decodeFile(paths.get(index)));
		}
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		setContentView(imageView);
	}
}
