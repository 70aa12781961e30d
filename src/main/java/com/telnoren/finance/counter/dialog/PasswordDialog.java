/*
 * Wraps an AlertDialog around a numeric password field. A tap on the confirm button sends the
 * typed text to listener.onCommitClick and leaves the dialog open, so the caller must call
 * dismiss(). However the dialog closes (cancel button, back key or dismiss()), the field is
 * cleared and listener.onDismiss runs.
 */
package com.telnoren.finance.counter.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

/**
 * Asks for the pay password before a balance payment; the typed password goes to the listener.
 */
public class PasswordDialog {

    private final AlertDialog dialog;
    private final EditText passwordView;

    public PasswordDialog(Context context, final IDialogClickListener listener) {
        passwordView = new EditText(context);
        passwordView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        passwordView.setHint("请输入支付密码");
        dialog = new AlertDialog.Builder(context)
                .setTitle("输入支付密码")
                .setView(passwordView)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // getButton gives null until the dialog is shown, so the click is set in onShow.
                // Replacing the button's own click also stops the automatic close after confirm.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v ->
                        listener.onCommitClick(passwordView.getText().toString()));
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Clearing the field here means the next show() starts empty after any kind of
                // close.
                passwordView.setText("");
                listener.onDismiss();
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
