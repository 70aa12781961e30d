/*
 * Wraps an inflated title bar so callers can change it without looking up its children. The
 * constructor finds the layout, title text, left image, right button and right text by id once and
 * keeps them in fields. Each setter then changes one property of one of those children, and the
 * wrapper holds no other state.
 */
package com.alvatia.client.view;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.client.R;

@SuppressLint("ResourceAsColor")
public class CustomTitleView {
	public View 		view = null;
	private LinearLayout 	titleLayout = null;
	private ImageView		leftButton 	= null;
	private TextView		titleText = null;
	private Button	  	 	rightButton = null;
	private TextView	  	rightText = null;
	
	/**
	 * The view passed in must contain all five ids. A missing id leaves its field null, so that
	 * child's setters throw NullPointerException, and a child of the wrong class fails its cast
	 * here.
	 */
	public CustomTitleView(View titleView) {
		view = titleView;
		titleLayout = ((LinearLayout)view.findViewById(R.id.title_layout));
		leftButton = ((ImageView)view.findViewById(R.id.title_left_image_view));
		titleText = ((TextView)view.findViewById(R.id.title_text_view));
		// This child is cast to Button, so the layout must put a Button under this id.
		rightButton = ((Button)view.findViewById(R.id.title_right_image_view));
		
		rightText =((TextView)view.findViewById(R.id.title_right_text_view));
	}
	
	public void setLeftButtonBackground(int resId) {
		leftButton.setBackgroundResource(resId);
	}
	
	public void setLeftButtonOnClickListener(View.OnClickListener listener) {
		leftButton.setOnClickListener(listener);
	}
	
	/**
	 * Takes View.VISIBLE, View.INVISIBLE or View.GONE, as do the other visibility setters.
	 */
	public void setLeftButtonVisibility(int visibility) {
		leftButton.setVisibility(visibility);
	}
	
	public void setRightButtonBackground(int resId) {
		rightButton.setBackgroundResource(resId);
	}
	
	public void setRightButtonEnabled(boolean enabled) {
		rightButton.setEnabled(enabled);
	}
	
	public void setRightButtonOnClickListener(View.OnClickListener listener) {
		rightButton.setOnClickListener(listener);
	}
	
	public void setRightButtonText(String text) {
		rightButton.setText(text);
	}
	
	public void setRightButtonVisibility(int visibility) {
		rightButton.setVisibility(visibility);
	}
	
	public void setTitleBackground(int resId) {
		titleLayout.setBackgroundResource(resId);
	}
	
	public void setTitleBackground(Drawable drawable) {
		titleLayout.setBackgroundDrawable(drawable); 
	}
	/**
	 * The argument goes straight to setBackgroundColor, so it is treated as a packed ARGB color
	 * value and not looked up as a resource.
	 */
	public void setTitleBackgroundColor(int resId) {
		titleLayout.setBackgroundColor(resId); 
	}
	
	public void setTitleText(int resId) {
		titleText.setText(resId);
	}
	
	public void setTitleText(String text) {
		titleText.setText(text);
	}
	
	public void setTitleTextColor(int color) {
		titleText.setTextColor(color);
	}
	
	public void setTitleTextVisibility(int visibility) {
		titleText.setVisibility(visibility);
	}
	
	public void setRightTextVisibility(int visibility) {
		rightText.setVisibility(visibility);
	}
	
	public void setRightTextOnClickListener(View.OnClickListener listener) {
		rightText.setOnClickListener(listener);
	}
}
