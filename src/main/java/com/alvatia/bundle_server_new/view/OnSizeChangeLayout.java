package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical layout that tells its listener when the soft keyboard opens or closes: its height
 * shrinks by more than a quarter when the keyboard opens and grows back when it closes.
 */
public class OnSizeChangeLayout extends LinearLayout {

    private InputWindowListener listener;

    public OnSizeChangeLayout(Context context) {
        super(context);
    }

    public OnSizeChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnSizeChangeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInputWindowListener(InputWindowListener listener) {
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
