/*
 * Shows a title-less dialog with an amount field and cancel and confirm buttons. Cancel only
 * dismisses it. Confirm tags the clicked view with the entered text, passes that view to the
 * caller's listener, then dismisses.
 */
package com.alvatia.bundle_basic.order.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.alvatia.client.R;

/**
 * 给服务商加款弹窗
 */
public class OrderBidDetailInfoAddAmountDialog extends Dialog implements View.OnClickListener {

    Context context;

    /**
     * Gets the confirm view with the raw entered text as its tag. The text is not parsed or
     * checked here, so it may be an empty string.
     */
    View.OnClickListener sureButton;

    EditText addAmountEditView;

    /**
     * @param context
     * @param theme
     * @param sureButton receives the clicked view tagged with the entered amount
     */
    public OrderBidDetailInfoAddAmountDialog(Context context, int theme,View.OnClickListener sureButton) {
        super(context, theme);
        this.context = context;
        this.sureButton = sureButton;
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.layout_order_bid_detail_info_add_amount_dialog);
        // Needs the content view already set so that findViewById can resolve the field and the
        // buttons.
        initView();
    }

    /**
     * init view
     */
    private void initView() {
        addAmountEditView = (EditText) findViewById(R.id.dialog_add_amount_edit_view);
        findViewById(R.id.dialog_add_amount_cancel_text_view).setOnClickListener(this);
        findViewById(R.id.dialog_add_amount_sure_text_view).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_add_amount_cancel_text_view:
                this.dismiss();
                break;
            case R.id.dialog_add_amount_sure_text_view:
                v.setTag(addAmountEditView.getText().toString());
                sureButton.onClick(v);
                // Dismissing after the callback lets the listener run while the dialog is still
                // showing.
                this.dismiss();
                break;
        }
    }
}
