/*
 * A dialog that asks for a repeated amount. Cancel only closes it. Sure stores the typed text as a
 * String tag on the Sure view, calls the constructor's listener with that view, then closes. The
 * listener reads the amount through v.getTag(), which may be an empty string.
 */
package com.alvatia.bundle_basic.order.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.alvatia.client.R;

public class OrderBidDetailInfoAgainAmountDialog extends Dialog implements View.OnClickListener {

    View.OnClickListener sureButton;
    EditText againAmountEditView;

    public OrderBidDetailInfoAgainAmountDialog(Context context, int themeResId, View.OnClickListener sureButton) {
        super(context, themeResId);
        this.sureButton = sureButton;
        // The window feature is requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);                     //去除标题
        this.setContentView(R.layout.layout_order_bid_detail_info_again_amount_dialog);
        initView();
    }

    private void initView() {

        againAmountEditView = (EditText)findViewById(R.id.dialog_again_amount_edit_view);

        findViewById(R.id.dialog_again_amount_cancel_text_view).setOnClickListener(this);
        findViewById(R.id.dialog_again_amount_sure_text_view).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_again_amount_cancel_text_view:
                this.dismiss();
                break;
            case R.id.dialog_again_amount_sure_text_view:
                // The tag is set before the callback so the listener sees the current text.
                v.setTag(againAmountEditView.getText().toString());
                sureButton.onClick(v);
                this.dismiss();
                break;
            default:
                break;
        }
    }


}
