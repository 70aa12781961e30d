package com.alvatia.bundle_live.floatingview;

import android.view.View;

/**
 * The floating live-video window that stays over the app's pages while a live stream plays in the
 * background. get() is the one instance; getView() is the window's view while it shows, else null.
 */
public class FloatingView {

    private static final FloatingView INSTANCE = new FloatingView();

    private View mView;

    private FloatingView() {
    }

    public static FloatingView get() {
        return INSTANCE;
    }

    public View getView() {
        return mView;
    }
}
