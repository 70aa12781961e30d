package com.alvatia.bundle_recruit.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * What a recruiting list shows when it is empty.
 */
public class RecruitEmptyView extends LinearLayout {

    public RecruitEmptyView(Context context) {
        super(context);
    }

    public RecruitEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecruitEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
