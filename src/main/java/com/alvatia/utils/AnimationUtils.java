package com.alvatia.utils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A pulse that draws the eye to a button during a guide: playScale scales the view, and the views
 * added before, back and forth between two sizes until stop().
 */
public class AnimationUtils {

    private static final long PULSE_DURATION = 500;

    private static AnimationUtils instance;

    private final List<View> views = new ArrayList<>();
    private final List<ObjectAnimator> animators = new ArrayList<>();

    public static synchronized AnimationUtils getInstance() {
        if (instance == null) {
            instance = new AnimationUtils();
        }
        return instance;
    }

    /** A view that pulses together with the next playScale's view. */
    public void add(View view) {
        if (view != null && !views.contains(view)) {
            views.add(view);
        }
    }

    /** Scales view (and the added views) between from and to, back and forth, until stop(). */
    public void playScale(View view, float from, float to) {
        add(view);
        for (View v : views) {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(v,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to));
            animator.setDuration(PULSE_DURATION);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.start();
            animators.add(animator);
        }
    }

    /** Ends the pulse: the views go back to their own size and are forgotten. */
    public void stop() {
        for (ObjectAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
        for (View v : views) {
            v.setScaleX(1f);
            v.setScaleY(1f);
        }
        views.clear();
    }
}
