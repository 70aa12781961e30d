package com.alvatia.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * One tab icon of a bottom menu: init gives its active and default icons, setActive and
 * setDefault switch between them, update puts skin images (URLs) in their place, and a red badge
 * at its top right shows a count (showRedCount) or a plain dot (showNoCountRedCircle) until
 * hideRed.
 */
public class ZbjMenuLayout extends LinearLayout {

	private ImageView icon;
	private TextView redCount;
	private View redCircle;
	private int activeRes;
	private int defaultRes;
	private String activeUrl;
	private String defaultUrl;
	private boolean active;

	public ZbjMenuLayout(Context context) {
		super(context);
	}

	public ZbjMenuLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZbjMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/** Sets the two icons and shows the default one. */
	public void init(int activeRes, int defaultRes) {
		this.activeRes = activeRes;
		this.defaultRes = defaultRes;
		buildViews();
		showIcon();
	}

	/** Skin icons (image URLs) for the two states; an empty one keeps the icon given to init. */
	public void update(String activeUrl, String defaultUrl) {
		this.activeUrl = activeUrl;
		this.defaultUrl = defaultUrl;
		buildViews();
		showIcon();
	}

	public void setActive() {
		active = true;
		setSelected(true);
		showIcon();
	}

	public void setDefault() {
		active = false;
		setSelected(false);
		showIcon();
	}

	public boolean isActive() {
		return active;
	}

	/** Shows the red badge with count; an empty count hides the badge. */
	public void showRedCount(String count) {
		buildViews();
		if (TextUtils.isEmpty(count)) {
			hideRed();
			return;
		}
		redCount.setText(count);
		redCount.setVisibility(VISIBLE);
		redCircle.setVisibility(GONE);
	}

	/** Shows a red dot without a number. */
	public void showNoCountRedCircle() {
		buildViews();
		redCount.setVisibility(GONE);
		redCircle.setVisibility(VISIBLE);
	}

	public void hideRed() {
		buildViews();
		redCount.setVisibility(GONE);
		redCircle.setVisibility(GONE);
	}

	private void showIcon() {
		if (icon == null) {
			return;
		}
		int res = active ? activeRes : defaultRes;
		String url = active ? activeUrl : defaultUrl;
		if (!TextUtils.isEmpty(url)) {
			Glide.with(getContext()).load(url).placeholder(res).into(icon);
		} else if (res != 0) {
			icon.setImageResource(res);
		}
	}

	private void buildViews() {
		if (icon != null) {
			return;
		}
		setGravity(Gravity.CENTER);
		FrameLayout frame = new FrameLayout(getContext());
		icon = new ImageView(getContext());
		frame.addView(icon, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

		redCount = new TextView(getContext());
		redCount.setTextColor(Color.WHITE);
		redCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		redCount.setGravity(Gravity.CENTER);
		redCount.setMinWidth(dp(16));
		redCount.setPadding(dp(4), 0, dp(4), 0);
		redCount.setBackground(red(GradientDrawable.RECTANGLE));
		redCount.setVisibility(GONE);
		frame.addView(redCount, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.END));

		redCircle = new View(getContext());
		redCircle.setBackground(red(GradientDrawable.OVAL));
		redCircle.setVisibility(GONE);
		frame.addView(redCircle, new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.END));

		addView(frame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	private GradientDrawable red(int shape) {
		GradientDrawable d = new GradientDrawable();
		d.setShape(shape);
		d.setColor(Color.RED);
		if (shape == GradientDrawable.RECTANGLE) {
			d.setCornerRadius(dp(8));
		}
		return d;
	}

	private int dp(float value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}
}
