package com.lanvevio.bobowitkey.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.RelativeLayout;

/**
 * Layouts that can appear and disappear with a circular reveal from their centre.
 */
public class RevealView {

    private RevealView() {
    }

    /** A RelativeLayout with {@link #reveal()} and {@link #conceal()}. */
    public static class RelativeRevealView extends RelativeLayout {

        public RelativeRevealView(Context context) {
            super(context);
        }

        public RelativeRevealView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public RelativeRevealView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        /** Shows the view, growing a circle from its centre. */
        public void reveal() {
            setVisibility(View.VISIBLE);
            if (!isAttachedToWindow()) {
                return;
            }
            float radius = (float) Math.hypot(getWidth(), getHeight());
            ViewAnimationUtils.createCircularReveal(this, getWidth() / 2, getHeight() / 2, 0, radius).start();
        }

        /** Hides the view, shrinking the circle to its centre. */
        public void conceal() {
            if (!isAttachedToWindow()) {
                setVisibility(View.GONE);
                return;
            }
            float radius = (float) Math.hypot(getWidth(), getHeight());
            Animator animator = ViewAnimationUtils.createCircularReveal(this, getWidth() / 2, getHeight() / 2, radius, 0);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    setVisibility(View.GONE);
                }
            });
            animator.start();
        }
    }
}
