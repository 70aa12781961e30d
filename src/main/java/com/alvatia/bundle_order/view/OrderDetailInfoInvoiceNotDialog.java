/*
 * Title-less notice that an invoice is not allowed: cancel closes it, and confirm calls the
 * caller's listener with the clicked view and then closes it. It reuses the same cancel and
 * confirm view ids as the deposit-invoice dialog, but with its own layout.
 */
package com.alvatia.bundle_order.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

import com.alvatia.client.R;

/**
 * 不允许开发票
 *
 */
public class OrderDetailInfoInvoiceNotDialog extends Dialog implements OnClickListener{

	View.OnClickListener sureButton;
	
	public OrderDetailInfoInvoiceNotDialog(Context context, int theme,View.OnClickListener sureButton) {
		super(context, theme);
		this.sureButton = sureButton;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_order_not_invoice_dialog);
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
			// The listener is called before dismiss, so it runs while the dialog is still showing.
			sureButton.onClick(view);
			dismiss();
			break;
		}
	}

}
