/*
 * Dialog for choosing a count with plus and minus buttons, in two modes chosen by sign. With sign
 * 2 it adds items: the count starts at 3, typing is disabled, and the buttons step between 3 and
 * 127, switching their enabled state and drawables at the ends. Any other sign edits an existing
 * count within 1 to 127, starting from num, and the field can be typed into. Confirm clamps the
 * entered text, puts it on the clicked view's tag and hands that view to the sureButton listener
 * before dismissing; cancel dismisses without calling it.
 */
package com.alvatia.bundle_basic.order.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigInteger;

import com.alvatia.client.R;

public class OrderDetailInfoUpdateNumDialog extends Dialog implements View.OnClickListener {
	String TAG = getClass().getSimpleName();

	Context context;
	
	TextView plusView;
	TextView minsView;
	private TextView cancleView;
	private TextView sureView;
	private TextView titleView;
	private TextView signView;
	private TextView leftView;
	
	EditText numContentView;
	private boolean flag = false;
	int creativeNum; // 当前数量
	View.OnClickListener sureButton;
	
	/**
	 * Mode switch read by initView and onClick: 2 means add mode, any other value means edit mode.
	 */
	int sign = 1;

	public OrderDetailInfoUpdateNumDialog(Context context, int theme,
			View.OnClickListener sureButton, int num, int sign) {
		// The title feature is dropped before setContentView, and the content is set here so that
		// findViewById in initView finds the views.
		super(context, theme);
		this.context = context;
		this.sureButton = sureButton;
		this.sign = sign;
		if (sign == 2) {
			// 如果是增加数量, 数量从3开始
			this.creativeNum = 3;
		} else {
			this.creativeNum = num;
		}
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_order_detail_update_num_dialog);
        initView();
	}

	private void initView() {
		plusView = (TextView) findViewById(R.id.dialog_package_plus_view);
		minsView = (TextView) findViewById(R.id.dialog_package_mins_view);
		cancleView = (TextView) findViewById(R.id.dialog_package_update_cancel_text_view);
		sureView = (TextView) findViewById(R.id.dialog_package_update_sure_text_view);
		numContentView = (EditText) findViewById(R.id.dialog_package_content_view);
		titleView = (TextView) findViewById(R.id.dialog_package_update_title_view);
		signView = (TextView) findViewById(R.id.dialog_package_update_sign_view);
		leftView = (TextView) findViewById(R.id.dialog_package_update_left_view);
		// Add mode starts at its floor of 3, so the minus button is drawn as inactive and the text
		// field cannot be edited.
		if (sign == 2) {
			numContentView.setEnabled(false);
			minsView.setBackgroundResource(R.drawable.order_update_num_minus_normal);
		}
		if (sign == 2) {
			// Matches the count of 3 that the constructor set for add mode.
			numContentView.setText("3");
			titleView.setText("增加数量");
			signView.setVisibility(View.VISIBLE);
			leftView.setText("请选择增加的个数");
		} else {
			numContentView.setText(creativeNum + "");
			titleView.setText("修改数量");
			signView.setVisibility(View.INVISIBLE);
			leftView.setText("请选择创意数量");
		}
		
		plusView.setOnClickListener(this);
		minsView.setOnClickListener(this);
		cancleView.setOnClickListener(this);
		sureView.setOnClickListener(this);
		
	}

	/*
	 * 判断加减号
	 */
	private void judgeCount(int creativeNum) {
		if (creativeNum > 1 && creativeNum < 127) {
			plusView.setBackgroundResource(R.drawable.order_update_num_plus_press);
			if (sign == 2) {
				minsView.setBackgroundResource(R.drawable.order_update_num_minus_press);
			} else {
				minsView.setBackgroundResource(R.drawable.order_update_num_minus_normal);
			}
		} else if (creativeNum <= 1) {
			plusView.setBackgroundResource(R.drawable.order_update_num_plus_press);
			minsView.setBackgroundResource(R.drawable.order_update_num_minus_normal);
		} else if (creativeNum == 127) {
			plusView.setBackgroundResource(R.drawable.order_update_num_plus_normal);
			if (sign == 2) {
				minsView.setBackgroundResource(R.drawable.order_update_num_minus_normal);
			} else {
				minsView.setBackgroundResource(R.drawable.order_update_num_minus_press);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_package_plus_view:// 数量加1
			flag = false;
			if (sign == 2) {
				// 如果是增加数量须要逻辑, 否则保持和修改一致的逻辑
				this.minsView.setEnabled(true);
				minsView.setBackgroundResource(R.drawable.order_update_num_minus_press);
				// Plus is disabled only on the click that finds the count already at 127: from 126
				// one click gives 127 with plus still enabled, and the next click keeps 127 and
				// disables it.
				if (creativeNum < 127) {// 如果数量小于127, 加1
					creativeNum++;
					plusView.setBackgroundResource(R.drawable.order_update_num_plus_press);
				} else {// 如果已到127, 变成normal
					creativeNum = 127;
					plusView.setEnabled(false);
					plusView.setBackgroundResource(R.drawable.order_update_num_plus_normal);
				}
			} else {
				if (creativeNum < 127) {// 如果数量小于127, 加1
					creativeNum++;
				} else {// 最大为127
					creativeNum = 127;
				}
			}
			numContentView.setText(creativeNum + "");
			break;
		case R.id.dialog_package_mins_view:// 数量减1
			flag = false;
			if (sign == 2) {
				this.plusView.setEnabled(true);
				plusView.setBackgroundResource(R.drawable.order_update_num_plus_press);
				// 如果是增加数量须要逻辑, 否则保持和修改一致的逻辑
				if (creativeNum == 3) {
					minsView.setEnabled(false);
					minsView.setBackgroundResource(R.drawable.order_update_num_minus_normal);
				} else {
					// The floor is 3 in add mode: from 4 one click gives 3 and disables minus at
					// once, while a click at 3 only disables it.
					creativeNum--;
					if (creativeNum == 3) {
						minsView.setEnabled(false);
						minsView.setBackgroundResource(R.drawable.order_update_num_minus_normal);
					}
				}
			} else {
				// Edit mode clamps to the 1..127 range without disabling either button.
				if (creativeNum > 1) {// 如果数量大于1, 减1
					creativeNum--;
				} else {// 最小为1
					creativeNum = 1;
				}
			}
			numContentView.setText(creativeNum + "");
			break;
		case R.id.dialog_package_update_cancel_text_view:// 取消
			dismiss();
			break;
		case R.id.dialog_package_update_sure_text_view:// 确定
			// Typed text overrides the stepped count; an empty field falls back to creativeNum.
			String num = numContentView.getText().toString().trim();
			if (num.length() == 0) {
				num = creativeNum + "";
			}
			try {
				// BigInteger parsing avoids int overflow on long digit strings before clamping to
				// 1..127: 300 becomes 127, -5 becomes 1 and 0 becomes 1. Text that is not a number
				// throws, so it is passed on unchanged and creativeNum keeps its value.
				creativeNum = new BigInteger(num).max(BigInteger.ONE).min(BigInteger.valueOf(127)).intValue();
				num = creativeNum + "";
			} catch (NumberFormatException e) {
				// 非数字内容保持原样
			}
			// The listener receives the confirm button as v and reads the chosen value from its
			// tag.
			v.setTag(num);
			sureButton.onClick(v);
			dismiss();
			break;
			
		}
		
	}
}
