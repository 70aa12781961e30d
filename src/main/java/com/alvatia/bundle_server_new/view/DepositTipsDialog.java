/*
 * Builds its whole layout in code in the constructor: the warning text over a row of two equal
 * buttons. A button press dismisses the dialog and then calls the listener set with
 * setOnCancelListener, if there is one.
 */
package com.alvatia.bundle_server_new.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells the buyer that the provider has no (or too little) deposit before hiring, and asks
 * whether to give up or go on buying. Either button closes the dialog and calls the listener.
 */
public class DepositTipsDialog extends Dialog {

    /** The buyer's answer. */
    public interface onButtonClickListener {
        /** 放弃雇佣 */
        void onGiveUpButtonClick();

        /** 继续雇佣 */
        void onGoOnBuyButtonClick();
    }

    private onButtonClickListener mListener;
    /**
     * Stored only to be read back through getType; the dialog's look does not depend on it.
     */
    private final int mType;

    public DepositTipsDialog(Context context, int themeResId, int type) {
        super(context, themeResId);
        mType = type;
        // 16dp in pixels, truncated: at density 2.75 this is 44px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        TextView tip = new TextView(context);
        tip.setText("该服务商未缴纳保证金，交易存在风险，是否继续雇佣？");
        tip.setTextColor(Color.parseColor("#333333"));
        root.addView(tip, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, pad, 0, 0);
        TextView giveUp = button(context, "放弃雇佣", "#999999");
        TextView goOn = button(context, "继续雇佣", "#FF6900");
        // Width 0 with weight 1 on both buttons splits the row into two equal halves whatever the
        // text lengths.
        buttons.addView(giveUp, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(goOn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        giveUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so a callback that starts a purchase page
                // leaves no dialog behind.
                dismiss();
                if (mListener != null) {
                    mListener.onGiveUpButtonClick();
                }
            }
        });
        goOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onGoOnBuyButtonClick();
                }
            }
        });
        setContentView(root);
        if (getWindow() != null) {
            // A transparent window background, so only the white root shows and not the theme's
            // window frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    private static TextView button(Context context, String text, String color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor(color));
        return view;
    }

    /** The listener told which button was pressed. */
    public void setOnCancelListener(onButtonClickListener listener) {
        // Takes onButtonClickListener, so it overloads Dialog's setOnCancelListener rather than
        // replacing it. Closing with back or an outside tap calls neither method of this listener.
        mListener = listener;
    }

    /** The kind of page that opened the tip, as given to the constructor. */
    public int getType() {
        return mType;
    }
}
