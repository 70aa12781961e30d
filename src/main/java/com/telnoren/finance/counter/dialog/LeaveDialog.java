/*
 * Wraps an AlertDialog that asks whether to leave the counter with the order unpaid, and reports
 * the answer to an IDialogClickListener.
 */
package com.telnoren.finance.counter.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Asks whether to leave the counter with the order unpaid; leaving calls onCommitClick(null).
 */
public class LeaveDialog {

    private final AlertDialog dialog;

    /**
     * listener must not be null, since both button and dismiss handlers call it without a check.
     */
    public LeaveDialog(Context context, final IDialogClickListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setMessage("订单尚未支付，确定要离开收银台吗？")
                .setPositiveButton("确定离开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The leave button passes null because this dialog asks for no password.
                        listener.onCommitClick(null);
                    }
                })
                .setNegativeButton("继续支付", null)
                .create();
        // This runs after every close, including after either button, so onCommitClick is always
        // followed by onDismiss.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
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
}
