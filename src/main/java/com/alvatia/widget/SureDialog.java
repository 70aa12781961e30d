/*
 * A confirmation dialog with an untitled, transparent-background window laid out by
 * dialog_sec_confirm. Both buttons log a click event through ZbjClickManager and dismiss the
 * dialog. Only the left button also calls the listener's sure(), so the right button just closes
 * it. With a null listener, the left button only logs and closes.
 */
package com.alvatia.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

public class SureDialog extends Dialog {

    Context context;
    OnDeleteDynamicListener listener;
    public SureDialog(@NonNull Context context, int themeResId, OnDeleteDynamicListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
    }

    public SureDialog(@NonNull Context context, OnDeleteDynamicListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so these calls
        // keep this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_sec_confirm);

        findViewById(R.id.dialog_sec_right_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("newpub_continue",null));
                if (isShowing()) {
                    dismiss();
                }
            }
        });

        findViewById(R.id.dialog_sec_left_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("newpub_thinkmore",null));
                // sure() runs before dismiss, so the listener is called while the dialog is still
                // showing.
                if (listener != null) {
                    listener.sure();
                }
                if (isShowing()) {
                    dismiss();
                }
            }
        });
    }

    /**
     * Callback invoked only by the left button.
     */
    public interface OnDeleteDynamicListener {
        void sure();
    }

}
