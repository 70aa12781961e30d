/*
 * Dialog with an amount field, a close control and a confirm button; a non-empty amount is passed
 * to the caller's listener and the dialog dismisses.
 */
package com.alvatia.bundle_order.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.telnoren.toolkit.ZbjToast;
import com.alvatia.client.R;

public class HostBountyDialog extends Dialog implements View.OnClickListener {

    /**
     * Receives the confirm button view, whose tag holds the entered text.
     */
    View.OnClickListener sureButton;

    public HostBountyDialog(@NonNull Context context, int themeResId, View.OnClickListener onClickListener) {
        super(context, themeResId);
        setContentView(R.layout.layout_host_bounty_dialog);
        this.sureButton = onClickListener;
        initView();
    }

    private EditText amountEditView;
    private void initView() {
        amountEditView = (EditText) findViewById(R.id.et_amount);

        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.host_bounty).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.host_bounty:
                String amount = amountEditView.getText().toString();
                // The tag is set before the empty check, so the button carries the current text
                // even when the call stops here.
                v.setTag(amount);
                if (TextUtils.isEmpty(amount)) {
                    ZbjToast.show(getContext(), getContext().getString(R.string.please_enter_the_amount));
                    return;
                }
                // The callback runs before dismiss, so the dialog is still showing while it
                // executes.
                sureButton.onClick(v);
                dismiss();
                break;
        }
    }
}
