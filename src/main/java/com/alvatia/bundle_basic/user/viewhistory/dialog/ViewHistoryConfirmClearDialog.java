/*
 * A two-button confirmation dialog. The constructor removes the title bar, inflates the
 * clear-history layout and sets the message text. Both buttons then route through the single
 * onClick: cancel only dismisses, while confirm runs the caller's listener and then dismisses.
 */
package com.alvatia.bundle_basic.user.viewhistory.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alvatia.client.R;

/**
 * 浏览记录清空确认框
 */
public class ViewHistoryConfirmClearDialog extends Dialog implements View.OnClickListener {

    /**
     * Caller-supplied action for the confirm button; it receives the tapped confirm view as its
     * argument.
     */
    View.OnClickListener sureButton;

    public ViewHistoryConfirmClearDialog(Context context, int theme, String textString, View.OnClickListener sureButton) {
        super(context, theme);
        this.sureButton = sureButton;
        // 设置无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_view_history_clear_dialog);
        initView(textString);
    }

    private void initView(String textString) {
        TextView v = (TextView) findViewById(R.id.dialog_change_next_text_view);
        v.setText(textString);
        findViewById(R.id.cancel_text_view).setOnClickListener(this);
        findViewById(R.id.confirm_text_view).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_text_view:
                dismiss();
                break;
            case R.id.confirm_text_view:
                // The listener runs before dismiss, so it executes while the dialog is still
                // showing.
                sureButton.onClick(v);
                dismiss();
                break;
            default:
                break;
        }
    }
}
