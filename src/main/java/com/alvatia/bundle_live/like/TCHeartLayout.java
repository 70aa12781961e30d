/*
 * Each addFavor call adds a new heart image pinned to the bottom centre. It then runs three
 * animators together over two seconds: up by the layout's height, sideways by a random share of
 * its width, and alpha down to zero. The end listener removes the heart, so the layout only holds
 * hearts still in flight.
 */
package com.alvatia.bundle_live.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telnoren.lite.R;

import java.util.Random;

/**
 * The floating hearts of a live room: each {@link #addFavor()} sends one heart up from the bottom
 * of the layout, drifting sideways and fading out, and then removes it.
 */
public class TCHeartLayout extends RelativeLayout {

    private static final long DURATION = 2000L;

    private final Random random = new Random();

    public TCHeartLayout(Context context) {
        super(context);
    }

    public TCHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TCHeartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sends one heart up. */
    public void addFavor() {
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.drawable.icon_live_heart);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(heart, params);

        // Before the layout is measured its size is 0, so fixed fallbacks of 600 and 200 pixels
        // stand in.
        float rise = getHeight() > 0 ? getHeight() : 600f;
        // nextFloat() - 0.5 lies in [-0.5, 0.5). For a width of 400, the drift falls between -200
        // and just under 200.
        float drift = (random.nextFloat() - 0.5f) * (getWidth() > 0 ? getWidth() : 200f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(heart, View.TRANSLATION_Y, 0f, -rise),
                ObjectAnimator.ofFloat(heart, View.TRANSLATION_X, 0f, drift),
                ObjectAnimator.ofFloat(heart, View.ALPHA, 1f, 0f));
        // The animators share this two-second duration, so the heart reaches the top exactly as it
        // finishes fading out.
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the heart at the end keeps finished hearts from piling up in the
                // layout.
                removeView(heart);
            }
        });
        set.start();
    }
}
