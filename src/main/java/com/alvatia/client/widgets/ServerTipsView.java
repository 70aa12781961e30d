/*
 * Hidden tip bar, 48dp tall, laid out as a horizontal row on an orange background. The row holds a
 * logo that starts gone, a message that takes all the remaining width and a square close button.
 * Tapping close calls hide, which plays the hide animation if setAnimations supplied one and then
 * sets the view gone. The message text starts empty.
 */
package com.alvatia.client.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.client.R;
import com.alvatia.utils.ConvertUtils;

@SuppressLint("NewApi")
public class ServerTipsView extends LinearLayout implements View.OnClickListener {

	private LinearLayout container = null;
	private TextView messageView = null;
	private ImageView logoView = null;
	private ImageView closeView = null;
	private Animation showAnimation = null;
	private Animation hideAnimation = null;

	public ServerTipsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	public ServerTipsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public ServerTipsView(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		setOrientation(HORIZONTAL);
		int height = ConvertUtils.dip2px(getContext(), 48);

		container = new LinearLayout(getContext());
		// LayoutParams here is LinearLayout's, since this class extends LinearLayout.
		LayoutParams conParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
		container.setLayoutParams(conParams);
		container.setOrientation(LinearLayout.HORIZONTAL);
		container.setBackgroundResource(R.color.orangecolor2);
		addView(container);
		
		logoView = new ImageView(getContext());
		LayoutParams logoParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
		logoView.setLayoutParams(logoParams);
		logoView.setScaleType(ImageView.ScaleType.CENTER);
		logoView.setImageResource(R.drawable.xuqiu_logo);
		logoView.setVisibility(View.GONE);
		container.addView(logoView);

		messageView = new TextView(getContext());
		// Zero width with weight 1 gives the message whatever width the logo and the close button
		// leave.
		LayoutParams messageParams = new LayoutParams(0, height, 1f);
		messageView.setLayoutParams(messageParams);
		messageView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		messageView.setText("");				
		messageView.setTextColor(getResources().getColor(R.color.orange_title));
		// The size is in sp, the default unit of setTextSize; the left padding of 40 above is in
		// raw pixels.
		messageView.setTextSize(14);
		messageView.setPadding(40, 0, 0, 0);
		container.addView(messageView);

		closeView = new ImageView(getContext());
		// A square touch target as tall as the bar.
		LayoutParams closeParams = new LayoutParams(height, height);
		closeView.setLayoutParams(closeParams);
		closeView.setScaleType(ImageView.ScaleType.CENTER);
		closeView.setImageResource(R.drawable.zicon_tips_close);
		closeView.setOnClickListener(this);
		container.addView(closeView);

		// Nothing in this class makes the bar visible again.
		setVisibility(View.GONE);
	}

	public void hide() {
		// Without a hide animation the bar simply disappears.
		if (hideAnimation != null) {
			startAnimation(hideAnimation);
		}
		setVisibility(View.GONE);
	}

	public void setAnimations(Animation show, Animation hide) {
		showAnimation = show;
		hideAnimation = hide;
	}

	@Override
	public void onClick(View v) {
		hide();
	}
}
