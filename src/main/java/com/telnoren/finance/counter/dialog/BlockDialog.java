/*
 * Builds a dialog that shows only an indeterminate ProgressBar on a transparent window.
 */
package com.telnoren.finance.counter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * A spinning wheel over the counter while a request runs.
 */
public class BlockDialog extends Dialog {

    public BlockDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        // getWindow can return null, so the background is cleared only when a window exists.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // A tap outside leaves the dialog open; the back key can still cancel it.
        setCanceledOnTouchOutside(false);
    }
}
