package com.telnoren.finance.wallet.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The title bar of the wallet screens. The title colour is shared by all of them until clear().
 */
public class WalletActionBar extends LinearLayout {

    private static int sTitleColor = 0xff333333;
    private final TextView titleView;

    public WalletActionBar(Context context) {
        this(context, null);
    }

    public WalletActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setTextColor(sTitleColor);
        addView(titleView);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public static void setTitleColor(int color) {
        sTitleColor = color;
    }

    /**
     * Back to the default title colour when the wallet closes.
     */
    public static void clear() {
        sTitleColor = 0xff333333;
    }
}
