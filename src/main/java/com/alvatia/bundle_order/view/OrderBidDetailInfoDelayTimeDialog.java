/*
 * Shows a dialog with a given count text and an input field for a delay time. On confirm, it
 * passes the typed text to the caller's listener through the clicked view's tag and then closes;
 * cancel only closes.
 */
package com.alvatia.bundle_order.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatia.client.R;

/**
 * 延期时间 Dialog
 */
public class OrderBidDetailInfoDelayTimeDialog extends Dialog implements View.OnClickListener {

    /**
     * Displayed as given in the count text view; it is not parsed or checked here.
     */
    private String count;

    /**
     * Caller's callback, invoked only on confirm.
     */
    View.OnClickListener sureButton;
    EditText delayTimeEditView;

    public OrderBidDetailInfoDelayTimeDialog(Context context, int theme, String count, View.OnClickListener onClickListener) {
        super(context, theme);
        this.count = count;
        this.sureButton = onClickListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_order_bid_detail_info_delay_time_dialog);
        initView();
    }

    private void initView() {
        TextView delayCountTextView = (TextView) findViewById(R.id.dialog_delay_count_text_view);
        delayCountTextView.setText(count);

        delayTimeEditView = (EditText) findViewById(R.id.dialog_delay_time_edit_view);
        View cancelTextView = findViewById(R.id.dialog_delay_cancel_text_view);
        View sureTextView = findViewById(R.id.dialog_delay_sure_text_view);

        cancelTextView.setOnClickListener(this);
        sureTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_delay_cancel_text_view:
                dismiss();
                break;
            case R.id.dialog_delay_sure_text_view:
                // The tag is how the typed text reaches the caller, who reads view.getTag() as a
                // String. If the field is left empty, the tag is an empty string.
                view.setTag(delayTimeEditView.getText().toString());
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing.
                sureButton.onClick(view);
                dismiss();
                break;
            default:
                break;
        }
    }
}
