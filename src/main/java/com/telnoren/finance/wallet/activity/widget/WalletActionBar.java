package com.telnoren.finance.wallet.activity.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.finance.wallet.R;

/**
 * The title bar of the wallet screens: back at the left (closes the screen), the screen's title centred. The title
 * colour is shared by all of them until clear().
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
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.back_black);
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setContentDescription("返回");
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context c = getContext();
                while (!(c instanceof Activity) && c instanceof ContextWrapper) {
                    c = ((ContextWrapper) c).getBaseContext();
                }
                if (c instanceof Activity) {
                    ((Activity) c).finish();
                }
            }
        });
        addView(back, new LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setTextColor(sTitleColor);
        titleView.setTextSize(17);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // as wide as the back, so that the title stands in the middle
        addView(new View(context), new LayoutParams(size, size));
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
