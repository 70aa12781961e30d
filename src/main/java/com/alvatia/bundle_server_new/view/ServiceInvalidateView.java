package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The cover of a service page whose service is no longer sold: a grey layer with a notice. It
 * takes the touches, so the page under it can't be used.
 */
public class ServiceInvalidateView extends FrameLayout {

    private TextView textView;

    public ServiceInvalidateView(Context context) {
        super(context);
        init();
    }

    public ServiceInvalidateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setBackgroundColor(0xccf5f5f5);
        setClickable(true);
        textView = new TextView(getContext());
        textView.setText("该服务已下架");
        textView.setTextColor(Color.GRAY);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
