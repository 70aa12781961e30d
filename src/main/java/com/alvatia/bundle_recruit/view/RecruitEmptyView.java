/*
 * Builds its content in code instead of from a layout: a single centred TextView with a fixed
 * text.
 */
package com.alvatia.bundle_recruit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * What a recruiting list shows when it is empty: its tip, centred.
 */
public class RecruitEmptyView extends LinearLayout {

    public RecruitEmptyView(Context context) {
        // Both shorter constructors chain to the three-argument one, so views created in code and
        // from XML get the same setup.
        this(context, null);
    }

    public RecruitEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecruitEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView tip = new TextView(context);
        // The tip text is fixed here.
        tip.setText("暂无数据");
        tip.setGravity(Gravity.CENTER);
        addView(tip);
    }
}
