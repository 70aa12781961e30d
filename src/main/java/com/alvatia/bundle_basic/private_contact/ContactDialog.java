/*
 * Shows a full-width sheet at the bottom of the screen with three rows: phone inquiry, message
 * inquiry, and a third that only closes it. The constructor builds the layout, and callers attach
 * an OnContactClickListener with setListener, which returns the dialog for chaining. onClick
 * forwards the first two choices to the listener before dismissing.
 */
package com.alvatia.bundle_basic.private_contact;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alvatia.client.R;

public class ContactDialog extends Dialog implements View.OnClickListener {

    private OnContactClickListener listener;

    public ContactDialog(@NonNull Context context) {
        super(context, R.style.IM_Transparent2);
        init();
    }

    //初始化对话框
    private void init() {
        // Tapping outside or pressing back cancels without calling the listener.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setContentView(R.layout.layout_select_contact_type);
        TextView select1 = (TextView) findViewById(R.id.select1);
        TextView select2 = (TextView) findViewById(R.id.select2);
        TextView select3 = (TextView) findViewById(R.id.select3);

        select1.setOnClickListener(this);
        select2.setOnClickListener(this);
        select3.setOnClickListener(this);

        // Only the first two rows get their text here; select3 keeps whatever its layout gives it.
        select1.setText("我要打电话咨询");
        select2.setText("我要发消息咨询");

        // Measures the default display so the window spans its full pixel width while sitting at
        // the bottom edge.
        DisplayMetrics dm1 = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm1);
        int width = dm1.widthPixels;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.alpha = 1;
        layoutParams.width = width;
        getWindow().setAttributes(layoutParams);
    }

    public ContactDialog setListener(OnContactClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {

        // Every row dismisses the dialog; the listener is called first, and a null listener just
        // skips the callback.
        switch (v.getId()) {
            case R.id.select1:
                if (listener != null) {
                    listener.onPhone();
                }
                dismiss();
                break;
            case R.id.select2:
                if (listener != null) {
                    listener.onIM();
                }
                dismiss();
                break;
            case R.id.select3:
                dismiss();
                break;
        }

    }

    /**
     * Receives only the first two choices; nothing is called for the third row or on cancel.
     */
    public interface OnContactClickListener {
        /**
         * 点击了打电话
         */
        void onPhone();

        /**
         * 点击了发消息
         */
        void onIM();
    }
}
