/*
 * Builds a vertical ticker on ViewFlipper. The constructor sets the flip interval and a slide-up
 * pair of animations once. setViews then swaps in a new set of children and restarts flipping only
 * when there is more than one child to cycle.
 */
package com.alvatia.bundle_basic.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * A one-line ticker: the given views roll upward one after another every three seconds. One
 * view stays still; setViews replaces what an earlier call gave.
 */
public class UpRollView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int DURATION = 500;

    public UpRollView(Context context) {
        this(context, null);
    }

    public UpRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // The incoming view starts one full own height below (Y from 1 to 0) while the outgoing
        // one leaves to one height above (0 to -1), so both move up together over the same 500 ms.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(DURATION);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setViews(List<? extends View> views) {
        stopFlipping();
        removeAllViews();
        if (views == null || views.isEmpty()) {
            return;
        }
        for (View v : views) {
            // Views that already have a parent are skipped, since addView would throw for them; if
            // every view is skipped, nothing shows.
            if (v.getParent() == null) {
                addView(v);
            }
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
