/*
 * The three constructors only hand their arguments to LinearLayout; the class adds no child views,
 * attributes or behaviour of its own.
 */
package com.alvatia.bundle_recruit.view.multiPicView;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The pictures of a company album.
 */
public class MultiPictureView extends LinearLayout {

    public MultiPictureView(Context context) {
        super(context);
    }

    public MultiPictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiPictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
