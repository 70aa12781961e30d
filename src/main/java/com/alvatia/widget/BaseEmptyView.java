package com.alvatia.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * What a list shows when it has nothing: a picture, a message and a hint below it.
 */
public class BaseEmptyView extends LinearLayout {

	protected ImageView iconView;
	protected TextView msgView;
	protected TextView subView;

	public BaseEmptyView(Context context) {
		super(context);
		init(context);
	}

	public BaseEmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		iconView = new ImageView(context);
		msgView = new TextView(context);
		subView = new TextView(context);
		msgView.setGravity(Gravity.CENTER);
		subView.setGravity(Gravity.CENTER);
		addView(iconView);
		addView(msgView);
		addView(subView);
		setVisibility(GONE);
	}

	public void setImageIconVisible(boolean visible) {
		iconView.setVisibility(visible ? VISIBLE : GONE);
	}

	/** Shows msg and the hint sub (hidden when empty). */
	public void show(String msg, String sub) {
		msgView.setText(msg);
		subView.setText(sub);
		subView.setVisibility(TextUtils.isEmpty(sub) ? GONE : VISIBLE);
		setVisibility(VISIBLE);
	}

	/** Shows msg and sub under the picture already set. */
	public void showWithImage(String msg, String sub) {
		iconView.setVisibility(VISIBLE);
		show(msg, sub);
	}

	/** Shows msg and sub under the picture iconRes. */
	public void showWithImage(int iconRes, String msg, String sub) {
		iconView.setImageResource(iconRes);
		showWithImage(msg, sub);
	}

	public void hide() {
		setVisibility(GONE);
	}
}
