/*
 * Confirms cancelling an order after the customer's bid is won. The constructor loads the layout,
 * lets initView set the base question and wire the buttons, then appends a warning line about the
 * free-order code when freeCode is true. Cancel closes the dialog; confirm calls the caller's
 * listener and then closes.
 */
package com.alvatia.bundle_order.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

import com.alvatia.client.R;
import com.alvatia.config.Settings;

/**
 * 顾客中标 之后  取消订单
 *
 */
public class OrderDetailInfoCancelOrderDialog extends Dialog implements OnClickListener{
	
	/**取消订单*/
	public static final int CANCELORDER = 4;

	/**取消交易*/
	public static final int CANCELTRADE = 5;
	
	View.OnClickListener sureButton;

	/**
	 * 构造器
	 * 
	 * @param context
	 * @param theme
	 */
	public OrderDetailInfoCancelOrderDialog(Context context, int theme,View.OnClickListener sureButton,boolean freeCode) {
		super(context, theme);
		this.sureButton = sureButton;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_order_detail_info_cancel_order_dialog);
		initView();

		// Must come after initView, because initView's setText would overwrite the appended line.
		if(freeCode){
			TextView tx=(TextView) findViewById(R.id.dialog_service_hire_cancel_order_Text_view);
			tx.append("\n"+"使用免单码后取消订单将使免单码失效。");
		}
	}
	
	/**
	 * 初始化View
	 */
	private void initView() {
		TextView tx=(TextView) findViewById(R.id.dialog_service_hire_cancel_order_Text_view);
		tx.setText(Settings.resources.getString(R.string.are_you_sure_you_cancel_the_order));
		this.findViewById(R.id.dialog_service_hire_cancel_text_view).setOnClickListener(this);
		this.findViewById(R.id.dialog_service_hire_sure_text_view).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.dialog_service_hire_cancel_text_view:
			dismiss();
			break;
		case R.id.dialog_service_hire_sure_text_view:
			// The listener gets the confirm view itself, so it can check the id if it is shared.
			sureButton.onClick(view);
			dismiss();
			break;
		}
	}

}
