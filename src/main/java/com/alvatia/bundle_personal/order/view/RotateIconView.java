/*
 * An ImageView that turns its image half a turn around its centre: false rotates it 0 to 180
 * degrees, true 180 to 360, over 500 ms, and the final angle is kept.
 */
package com.alvatia.bundle_personal.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class RotateIconView extends ImageView {
    public RotateIconView(Context context) {
        super(context);
    }

    public RotateIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playAnimation(boolean isRotate) {
        // The pivot uses the current size, so a call before layout pivots around the top-left
        // corner.
        float x = (float) (this.getWidth() / 2.0);
        float y = (float) (this.getHeight() / 2.0);

        float startDeg = 0.0f;
        float endDeg = 180.0f;
        if (isRotate) {
            startDeg = 180.0f;
            endDeg = 360.0f;
        }
        RotateAnimation rotateAnimation = new RotateAnimation(startDeg, endDeg, x, y);
        rotateAnimation.setDuration(500);
        rotateAnimation.setFillAfter(true);
        this.startAnimation(rotateAnimation);
    }
}
