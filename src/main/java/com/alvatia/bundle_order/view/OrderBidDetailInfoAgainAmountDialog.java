/*
 * Dialog that asks for a new amount: cancel only closes it, while confirm passes the entered text
 * to the listener given to the constructor and then closes.
 */
package com.alvatia.bundle_order.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.alvatia.client.R;

public class OrderBidDetailInfoAgainAmountDialog extends Dialog implements View.OnClickListener {
    View.OnClickListener sureButton;
    EditText againAmountEditView;

    public OrderBidDetailInfoAgainAmountDialog(Context context, int theme, View.OnClickListener listenser) {
        super(context, theme);
        sureButton = listenser;
        // The title feature has to be requested before setContentView, which is why it comes
        // first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.layout_order_bid_detail_info_again_amount_dialog);
        initView();
    }

    private void initView() {
        againAmountEditView = (EditText) findViewById(R.id.dialog_again_amount_edit_view);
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
                // The typed text travels on the clicked view's tag, so the listener must read it
                // with getTag. It may be an empty string, since nothing is checked here.
                v.setTag(againAmountEditView.getText().toString());
                sureButton.onClick(v);
                dismiss();
                break;
        }
    }
}
