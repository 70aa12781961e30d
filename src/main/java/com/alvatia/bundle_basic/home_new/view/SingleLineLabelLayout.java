/*
 * Shows as many labels as fit on one line. addInnerView clears the children and waits for the next
 * global layout to learn the width. It then measures each label at its natural size and adds
 * labels in order until one is wider than the space left.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class SingleLineLabelLayout extends LinearLayout {

    private int lastWidth;

    /**
     * Kept so that a second addInnerView before layout removes the earlier listener, and only the
     * newest label list is added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener pendingListener;

    public SingleLineLabelLayout(Context context) {
        super(context);
        initView();
    }

    public SingleLineLabelLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {

    }

    public void addInnerView(final ArrayList<View> labelViews) {

        removeAllViews();

        if (pendingListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(pendingListener);
        }

        getViewTreeObserver().addOnGlobalLayoutListener(pendingListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Removed at once, so the labels are added in one layout pass only, not on every
                // later one.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int deviceWidth = getWidth();
                lastWidth = deviceWidth;

                // UNSPECIFIED specs let each label report its natural, unconstrained width.
                int width = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                int height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                for (View label : labelViews) {

                    label.measure(width, height);
                    int childWidth = label.getMeasuredWidth();

                    // Stops at the first label that does not fit, so later shorter ones are
                    // dropped too: at width 300, labels of 120, 150 and 80 leave 30, and 80 ends
                    // the loop.
                    if (childWidth > lastWidth) {
                        break;
                    }

                    ViewGroup.LayoutParams layoutParams = label.getLayoutParams();

                    // A label without layout params is added as wrap-content in both directions.
                    if (layoutParams == null) {
                        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }

                    addView(label, layoutParams);

                    lastWidth -= childWidth;
                }
            }
        });
    }
}
