/*
 * Horizontal tip bar that builds its children in code. An inner layout of fixed 48 dp height with
 * an orange background holds a hidden icon, a text view that takes the spare width and a square
 * close button. The bar starts hidden: showTipsView sets the text, plays the optional show
 * animation and makes the bar visible, while closeTipsView plays the optional close animation and
 * hides it. Animations take effect only after initTipsAnimation supplies them, and the close
 * button calls closeTipsView unless initCloseListener replaces its listener.
 */
package com.alvatia.bundle_server.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.utils.ZbjConvertUtils;
import com.alvatia.utils.ZbjImageUtils;

import io.rong.imkit.R;

/**
 * @Description 服务详细中提示
 * 
 */
@SuppressLint("NewApi")
public class ServerTipsView extends LinearLayout implements View.OnClickListener {

	private LinearLayout mLayout = null;

	private TextView mContentView = null;

	private ImageView mIconView = null;

	public static final  int  TIPS_HEIGHT =  48;
	
	private ImageView mCloseView = null;

	private Animation mShowAnim = null;

	private Animation mCloseAnim = null;

	public ServerTipsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.init();
	}

	public ServerTipsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init();
	}

	public ServerTipsView(Context context) {
		super(context);
		this.init();
	}

	private void init() {

		this.setOrientation(HORIZONTAL);

		// TIPS_HEIGHT is in dp and is converted once here. The same pixel height serves the inner
		// layout, the icon, the text and both sides of the close button, which keeps the button
		// square.
		int height = ZbjConvertUtils.dip2px(getContext(),TIPS_HEIGHT );

		this.mLayout = new LinearLayout(getContext());
		LayoutParams ll = new LayoutParams(LayoutParams.MATCH_PARENT, height);
		this.mLayout.setLayoutParams(ll);
		this.mLayout.setOrientation(HORIZONTAL);
		this.mLayout.setBackgroundResource(R.color.orangecolor2);
		this.addView(mLayout);

		this.mIconView = new ImageView(this.getContext());
		ll = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
		this.mIconView.setLayoutParams(ll);
		this.mIconView.setScaleType(ImageView.ScaleType.CENTER);
		this.mIconView.setImageBitmap(ZbjImageUtils.readBitmap(getContext(),R.drawable.xuqiu_logo));
		// The icon is added but stays GONE; no code in this class makes it visible.
		this.mIconView.setVisibility(View.GONE);
		this.mLayout.addView(this.mIconView);

		this.mContentView = new TextView(getContext());
		// Width 0 with weight 1 lets the text fill all space left between the icon and the close
		// button.
		ll = new LayoutParams(0, height,1);
		this.mContentView.setLayoutParams(ll);
		this.mContentView.setGravity (Gravity.CENTER_VERTICAL| Gravity.LEFT);
		this.mContentView.setText("");
		this.mContentView.setTextColor(this.getResources().getColor(R.color.orange_title));
        
		this.mContentView.setTextSize(14f);
		// The 40 is passed in raw pixels, unlike the heights, which are converted from dp.
		this.mContentView.setPadding(40, 0, 0, 0);
		this.mLayout.addView(mContentView);

		this.mCloseView = new ImageView(this.getContext());
		ll = new LayoutParams(height, height);
		this.mCloseView.setLayoutParams(ll);
		this.mCloseView.setScaleType(ImageView.ScaleType.CENTER);
		this.mCloseView.setImageBitmap(ZbjImageUtils.readBitmap(getContext(),R.drawable.zicon_tips_close));
		this.mCloseView.setOnClickListener(this);
		this.mLayout.addView(mCloseView);

		// The whole bar stays hidden until showTipsView is called.
		this.setVisibility(View.GONE);
	}

	/**
	 * 关闭提示View
	 */
	public void closeTipsView() {
		// The close animation runs only if initTipsAnimation gave one; otherwise the bar just
		// disappears.
		if (mCloseAnim != null) {
			this.startAnimation(mCloseAnim);
		}
		this.setVisibility(View.GONE);
	}

	/**
	 * 监听关闭事件
	 * 
	 * @param listener
	 */
	public void initCloseListener(View.OnClickListener listener) {
		// This replaces the bar itself as the close button's listener, so a tap no longer calls
		// closeTipsView unless the new listener does.
		this.mCloseView.setOnClickListener(listener);
	}

	/**
	 * Either animation may be null; a null one is skipped when showing or closing.
	 */
	public void initTipsAnimation(Animation showAnim, Animation closeAnim) {
		this.mShowAnim = showAnim;
		this.mCloseAnim = closeAnim;
	}

	@Override
	public void onClick(View v) {
		this.closeTipsView();
	}

	public void showTipsView(String text) {
		if (this.mShowAnim != null) {
			this.startAnimation(this.mShowAnim);
		}
		this.mContentView.setText(text);
		this.setVisibility(View.VISIBLE);
	}

}
