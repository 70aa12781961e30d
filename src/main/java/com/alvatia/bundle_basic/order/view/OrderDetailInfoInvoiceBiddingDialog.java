/*
 * Shows a notice in a dialog without a title, whose only wired control is the cancel view that
 * closes it. There is no caller callback, so showing the dialog has no other effect.
 */
package com.alvatia.bundle_basic.order.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.alvatia.client.R;

public class OrderDetailInfoInvoiceBiddingDialog extends Dialog implements android.view.View.OnClickListener {
    
    
    public OrderDetailInfoInvoiceBiddingDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_order_bidding_invoice_dialog);
        initView();
    }
    
    private void initView() {
        findViewById(R.id.dialog_again_amount_cancel_text_view).setOnClickListener(this);
    }
    
    /**
     * Only the cancel view is registered with this listener in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.dialog_again_amount_cancel_text_view:
            dismiss();
            break;
        default:
            break;
        }
    }
}
