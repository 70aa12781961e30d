/*
 * Asks the user to confirm cancelling an order. initView sets the prompt and wires both buttons.
 * Cancel only dismisses, and confirm calls the caller's listener with the confirm view before
 * dismissing.
 */
package com.alvatia.bundle_basic.order.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alvatia.client.R;
import com.alvatia.config.Settings;

public class OrderDetailInfoCancelOrderDialog extends Dialog implements android.view.View.OnClickListener{
    
    /**
     * Receives the confirm TextView. No tag is set on that view here.
     */
    android.view.View.OnClickListener sureButton;
    
    // 申请撤单
    public static final int CANCELORDER = 4;
    
    // 撤交易
    public static final int CANCELTRADE = 5;
    
    public OrderDetailInfoCancelOrderDialog(Context context, int theme, android.view.View.OnClickListener sureButton) {
        super(context, theme);
        this.sureButton = sureButton;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_order_detail_info_cancel_order_dialog);
        initView();
    }

    private void initView() {
        TextView text = (TextView) findViewById(R.id.dialog_service_hire_cancel_order_Text_view);
        // The prompt text comes from Settings.resources, not from the context passed to the
        // constructor.
        text.setText(Settings.resources.getString(R.string.are_you_sure_you_cancel_the_order));
        findViewById(R.id.dialog_service_hire_cancel_text_view).setOnClickListener(this);
        findViewById(R.id.dialog_service_hire_sure_text_view).setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.dialog_service_hire_cancel_text_view:
            dismiss();
            break;
        case R.id.dialog_service_hire_sure_text_view:
            // The listener runs before dismiss, while the dialog is still showing.
            sureButton.onClick(v);
            dismiss();
            break;
        default:
            break;
        }
    }
}
