/*
 * An ImageView that, on each non-null bitmap, replaces its layout params with full width and a
 * height scaled to the bitmap's aspect ratio against the screen width.
 */
package com.alvatia.im.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvatia.af.BaseApplication;

public class AutoFitImageView extends ImageView {

	public AutoFitImageView(Context context) {
		super(context);
	}

	public AutoFitImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		// Multiplying before dividing keeps integer precision: a 400x300 bitmap on a
		// 1080-pixel-wide screen gives 300 * 1080 / 400 = 810.
		if (bm != null) {
			// 宽度填满，高度按图片宽高比缩放
			setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					bm.getHeight() * BaseApplication.screenWidth / bm.getWidth()));
		}
	}
}
