/*
 * Title-less deposit-invoice confirmation dialog: cancel only closes it, while confirm calls the
 * caller's listener with the clicked view and then closes it. Window feature and layout are set in
 * the constructor before the buttons are wired, as Android requires.
 */
package com.alvatia.bundle_order.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

import com.alvatia.client.R;

public class OrderDetailInfoInvoiceDepositDialog extends Dialog implements OnClickListener{
	
	View.OnClickListener sureButton;

	public OrderDetailInfoInvoiceDepositDialog(Context context, int theme,View.OnClickListener sureButton) {
		super(context, theme);
		this.sureButton = sureButton;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_order_deposit_invoice_dialog);
		initView();
	}
	
	private void initView() {
		findViewById(R.id.dialog_again_amount_cancel_text_view).setOnClickListener(this);
		findViewById(R.id.dialog_again_amount_sure_text_view).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.dialog_again_amount_cancel_text_view:
			dismiss();
			break;
		case R.id.dialog_again_amount_sure_text_view:
			// The callback runs before dismiss, so the listener still sees the dialog open.
			sureButton.onClick(view);
			dismiss();
			break;
		}
	}

}
