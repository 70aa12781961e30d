package com.telnoren.finance.wallet.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A short notice of the wallet (a title, a hint and an OK button).
 */
public class NeedBindCardDialog {

    private final AlertDialog dialog;

    public NeedBindCardDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setPositiveButton("知道了", null)
                .create();
    }

    public void setTitleAndHint(String title, String hint) {
        dialog.setTitle(title);
        dialog.setMessage(hint);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
