/*
 * Image view that always shows the zicon_video_play bitmap, read through ZbjImageUtils, with an
 * empty content description. Each constructor ends in init, which sets these.
 */
package com.alvatia.bundle_server.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvatia.utils.ZbjConvertUtils;
import com.alvatia.utils.ZbjImageUtils;

import io.rong.imkit.R;

/**
 * @Description 视频播放按钮
 * 
 */
public class PlayButtonView extends ImageView {

	public PlayButtonView(Context context) {
		super(context);
		// Only the code-only constructor calls initDefault, and it runs before init; the XML
		// constructors keep whatever layout params inflation gives them.
		initDefault();
		init();
	}

	public PlayButtonView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public PlayButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		this.setContentDescription("");
		this.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.zicon_video_play));
	}

	private void initDefault() {
		// The params are built as RelativeLayout params, sized to wrap content with a 40 dp top
		// margin converted to pixels, so they suit a RelativeLayout parent.
		RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		ll.topMargin = ZbjConvertUtils.dip2px(getContext(), 40);

		setLayoutParams(ll);
	}

}
