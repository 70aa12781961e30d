/*
 * A clickable frame holding a centred indeterminate spinner; start and stop only show and hide the
 * spinner, and destroy also takes the whole frame out of its parent.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A full-screen loading cover: a spinner in the middle that turns while started.
 */
public class LoadingView extends FrameLayout {

    private final ProgressBar progressBar;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Being clickable, the frame takes touches so they don't reach the views beneath it.
        setClickable(true);
    }

    public void start() {
        progressBar.setVisibility(VISIBLE);
    }

    public void rotate() {
        start();
    }

    public void stop() {
        progressBar.setVisibility(GONE);
    }

    public void destroy() {
        stop();
        // Removes itself only when it has a parent group; otherwise it just stops.
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
    }
}
