/*
 * A full-width footer holding one centred TextView with a fixed default label that setText
 * replaces.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The footer shown under a list once every page is loaded.
 */
public class BaseFooterView extends FrameLayout {

    private final TextView textView;

    public BaseFooterView(Context context) {
        this(context, null);
    }

    public BaseFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText("没有更多了");
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Takes any CharSequence, so styled spans reach the TextView intact.
     */
    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
