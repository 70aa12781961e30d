/*
 * ImageView that shows the video play icon. Every constructor sets the icon, but only the
 * code-only constructor also gives it RelativeLayout params with a 40dp top margin.
 */
package com.alvatia.client.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvatia.client.R;
import com.alvatia.utils.ConvertUtils;

public class PlayButtonView extends ImageView {

	public PlayButtonView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initImage();
	}

	public PlayButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initImage();
	}

	public PlayButtonView(Context context) {
		super(context);
		// Views inflated from XML get their params from the layout, so only this constructor sets
		// them.
		initLayoutParams();
		initImage();
	}

	private void initLayoutParams() {
		// Assumes a RelativeLayout parent: wraps its content, with a 40dp top margin.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.topMargin = ConvertUtils.dip2px(getContext(), 40.0F);
		setLayoutParams(layoutParams);
	}

	private void initImage() {
		setContentDescription("");
		setImageResource(R.drawable.zicon_video_play);
	}
}
