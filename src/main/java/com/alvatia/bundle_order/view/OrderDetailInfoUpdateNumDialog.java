/*
 * Dialog for picking a count and handing it to a listener supplied by the caller. The constructor
 * fixes the mode from sign: 2 starts at 3 with a floor of 3, and any other value starts at num
 * with a floor of 1; both cap at 127. Plus and minus clicks step creativeNum within those bounds
 * and rewrite the text field. The confirm click reads the field back, clamps it, passes it to the
 * listener as the clicked view's tag and closes the dialog, while cancel only closes it.
 */
package com.alvatia.bundle_order.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigInteger;

import com.alvatia.client.R;

public class OrderDetailInfoUpdateNumDialog extends Dialog implements View.OnClickListener {

	TextView plusView;//加数量
	View.OnClickListener sureButton;//确定监听
	/**
	 * Running count; the plus and minus handlers and the confirm parse keep it between the mode's
	 * floor (3 or 1) and 127.
	 */
	int creativeNum;//当前服务个数
	/**
	 * 2 selects add mode; any other value selects edit mode.
	 */
	int sign = 1;//增加或减少类型标记
	EditText numContentView;
	TextView minsView;
	
	public OrderDetailInfoUpdateNumDialog(Context context, int theme, 
			View.OnClickListener sureBtn,int num,int sign) {
		super(context, theme);

		
		this.sureButton = sureBtn;
		this.sign = sign;
		// In add mode the passed num is ignored and counting starts at 3.
		if(sign == 2){
			creativeNum = 3;
		}else{
			creativeNum = num;
		}
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_order_detail_update_num_dialog);

		this.initView();
	}

	private void initView() {

		plusView = (TextView)findViewById(R.id.dialog_package_plus_view);
		minsView = (TextView)findViewById(R.id.dialog_package_mins_view);
		
		TextView cancelView = (TextView)findViewById(R.id.dialog_package_update_cancel_text_view);
		TextView sureView = (TextView)findViewById(R.id.dialog_package_update_sure_text_view);
		numContentView = (EditText)findViewById(R.id.dialog_package_content_view);
		TextView title = (TextView)findViewById(R.id.dialog_package_update_title_view);
		TextView leftView = (TextView)findViewById(R.id.dialog_package_update_sign_view);
		TextView rightView = (TextView)findViewById(R.id.dialog_package_update_left_view);
		
		// Add mode locks the text field, so its count changes only through the plus and minus
		// buttons, and it draws minus as unavailable because the count starts at its floor.
		if(sign == 2){
			numContentView.setEnabled(false);
			minsView.setBackgroundResource(R.drawable.order_update_num_minus_normal);
		}
		
		//增加数量
		if(sign == 2){
			numContentView.setText("3");
			title.setText("增加数量");
			leftView.setVisibility(View.VISIBLE);
			rightView.setText("请选择增加的个数");
		}else{
			numContentView.setText(creativeNum + "");
			title.setText("修改数量");
			leftView.setVisibility(View.INVISIBLE);
			rightView.setText("请选择创意数量");
		}
		plusView.setOnClickListener(this);
		minsView.setOnClickListener(this);
		cancelView.setOnClickListener(this);
		sureView.setOnClickListener(this);
	
	}
	
	/**
	 * Chooses the plus and minus drawables for a count, with the minus drawable also depending on
	 * the mode; counts above 127 change nothing.
	 */
	private void judgeCount(int num){
		
		if(num > 1 && num < 127){
			plusView.setBackgroundResource(R.drawable.order_update_num_plus_press);
			if(sign == 2){
				minsView.setBackgroundResource(R.drawable.order_update_num_minus_press);
			}else{
				minsView.setBackgroundResource(R.drawable.order_update_num_minus_normal);
			}
			
		}else if(num <= 1){
			plusView.setBackgroundResource(R.drawable.order_update_num_plus_press);
			minsView.setBackgroundResource(R.drawable.order_update_num_minus_normal);
		}else if(num == 127){
			plusView.setBackgroundResource(R.drawable.order_update_num_plus_normal);
			if(sign == 2){
				minsView.setBackgroundResource(R.drawable.order_update_num_minus_normal);
			}else{
				minsView.setBackgroundResource(R.drawable.order_update_num_minus_press);
			}
		}
	}
    /*
     *加减数量点击事件
     */
	@Override
	public void onClick(View v) {

		switch(v.getId()){
		case R.id.dialog_package_plus_view:
			if(sign == 2){
				minsView.setEnabled(true);
				minsView.setBackgroundResource(R.drawable.order_update_num_minus_press);
				if(creativeNum < 127){
					creativeNum++;
					plusView.setBackgroundResource(R.drawable.order_update_num_plus_press);
				}else{
					// Reaching here means the count is already 127, so plus is disabled; from 126
					// the first click only raises the count to 127 and the next click disables
					// plus.
					creativeNum = 127;
					plusView.setEnabled(false);
					plusView.setBackgroundResource(R.drawable.order_update_num_plus_normal);
				}
			}else{
				if(creativeNum < 127){
					creativeNum++;
				}else{
					creativeNum = 127;
				}
			}
			numContentView.setText(creativeNum + "");
			break;
		case R.id.dialog_package_mins_view:
			
			if(sign == 2){
				plusView.setEnabled(true);
				plusView.setBackgroundResource(R.drawable.order_update_num_plus_press);
				// At 3 the click only disables minus; from 4 the decrement to 3 disables it at
				// once, and a later plus click enables it again.
				if(creativeNum == 3){
					minsView.setEnabled(false);
					minsView.setBackgroundResource(R.drawable.order_update_num_minus_normal);
				}else{
					creativeNum--;
					if(creativeNum == 3){
						minsView.setEnabled(false);
						minsView.setBackgroundResource(R.drawable.order_update_num_minus_normal);
					}
				}
			}else{
				// Edit mode keeps the count at least 1 and never disables either button.
				if(creativeNum > 1){
					creativeNum--;
				}else{
					creativeNum = 1;
				}
			}
			numContentView.setText(creativeNum + "");
			break;	
			
		case R.id.dialog_package_update_cancel_text_view:
			this.dismiss();
			break;
		case R.id.dialog_package_update_sure_text_view:
			// An empty or non-numeric field falls back to the current count. The listener receives the count as a
			// string in the clicked view's tag, and the dialog then closes.
			String content = numContentView.getText().toString().trim();
			if(content.length() == 0){
				content = creativeNum + "";
			}
			try {
				// Clamping to 1..127 after parsing: "500" gives 127, while "0" or "-4" gives 1;
				// BigInteger lets very long digit strings clamp instead of overflowing an int.
				creativeNum = new BigInteger(content).max(BigInteger.ONE).min(BigInteger.valueOf(127)).intValue();
				content = creativeNum + "";
			} catch (NumberFormatException e) {
				content = creativeNum + "";
			}
			v.setTag(content);
			sureButton.onClick(v);
			this.dismiss();
			break;
		}
	}
}
