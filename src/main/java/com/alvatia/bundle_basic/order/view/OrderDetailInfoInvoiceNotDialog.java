/*
 * Presents a fixed two-button prompt from its own layout. Cancel closes it, and confirm calls the
 * caller's listener with the confirm view before closing.
 */
package com.alvatia.bundle_basic.order.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.alvatia.client.R;

public class OrderDetailInfoInvoiceNotDialog extends Dialog implements android.view.View.OnClickListener {
    
    /**
     * Called with the confirm view only. The dialog passes no other data, so the listener must
     * rely on its own state.
     */
    android.view.View.OnClickListener sureButton;
    
    public OrderDetailInfoInvoiceNotDialog(Context context, int theme, android.view.View.OnClickListener sureButton) {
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
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.dialog_again_amount_cancel_text_view:
            dismiss();
            break;
        case R.id.dialog_again_amount_sure_text_view:
            // Dismissal follows the callback, so the caller still sees the dialog as showing while
            // its handler runs.
            sureButton.onClick(v);
            dismiss();
            break;
        default:
            break;
        }
    }
    
}
