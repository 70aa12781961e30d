/*
 * Reads animView from the view when it runs rather than when it is created, so it skips a null
 * animView and starts the background only when it is an AnimationDrawable.
 */
package com.alvatia.widget;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

/**
 * Starts the voice animation set as AudioRecordView's animView background.
 */
class AnimStartRunnable implements Runnable {

    private final AudioRecordView view;

    AnimStartRunnable(AudioRecordView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.animView == null) {
            return;
        }
        Drawable background = view.animView.getBackground();
        if (background instanceof AnimationDrawable) {
            ((AnimationDrawable) background).start();
        }
    }
}
