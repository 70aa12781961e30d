/*
 * Vertical button that stacks an icon above a one-line dark-gray label, both centered on a
 * selector background; setImageText fills both from resource ids.
 */
package com.alvatia.bundle_basic.order.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.photoselector.R;
import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.telnoren.toolkit.DensityUtils;

public class WorkCommentButton extends LinearLayout {

	private TextView mText = null;
	private ImageView mImage = null;

	public WorkCommentButton(Context context) {
		super(context);
		init();
	}

	public WorkCommentButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		init();
	}
	
	/**
	 * Each child gets weight 1 in the vertical layout, so spare height is split evenly between
	 * icon and label, and the image is added first to put it on top.
	 */
	private void init() {
		setOrientation(LinearLayout.VERTICAL);
		setGravity(Gravity.CENTER);
		
		mText = new TextView(getContext());
		mText.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, 1));
		mText.setTextColor(Color.DKGRAY);
		mText.setLines(1);
		mText.setTextSize(DensityUtils.dipToPx(getContext(), 5));

		mImage = new ImageView(getContext());
		mImage.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, 1));
		mImage.setScaleType(ImageView.ScaleType.CENTER);

		setBackgroundResource(R.drawable.zbtn_titlebar_default_selector);

		addView(mImage);
		addView(mText);
		
	}
	
	public void setImageText(int imageResourceID, int textResourceID) {
		// The bitmap is loaded through ZbjImageUtils.readBitmap and set directly, rather than
		// through setImageResource.
		mImage.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), imageResourceID));
		mText.setText(textResourceID);
	}
	
	/**
	 * The argument goes straight to TextView.setTextColor, which reads it as a color value rather
	 * than as a resource id to resolve.
	 */
	public void setTextColor(int colorResourceID) {
		mText.setTextColor(colorResourceID);
	}
}
