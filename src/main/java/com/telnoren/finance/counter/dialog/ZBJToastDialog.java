/*
 * A centered, cancellable dialog shows a message in the zbj_toast_dialog layout, with one button
 * that closes it. The content view is set in the constructor, so setMessage only works once the
 * dialog has been constructed, and show follows after that.
 */
package com.telnoren.finance.counter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telnoren.finance.counter.R;

public class ZBJToastDialog extends Dialog {

    private TextView mMsgTv;

    public ZBJToastDialog(Context context) {
        this(context, 0);
    }

    // res == 0 selects the default ActionSheetDialog style
    public ZBJToastDialog(Context context, int res) {
        super(context, res == 0 ? com.telnoren.finance.counter.R.style.ActionSheetDialog : res);

        // Centers the window. With the two cancel flags, a back press or a tap outside closes the
        // dialog, just as the button does.
        getWindow().setGravity(Gravity.CENTER);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(LayoutInflater.from(getContext()).inflate(com.telnoren.finance.counter.R.layout.zbj_toast_dialog, null));

        findViewById(com.telnoren.finance.counter.R.id.commit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZBJToastDialog.this.dismiss();
            }
        });
    }

    public void setMessage(String message) {
        // Null or empty text is ignored, so the layout keeps whatever text it already shows.
        if(TextUtils.isEmpty(message)) {
            return;
        }
        TextView contentMsg = (TextView) findViewById(com.telnoren.finance.counter.R.id.content_msg);
        contentMsg.setText(message);
    }
}
