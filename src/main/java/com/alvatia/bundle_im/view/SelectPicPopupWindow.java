/*
 * A full-width popup that offers take photo, pick photo and cancel, over a semi-transparent dark
 * background. The caller's two listeners are attached as given, so those buttons don't close the
 * window by themselves. Only cancel and a tap above the panel dismiss it here.
 */
package com.alvatia.bundle_im.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.alvatia.bundle_im.R;

public class SelectPicPopupWindow extends PopupWindow {
	private Button btn_take_photo, btn_pick_photo, btn_cancel;
	private View mMenuView;
	
	public SelectPicPopupWindow(Activity context, View.OnClickListener takePhotoListener,View.OnClickListener pickPhotoListener) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.im_alert_dialog, null);
		btn_take_photo = (Button) mMenuView.findViewById(R.id.im_btn_take_photo);
		btn_pick_photo = (Button) mMenuView.findViewById(R.id.im_btn_pick_photo);
		btn_cancel = (Button) mMenuView.findViewById(R.id.im_btn_cancel);
		//取消按钮
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//销毁弹出框
				dismiss();
			}
		});
		//设置按钮监听
		btn_pick_photo.setOnClickListener(pickPhotoListener);
		btn_take_photo.setOnClickListener(takePhotoListener);
		//设置SelectPicPopupWindow的View
		this.setContentView(mMenuView);
		//设置SelectPicPopupWindow弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		//设置SelectPicPopupWindow弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		//设置SelectPicPopupWindow弹出窗体可点击
		this.setFocusable(true);
		//设置SelectPicPopupWindow弹出窗体动画效果
		this.setAnimationStyle(R.style.IM_AnimBottom);
		//实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		//设置SelectPicPopupWindow弹出窗体的背景
		this.setBackgroundDrawable(dw);
		//mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		mMenuView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// The top of im_pop_layout, in the same mMenuView coordinates as event.getY(),
				// marks where the visible panel starts. Lifting a finger above it counts as a tap
				// outside: with the panel top at 800 px, an ACTION_UP at y = 500 dismisses and one
				// at y = 900 doesn't.
				int height =  mMenuView.findViewById(R.id.im_pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				// Returning true consumes every touch on the root view, including down and move
				// events.
				return true;
			}
		});

	}

}
