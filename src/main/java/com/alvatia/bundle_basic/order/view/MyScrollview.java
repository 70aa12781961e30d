package com.alvatia.bundle_basic.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling root of the demand editor pages; it tells its listener when the soft keyboard
 * opens or closes, judged by a height change of more than a quarter of the view.
 */
public class MyScrollview extends ScrollView {

    private InputWindowListener listener;

    public MyScrollview(Context context) {
        super(context);
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(InputWindowListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener == null || oldh == 0 || w != oldw) {
            return;
        }
        int limit = Math.max(oldh, h) / 4;
        if (oldh - h > limit) {
            listener.show();
        } else if (h - oldh > limit) {
            listener.hidden();
        }
    }

    public interface InputWindowListener {
        /** The keyboard opened. */
        void show();

        /** The keyboard closed. */
        void hidden();
    }
}
