package com.alvatia.bundle_community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that tells when the soft keyboard shows or hides, from the change of its own
 * height (the window resizes for the keyboard): a shrink of more than 100dp is the keyboard
 * showing, of that height; growing back is the keyboard hiding.
 */
public class KeyboardLinearLayout extends LinearLayout {

    public interface onSizeChangedListener {
        void onChanged(boolean showing, int keyboardHeight);
    }

    private onSizeChangedListener listener;
    private int fullHeight;

    public KeyboardLinearLayout(Context context) {
        super(context);
    }

    public KeyboardLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSizeChangedListener(onSizeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (h > fullHeight) {
            fullHeight = h;
        }
        if (listener == null || oldh == 0) {
            return;
        }
        int threshold = (int) (100 * getResources().getDisplayMetrics().density);
        int shrink = fullHeight - h;
        if (shrink > threshold) {
            listener.onChanged(true, shrink);
        } else if (h > oldh) {
            listener.onChanged(false, 0);
        }
    }
}
