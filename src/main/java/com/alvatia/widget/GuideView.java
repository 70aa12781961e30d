/*
 * Adds no code to FrameLayout: each of the three constructors hands its arguments to the matching
 * FrameLayout constructor, so children stack as in any FrameLayout.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 新手引导浮层：盖在首页之上的容器，引导内容作为子 View 放入，用完隐藏。
 */
public class GuideView extends FrameLayout {

    public GuideView(Context context) {
        super(context);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
