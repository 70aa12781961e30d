/*
 * Shows an incompatibility prompt driven by an ErrorToast. Type 1 shows a single OK button; any
 * other type shows the two-button row. The toast text becomes the message. The three buttons all
 * forward the clicked view to one caller listener and then close the dialog, so the caller tells
 * them apart by view id. Because initView binds the views in the constructor, setTvDesc and
 * setButton can also be called later to change the prompt.
 */
package com.alvatia.bundle_order.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_order_orient.model.OrderOrientCompatibleResponse;
import com.alvatia.client.R;

/**
 * 不兼容提示框
 *
 */
public class OrderDetailInfoCompatibleDialog extends Dialog implements OnClickListener {

	private TextView tvDesc;// 提示语
	private TextView tvOk;
	private LinearLayout downView;// 两个按钮的view
	private OrderOrientCompatibleResponse.ErrorToast mErrorToast;
	View.OnClickListener sureButton;
	 
	 /**
	 * @param context
	 * @param theme
	 */
	public OrderDetailInfoCompatibleDialog(Context context, int theme,OrderOrientCompatibleResponse.ErrorToast mToast,View.OnClickListener sureButton) {
		super(context, theme);
		this.sureButton = sureButton;
		mErrorToast = mToast;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_order_compatible_dialog);
		initView();
	}
	
	public void setTvDesc(String desc){
		tvDesc.setText(desc);
	}
	
	public void setButton(int type){
		if(type==1){// 类型为1，只显示确定按钮
			tvOk.setVisibility(View.VISIBLE);
			downView.setVisibility(View.GONE);
		}else{// 其他类型，显示两个按钮的view
			tvOk.setVisibility(View.GONE);
			downView.setVisibility(View.VISIBLE);
		}
	}
	

	private void initView(){
		tvDesc = (TextView)this.findViewById(R.id.tv_desc);
		this.findViewById(R.id.tv_back).setOnClickListener(this);
		this.findViewById(R.id.tv_down).setOnClickListener(this);
		tvOk = (TextView)this.findViewById(R.id.tv_ok);
		tvOk.setOnClickListener(this);
		downView = (LinearLayout)this.findViewById(R.id.down_view);
		// With no toast, the message and button visibility stay as the layout defines them.
		if(mErrorToast == null) {
			return;
		}
		int type = mErrorToast.getType();
		String desc  = mErrorToast.getToast();
		this.setButton(type);
		this.setTvDesc(desc);
	}


	@Override
	public void onClick(View view) {
		// 返回/关闭
		switch (view.getId()) {
		// All three branches act the same; the id of the view passed on is what tells the listener
		// which was pressed.
		case R.id.tv_back:
			sureButton.onClick(view);
			dismiss();
			break;
		case R.id.tv_down:
			sureButton.onClick(view);
			dismiss();
			break;
		case R.id.tv_ok:
			sureButton.onClick(view);
			dismiss();
			break;
		}
	}

}
