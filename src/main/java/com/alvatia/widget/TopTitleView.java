/*
 * Builds a reusable top title bar by inflating a layout into this RelativeLayout and keeping
 * references to its left image, right image, left text, right text and middle text. The text and
 * image setters fill a child view, make it visible and attach a click listener. Clicks on the left
 * views go to onLeftClick and clicks on the right views go to onRightClick, both on one shared
 * listener. Empty text is ignored. The right-text color and size setters apply only after
 * setRightText has given the right text non-empty content.
 */
package com.alvatia.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.client.R;

/**
 * 顶部标题View，通用
 */
public class TopTitleView extends RelativeLayout {

	private Context mContext;
	private ImageView mLeftImage;
	private ImageView mRightImage;
	private TextView mLeftText;
	private TextView mRightText;
	private TextView mMiddleText;

	/**
	 * One listener serves both left views and both right views. It is read when a click happens,
	 * so it may be set before or after the setters.
	 */
	private ITopTitleListener mTopTitleListener;

	public interface ITopTitleListener {
		void onLeftClick();

		void onRightClick();
	}

	/**
	 * The color is applied only when the right text already holds non-empty text, so an earlier
	 * call is silently dropped.
	 */
	public void setRightTextColor(int color){
		if(mRightText==null)
			return;
		if (TextUtils.isEmpty(mRightText.getText().toString()))
			return;
		mRightText.setTextColor(color);
	}
	

	public void setRightTextSize(float size){
		if(mRightText==null)
			return;
		if (TextUtils.isEmpty(mRightText.getText().toString())) 
			return;	
		mRightText.setTextSize(size);
	}
	
	/**
	 * Enables or disables both right-hand views together. A later setRightText call enables the
	 * text view again.
	 */
	public void setRightEnable(boolean flag){
		if(mRightImage != null){
			mRightImage.setEnabled(flag);
		}
		if(mRightText != null){
			mRightText.setEnabled(flag);
		}
	}



	public void setRightTextVISIBLE(boolean flag){
		if(flag){
			mRightText.setVisibility(View.VISIBLE);
		}else{
			mRightText.setVisibility(View.GONE);
		}
	}


	public String returnRightText(){
		return mRightText.getText().toString();
	}

	public TopTitleView(Context context) {
		super(context);
		initTopTitleView(context);
	}

	public TopTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initTopTitleView(context);
	}

	/**
	 * Both constructors route here, so the child views are looked up however the view is created.
	 */
	private void initTopTitleView(Context context) {
		this.mContext = context;
		this.initView();
	}

	private void initView() {
		// With attachToRoot true, inflate adds the layout's views under this view and returns this
		// view, which is why the cast to RelativeLayout holds.
		RelativeLayout layout = (RelativeLayout) LayoutInflater.from(mContext)
				.inflate(R.layout.view_top_title, this, true);
		mLeftImage = (ImageView) layout.findViewById(R.id.top_left_image);
		mRightImage = (ImageView) layout.findViewById(R.id.top_right_image);
		mLeftText = (TextView) layout.findViewById(R.id.top_left_text);
		mRightText = (TextView) layout.findViewById(R.id.top_right_text);
		mMiddleText = (TextView) layout.findViewById(R.id.top_middle_text);
	}

	/**
	 * Null or empty text is ignored and the previous title stays.
	 */
	public void setMiddleText(String text) {
		if (TextUtils.isEmpty(text))
			return;
		this.mMiddleText.setText(text);
	}

	public void setLeftText(String text) {
		if (TextUtils.isEmpty(text)) {
			return;
		}
		mLeftText.setText(text);
		mLeftText.setVisibility(View.VISIBLE);
		// Each call installs a new click listener that replaces the one before.
		mLeftText.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mTopTitleListener != null) {
					mTopTitleListener.onLeftClick();
				}
			}
		});
	}

	public void setRightText(String text) {
		if (TextUtils.isEmpty(text))
			return;
		mRightText.setText(text);
		mRightText.setVisibility(View.VISIBLE);
		// Enables the text again even after setRightEnable(false).
		mRightText.setEnabled(true);
		mRightText.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mTopTitleListener != null) {
					mTopTitleListener.onRightClick();
				}
			}
		});
	}

	/**
	 * There is no check here, so the image is shown for whatever resource id is passed.
	 */
	public void setLeftImage(int res) {
		mLeftImage.setImageResource(res);
		mLeftImage.setVisibility(View.VISIBLE);
		mLeftImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mTopTitleListener != null) {
					mTopTitleListener.onLeftClick();
				}
			}
		});
	}

	// ----显示右键图片
	public void setRightImage(int res) {
		mRightImage.setImageResource(res);
		mRightImage.setVisibility(View.VISIBLE);
		mRightImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mTopTitleListener != null) {
					mTopTitleListener.onRightClick();
				}
			}
		});
	}

	public void setTopTitleListener(ITopTitleListener topTitleListener) {
		mTopTitleListener = topTitleListener;
	}

}
